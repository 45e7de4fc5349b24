/*
 * Marks female as the chosen sex on the profile edit screen by clearing the activity's editable
 * flag and highlighting femaleButton.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserInfoEditActivity;

public final class SexFemaleListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    public SexFemaleListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // UserInfoSaveListener maps editable false to "女" when saving, so this flag, not the
        // button state, decides what is sent.
        this.activity.editable = false;
        this.activity.setSex(this.activity.femaleButton);
    }
}
