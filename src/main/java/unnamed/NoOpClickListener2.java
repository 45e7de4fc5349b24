/*
 * Click listener for the select-shop screen whose onClick does nothing, so attaching it makes the
 * view clickable without any action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmSelectShopActivity;

public final class NoOpClickListener2 implements View.OnClickListener {
    final FilmSelectShopActivity activity;

    public NoOpClickListener2(FilmSelectShopActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
    }
}
