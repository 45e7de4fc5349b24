/*
 * Timer task that, on each run on the timer's thread, posts a what 1 message to the banner's
 * autoScrollHandler, so the page change runs on the handler's thread.
 */
package unnamed;

import android.os.Message;

import com.zj360.app.widget.BannerLayout_160;

import java.util.TimerTask;

public final class BannerLayout160ScrollTask extends TimerTask {
    final BannerLayout_160 bannerLayout;

    public BannerLayout160ScrollTask(BannerLayout_160 bannerLayout) {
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
