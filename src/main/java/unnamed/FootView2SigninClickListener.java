/*
 * Hides this screen's sign-in panel and opens the sign-in screen with a type extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.user.UserSigninActivity;

public final class FootView2SigninClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2SigninClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        // The panel is hidden first, so it is no longer shown when the user returns from sign-in.
        this.activity.placeholderLayout.setVisibility(View.GONE);
        Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        this.activity.startActivity(intent);
    }
}
