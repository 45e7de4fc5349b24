/*
 * Reply handler for UserWithdarActivity: success closes the screen and broadcasts
 * zj360.point.update, while failure keeps the screen open and shows the text.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserWithdarActivity;
import com.zj360.app.widget.FLActivity;

public final class WithdarCallBack extends CallBack {
	final UserWithdarActivity activity;

	public WithdarCallBack(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String msg) {
		activity.showMessage("操作成功,请等待审核");
		// finish only marks the activity to close, so the broadcast and dismiss below still run on
		// it.
		activity.mActivity.finish();
		Intent intent = new Intent().setAction("zj360.point.update");
		activity.sendBroadcast(intent);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		((FLActivity) activity.mActivity)
				.dismissLoadingLayout();
	}
}
