/*
 * Runs on the Timer's thread and only posts message 1 to the layout's handler, so the page flip
 * itself happens on that handler's thread.
 */
package unnamed;

import android.os.Message;

import com.zj360.app.widget.BannerLayout;

import java.util.TimerTask;

public final class BannerTimerTask extends TimerTask {
	final BannerLayout layout;

	public BannerTimerTask(BannerLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void run() {
		Message msg = new Message();
		msg.what = 1;
		this.layout.handler.sendMessage(msg);
	}
}
