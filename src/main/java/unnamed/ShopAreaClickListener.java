/*
 * Click handler that opens ShopAreaActivity with an explicit intent built on mContext. It uses
 * startActivity, so no result comes back to CityShopHomeActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.CityShopHomeActivity;
import com.zj360.app.shop.ShopAreaActivity;

public final class ShopAreaClickListener implements View.OnClickListener
{
    final CityShopHomeActivity activity;
    
    public ShopAreaClickListener(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.activity.mContext, ShopAreaActivity.class);
        this.activity.startActivity(intent);
    }
}
