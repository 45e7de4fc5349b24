/*
 * Toggles the shop's favorite state for a signed-in user. It flips the button's selected state
 * first, then sends the matching collect or cancel request with the shop uuid and type 2. The
 * activity's two callbacks then confirm the change or roll it back.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.foot.FootShopViewActivity;

public final class FootShopCollectClickListener implements View.OnClickListener {
    final FootShopViewActivity activity;

    public FootShopCollectClickListener(FootShopViewActivity footShopViewActivity) {
        this.activity = footShopViewActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged()) {
            if (this.activity.collectButton.isSelected()) {
                this.activity.collectButton.setSelected(false);
                new Api(this.activity.cancelCollectCallBack, this.activity.mApp).cancelCollect(this.activity.shop.uuid, 2);
            } else {
                this.activity.collectButton.setSelected(true);
                new Api(this.activity.collectCallBack, this.activity.mApp).collectAction(this.activity.shop.uuid, 2);
            }
            // The button stays disabled until a callback enables it again, so a second tap cannot
            // send another request while one is pending.
            this.activity.collectButton.setEnabled(false);
            return;
        }
        // Guests see the sign-in panel and no request is sent.
        this.activity.callLayout.setVisibility(View.VISIBLE);
    }
}
