/*
 * Retry handler for the shake-intro tips layout, with one of two modes fixed at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shake.Shake2Activity;
import com.zj360.app.user.UserSigninActivity;
import com.zj360.app.widget.FLActivity;

final class ShakeRetryListener implements View.OnClickListener {
	ShakeRetryListener(ShakeInfoCallBack cb, boolean t) {
		callBack = cb;
		tokenExpired = t;
	}

	@Override
	public final void onClick(View v) {
		// Token-expired mode clears the stored token and opens UserSigninActivity with extra type
		// 1; ShakeSigninReceiver reloads the intro when a sign-in broadcast arrives.
		if (tokenExpired) {
			callBack.activity.dismissLoadingLayout();
			callBack.activity.mApp
					.setPreference("local.zj360.token", "");
			Intent mintent = new Intent();
			mintent.setClass(callBack.activity.mActivity,
					UserSigninActivity.class);
			mintent.putExtra("type", 1);
			callBack.activity.mActivity.startActivity(mintent);
		} else {
			callBack.activity.dismissLoadingLayout();
			((FLActivity) callBack.activity.mActivity).showLoadingLayout("");

			(new Api(callBack.activity.introCallBack,
					callBack.activity.mApp)).shakeIntro();
		}
	}

	final ShakeInfoCallBack callBack;
	private final boolean tokenExpired;
}
