/*
 * Retry action holding a UserInfoCallback. It hides the loading layout and calls getUserInfo
 * again, handing the reply to the activity's userInfoCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.widget.FLActivity;

final class UserInfoRetryListener implements View.OnClickListener {

    final UserInfoCallback callback;

    UserInfoRetryListener(final UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        ((FLActivity) this.callback.activity.mActivity).dismissLoadingLayout();
        new Api(this.callback.activity.userInfoCallBack, this.callback.activity.mApp).getUserInfo();
    }
}
