/*
 * Hides the login bar of BeautyShopViewActivity and opens UserSigninActivity with a "type" extra
 * of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyShopViewActivity;
import com.zj360.app.user.UserSigninActivity;

public final class ShopPopupSigninClickListener implements View.OnClickListener {
    final BeautyShopViewActivity activity;

    public ShopPopupSigninClickListener(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The bar is hidden first, so it is gone when the user returns from signing in.
        activity.bottomBarLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
