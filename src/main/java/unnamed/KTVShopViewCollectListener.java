/*
 * Toggles the collect state of the shown shop for a signed-in user; for a user who is not signed
 * in it shows bookLayout instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.KTVShopViewActivity;

public final class KTVShopViewCollectListener implements View.OnClickListener {

    final KTVShopViewActivity activity;

    public KTVShopViewCollectListener(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onClick(View paramView) {
        if (this.activity.mApp.isLogged()) {
            // The selected state is flipped before the request is sent, and the callbacks restore
            // it if the request fails.
            if (this.activity.favoriteButton.isSelected()) {
                this.activity.favoriteButton.setSelected(false);
                new Api(this.activity.collectCallBack, this.activity.mApp).cancelCollect(this.activity.funShop.uuid, 2);
            } else {
                this.activity.favoriteButton.setSelected(true);
                new Api(this.activity.favoriteCallBack, this.activity.mApp).collectAction(this.activity.funShop.uuid, 2);
            }
            // The button stays disabled until a callback re-enables it, so a second click cannot
            // start another request in the meantime.
            this.activity.favoriteButton.setEnabled(false);
            return;
        }
        this.activity.bookLayout.setVisibility(View.VISIBLE);
    }
}
