/*
 * Retry action for a failed point check. It hides the loading layout, refetches user info, then
 * reruns checkOrder with orderJson, so PointCheckCallback handles the new reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.widget.FLActivity;

final class RetryClickListener implements View.OnClickListener {
	final PointCheckCallback callback;

	RetryClickListener(final PointCheckCallback paramPointCheckCallback) {
		this.callback = paramPointCheckCallback;
	}

	@Override
	public final void onClick(final View view) {
		((FLActivity) this.callback.activity.mActivity).dismissLoadingLayout();
		new Api(this.callback.activity.userInfoCallBack, this.callback.activity.mApp)
				.getUserInfo();
		new Api(this.callback.activity.pointCheckCallback, this.callback.activity.mApp)
				.checkOrder(this.callback.activity.orderJson);
	}
}
