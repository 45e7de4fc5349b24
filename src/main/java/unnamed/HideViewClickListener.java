/*
 * Click handler that sets bottomLayout on the select-shop screen to GONE, so it takes no layout
 * space until made visible again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmSelectShopActivity;

public final class HideViewClickListener implements View.OnClickListener {
    final FilmSelectShopActivity activity;

    public HideViewClickListener(FilmSelectShopActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        activity.bottomLayout.setVisibility(View.GONE);
    }
}
