/*
 * Click listener for the shop detail screen whose onClick does nothing, so the view becomes
 * clickable without any action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;

public final class ShopNoOpClickListener2 implements View.OnClickListener {
    final FilmShopViewActivity activity;

    public ShopNoOpClickListener2(FilmShopViewActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
    }
}
