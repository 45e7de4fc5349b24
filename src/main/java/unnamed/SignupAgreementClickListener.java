/*
 * Click handler on the signup screen that opens UserAgreementActivity with an explicit Intent,
 * keeping the signup screen open so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserAgreementActivity;
import com.zj360.app.user.UserSignupActivity;

public final class SignupAgreementClickListener implements View.OnClickListener {

	final UserSignupActivity activity;

	public SignupAgreementClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity.mActivity, UserAgreementActivity.class);
		activity.mActivity.startActivity(i);
	}

}
