/*
 * Handler for shake cooldown messages: code 1 sets isEnabled back to true so shakes are handled
 * again and stops the activity's timer; any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zj360.app.shake.Shake2Activity;

public final class ShakeMessageHandler extends Handler {

	final Shake2Activity activity;

	public ShakeMessageHandler(Shake2Activity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);

		switch (message.what) {
		case 1:
			activity.isEnabled = true;
			new StringBuilder(String.valueOf(activity.isEnabled)).append("-------------").toString();
			Shake2Activity.stopTimer(activity);
			break;
		}
	}

}
