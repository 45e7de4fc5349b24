/*
 * Click handler for CityShopHomeActivity whose onClick is empty. Attaching it makes a view
 * clickable without any effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.CityShopHomeActivity;

public final class NoOpClickListener11 implements View.OnClickListener
{
    final CityShopHomeActivity activity;
    
    public NoOpClickListener11(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
    }
}
