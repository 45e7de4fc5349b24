/*
 * Closes the sign-in panel and opens the sign-in screen with a type extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;
import com.zj360.app.user.UserSigninActivity;

public final class FootShopSigninClickListener implements View.OnClickListener {
    final FootShopViewActivity activity;

    public FootShopSigninClickListener(FootShopViewActivity footShopViewActivity) {
        this.activity = footShopViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.callLayout.setVisibility(View.GONE);
        // The panel is hidden before the new screen starts, so the prompt is gone when the user
        // comes back.
        Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        this.activity.startActivity(intent);
    }
}
