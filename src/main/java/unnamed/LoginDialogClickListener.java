/*
 * Handles the login button in the order form's dialog. It hides the dialog, then opens the sign-in
 * screen with "type" 1 from the activity the order form exposes as mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.train.TrainOrderWriteActivity;
import com.zj360.app.user.UserSigninActivity;

public final class LoginDialogClickListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public LoginDialogClickListener(TrainOrderWriteActivity trainOrderWriteActivity) {
        this.activity = trainOrderWriteActivity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is hidden first, so it is no longer showing when the user comes back from
        // sign-in.
        this.activity.getDialog().setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, UserSigninActivity.class);
        intent.putExtra("type", 1);
        this.activity.mActivity.startActivity(intent);
    }
}
