/*
 * Sends the user from the BeautyView2Activity login prompt to UserSigninActivity, with a "type"
 * extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.user.UserSigninActivity;

public final class LoginPromptSigninClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public LoginPromptSigninClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The prompt is hidden before the new screen starts, so it is no longer showing when the
        // user comes back.
        activity.noneLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
