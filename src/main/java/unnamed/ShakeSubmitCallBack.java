/*
 * Handles the result of a shake submission: success hides the shake layout and shows a message,
 * failure shows the server message; both set isEnabled back to true so shakes work again.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.zj360.app.shake.Shake2Activity;

public final class ShakeSubmitCallBack extends CallBack {

	final Shake2Activity activity;

	public ShakeSubmitCallBack(Shake2Activity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Shake2Activity.getShakeLayout(activity).setVisibility(View.GONE);
		activity.showMessage("");

		activity.isEnabled = true;
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		activity.isEnabled = true;
	}
}
