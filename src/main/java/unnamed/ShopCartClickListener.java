/*
 * Click handler on CityShopHomeActivity that opens ShopCartActivity with an explicit intent on
 * mContext. Unlike OrderListClickListener, it does not check login first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.CityShopHomeActivity;
import com.zj360.app.shop.ShopCartActivity;

public final class ShopCartClickListener implements View.OnClickListener
{
    final CityShopHomeActivity activity;
    
    public ShopCartClickListener(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.activity.mContext, ShopCartActivity.class);
        this.activity.startActivity(intent);
    }
}
