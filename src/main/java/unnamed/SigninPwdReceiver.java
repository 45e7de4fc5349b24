/*
 * Receiver that copies the phone extra into UserSigninActivity's phoneEdit for intents with the
 * action that SignupSuccessCallBack broadcasts after a signup.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zj360.app.user.UserSigninActivity;

public final class SigninPwdReceiver extends BroadcastReceiver {

	final UserSigninActivity activity;

	public SigninPwdReceiver(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("zj360.pwd")) {
			String mPhone = intent.getStringExtra("phone");
			intent.getStringExtra("pwd");
			// A missing or empty phone extra leaves the field as it is; the phone is the only
			// extra written to the screen.
			if (!TextUtils.isEmpty(mPhone)) {
				activity.phoneEdit.setText(mPhone);
			}
		}
	}

}
