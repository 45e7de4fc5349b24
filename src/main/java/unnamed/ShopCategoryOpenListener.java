/*
 * Starts ShopCategoryActivity from CityShopHomeActivity with a bare explicit intent on mContext.
 * It does no login check and puts no extras on the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.CityShopHomeActivity;
import com.zj360.app.shop.ShopCategoryActivity;

public final class ShopCategoryOpenListener implements View.OnClickListener
{
    final CityShopHomeActivity activity;
    
    public ShopCategoryOpenListener(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.activity.mContext, ShopCategoryActivity.class);
        this.activity.startActivity(intent);
    }
}
