/*
 * Click handler for the shake result panel. A type 2 result, the currency case in
 * ShakeResultCallBack, is sent to Api.getShake with its shakeId; any other type just hides the
 * panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shake.Shake2Activity;

public final class ShakeActionListener implements View.OnClickListener {

	final Shake2Activity activity;

	public ShakeActionListener(Shake2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.shakeType.type == 2) {
			(new Api(activity.userCallBack,
					activity.mApp))
					.getShake(activity.shakeType.shakeId);
		} else {
			Shake2Activity.getShakeLayout(activity).setVisibility(
					View.GONE);
		}
	}
}
