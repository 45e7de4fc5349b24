/*
 * Hides the login bar of BeautyShopViewActivity when tapped. Other shop handlers reveal this bar
 * for users who are not logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyShopViewActivity;

public final class ShopHidePopupClickListener implements View.OnClickListener {
    final BeautyShopViewActivity activity;

    public ShopHidePopupClickListener(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.bottomBarLayout.setVisibility(View.GONE);
    }
}
