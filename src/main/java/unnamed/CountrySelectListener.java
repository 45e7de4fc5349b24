/*
 * Opens CountryActivity when the region field is tapped. The edit screen stays on the back stack
 * underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.CountryActivity;
import com.zj360.app.user.UserInfoEditActivity;

public final class CountrySelectListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    public CountrySelectListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The intent carries no extras, so CountryActivity starts without knowing the current
        // selection.
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, CountryActivity.class);
        this.activity.mActivity.startActivity(intent);
    }
}
