/*
 * Marks male as the chosen sex on the profile edit screen by setting the activity's editable flag
 * and highlighting maleButton.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserInfoEditActivity;

public final class SexMaleListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    public SexMaleListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // UserInfoSaveListener maps editable true to "男" when saving, so this flag decides what is
        // sent.
        this.activity.editable = true;
        this.activity.setSex(this.activity.maleButton);
    }
}
