/*
 * Handles the reply to the phone change submission. Success stores the new number and closes the
 * screen, and failure shows the server message; both paths dismiss the loading layout.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserChangePhoneActivity;
import com.zj360.app.widget.FLActivity;

public final class ChangePhoneSubmitCallBack extends CallBack {
    final UserChangePhoneActivity activity;

    public ChangePhoneSubmitCallBack(UserChangePhoneActivity userChangePhoneActivity) {
        this.activity = userChangePhoneActivity;
    }

    @Override
    public final void onSuccess(String response) {
        // Writes the edited number under the "phone" key with commit(), which saves synchronously,
        // so the value is stored before the activity finishes.
        UserChangePhoneActivity.getPrefs(this.activity).edit()
                .putString("phone", this.activity.newPhoneEdit.getText().toString()).commit();
        this.activity.showMessage("成功更换手机号！");
        this.activity.mActivity.finish();
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
