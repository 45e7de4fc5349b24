/*
 * Toggles the favourite state of the item shown in FlowerView2Activity. For a logged-in user the
 * button's selection flips at once, the matching remove or add request is sent with the item's
 * uuid, and the button is disabled. A guest is shown mapLayout instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.flower.FlowerView2Activity;

public final class FlowerCollectClickListener implements View.OnClickListener {
    final FlowerView2Activity activity;

    public FlowerCollectClickListener(FlowerView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged()) {
            // The selection is flipped before the reply arrives; the reply callbacks restore it on
            // failure.
            if (this.activity.favoriteButton.isSelected()) {
                this.activity.favoriteButton.setSelected(false);
                new Api(this.activity.cancelCollectCallBack, this.activity.mApp).cancelCollect(this.activity.beautyView.uuid, 1);
            } else {
                this.activity.favoriteButton.setSelected(true);
                new Api(this.activity.favoriteCallBack, this.activity.mApp).collectAction(this.activity.beautyView.uuid, 1);
            }
            // Blocks a second tap from sending an overlapping request. The reply callbacks
            // re-enable the button.
            this.activity.favoriteButton.setEnabled(false);
            return;
        }
        this.activity.mapLayout.setVisibility(View.VISIBLE);
    }
}
