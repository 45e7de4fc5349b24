/*
 * Toggles the shop's favorite status from the shop view for a signed-in user. It sends either a
 * cancel request or a collect request, both keyed by shop.uuid, and each one answered by its own
 * callback held on the activity. A signed-out user sees the cartLayout panel instead, and no
 * request is made.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopViewActivity;

public final class CollectClickListener3 implements View.OnClickListener {
    final ShopViewActivity activity;

    public CollectClickListener3(ShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(this.activity.mApp.isLogged()) {
            // The selected state flips before any reply arrives. Cancelling goes through
            // cancelCollectCallBack and collecting through collectCallBack.
            if(this.activity.favButton.isSelected()) {
                this.activity.favButton.setSelected(false);
                (new Api(this.activity.cancelCollectCallBack, this.activity.mApp)).cancelCollect(this.activity.shop.uuid, 3);
            } else {
                this.activity.favButton.setSelected(true);
                (new Api(this.activity.collectCallBack, this.activity.mApp)).collectAction(this.activity.shop.uuid, 3);
            }

            // The button stays disabled until a callback answers. CancelFavoriteCallBack2 enables
            // it again on both success and failure, so repeated taps cannot send overlapping
            // requests for the same shop.
            this.activity.favButton.setEnabled(false);
        } else {
            this.activity.cartLayout.setVisibility(View.VISIBLE);
        }

    }
}
