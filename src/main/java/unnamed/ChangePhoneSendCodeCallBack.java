/*
 * Handles the reply to the send-code request on the phone change screen. Both the success path and
 * the failure path end by dismissing the loading layout.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserChangePhoneActivity;
import com.zj360.app.widget.FLActivity;

public final class ChangePhoneSendCodeCallBack extends CallBack {
    final UserChangePhoneActivity activity;

    public ChangePhoneSendCodeCallBack(UserChangePhoneActivity userChangePhoneActivity) {
        this.activity = userChangePhoneActivity;
    }

    @Override
    public final void onSuccess(String response) {
        // On success the code-entry layout is made visible and the countdown timer, fetched
        // through the activity's static accessor, is started. Then the keyboard is closed for the
        // new-phone field.
        this.activity.layout.setVisibility(View.VISIBLE);
        UserChangePhoneActivity.getCountdownTimer(this.activity).start();
        this.activity.closeKeyboard(this.activity.newPhoneEdit);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
