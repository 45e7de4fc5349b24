/*
 * Timer task that, on each run on the timer's thread, posts a what 1 message to the banner's
 * autoScrollHandler, so the page change itself runs on the handler's thread.
 */
package unnamed;

import android.os.Message;

import com.zj360.app.widget.BannerLayout_1602;

import java.util.TimerTask;

public final class BannerLayout1602ScrollTask extends TimerTask {
    final BannerLayout_1602 bannerLayout;

    public BannerLayout1602ScrollTask(BannerLayout_1602 bannerLayout) {
        super();
        this.bannerLayout = bannerLayout;
    }

    @Override
    public final void run() {
        Message message = new Message();
        message.what = 1;
        bannerLayout.autoScrollHandler.sendMessage(message);
    }
}
