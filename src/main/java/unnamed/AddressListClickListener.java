/*
 * Opens the address list screen for a signed-in user who taps in the shop view. A signed-out user
 * gets the shared cartLayout panel instead, which is the same fallback the other shop-view
 * listeners use.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressListActivity;
import com.zj360.app.shop.ShopViewActivity;

public final class AddressListClickListener implements View.OnClickListener {
    final ShopViewActivity activity;

    public AddressListClickListener(ShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(this.activity.mApp.isLogged()) {
            Intent intent = new Intent(this.activity.mContext, AddressListActivity.class);
            intent.putExtra("address_type", 3);
            this.activity.startActivity(intent);
        } else {
            // When signed out nothing is launched. The panel is the only visible result of the
            // tap.
            this.activity.cartLayout.setVisibility(View.VISIBLE);
        }

    }
}
