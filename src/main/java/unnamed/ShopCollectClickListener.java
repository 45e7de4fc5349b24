/*
 * Toggles the favorite state of the shop item in BeautyShopViewActivity, or shows the login bar
 * for a user who is not logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.BeautyShopViewActivity;

public final class ShopCollectClickListener implements View.OnClickListener {
    final BeautyShopViewActivity activity;

    public ShopCollectClickListener(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            // The selected state flips before the request is sent, so the button changes at once,
            // and the cancel or collect request is picked from the state before the tap.
            if (activity.favoriteButton.isSelected()) {
                activity.favoriteButton.setSelected(false);
                new Api(activity.cancelCollectCallBack, activity.mApp).cancelCollect(activity.shop.uuid, 2);
            } else {
                activity.favoriteButton.setSelected(true);
                new Api(activity.collectCallBack, activity.mApp).collectAction(activity.shop.uuid, 2);
            }
            // The button stays disabled until something re-enables it, which blocks repeat taps
            // while the request runs.
            activity.favoriteButton.setEnabled(false);
        } else {
            activity.bottomBarLayout.setVisibility(View.VISIBLE);
        }
    }
}
