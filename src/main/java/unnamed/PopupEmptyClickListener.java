/*
 * Holds the UserInfoEditActivity passed at construction. onClick has an empty body and reads
 * neither that field nor the clicked view, so no state changes.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserInfoEditActivity;

/**
 * Does nothing on click. A view given this listener still takes the tap itself.
 */
public final class PopupEmptyClickListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    public PopupEmptyClickListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
