/*
 * Handles the cart button for the item at index 0 of the list passed in by the shop view. An item
 * with is_spec 1 opens its own ShopViewActivity by id. Otherwise a signed-in user adds one unit by
 * uuid through Api, and buyInfoCallBack receives the reply. A signed-out user sees cartLayout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

import java.util.ArrayList;

public final class ShopCartClickListener0 implements View.OnClickListener {
    private final ArrayList items;
    final ShopViewActivity activity;

    public ShopCartClickListener0(ShopViewActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // The spec check runs before the login check, so a spec item opens its page even when the
        // user is signed out. The list must hold at least one entry, or get(0) throws
        // IndexOutOfBoundsException.
        if(((ShopType)this.items.get(0)).is_spec == 1) {
            Intent intent = new Intent(this.activity.mContext, ShopViewActivity.class);
            intent.putExtra("id", ((ShopType)this.items.get(0)).id);
            this.activity.mActivity.startActivity(intent);
        } else if(this.activity.mApp.isLogged()) {
            (new Api(this.activity.buyInfoCallBack, this.activity.mApp)).insertCart(((ShopType)this.items.get(0)).uuid, 1, "");
        } else {
            this.activity.cartLayout.setVisibility(View.VISIBLE);
        }

    }
}
