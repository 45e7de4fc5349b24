/*
 * Back-button handler for the user agreement screen. A click finishes the host activity held in
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserAgreementActivity;

public final class UserAgreementBackClickListener implements View.OnClickListener {
    final UserAgreementActivity activity;

    public UserAgreementBackClickListener(UserAgreementActivity userAgreementActivity) {
        this.activity = userAgreementActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
