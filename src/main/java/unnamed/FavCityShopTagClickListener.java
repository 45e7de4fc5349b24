/*
 * Click handler that reads the clicked view's tag as an Integer and discards the value. A tag of
 * another type throws ClassCastException, and a null tag throws NullPointerException.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FavCityShopList;

public final class FavCityShopTagClickListener implements View.OnClickListener {
    final FavCityShopList favCityShopList;

    public FavCityShopTagClickListener(FavCityShopList favCityShopList) {
        this.favCityShopList = favCityShopList;
    }

    @Override
    public final void onClick(View view) {
        ((Integer) view.getTag()).intValue();
    }
}
