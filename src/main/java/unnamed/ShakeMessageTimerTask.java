/*
 * Timer task that sends message code 1 to the activity's handler; a TimerTask runs on the Timer's
 * own thread, so the state change is left to the handler's thread.
 */
package unnamed;

import android.os.Message;

import com.zj360.app.shake.Shake2Activity;

import java.util.TimerTask;

public final class ShakeMessageTimerTask extends TimerTask {

	final Shake2Activity activity;

	public ShakeMessageTimerTask(Shake2Activity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public final void run() {
		Message message = new Message();
		message.what = 1;
		Shake2Activity.getHandler(activity).sendMessage(message);
	}
}
