/*
 * Click handler for the all-shops screen that finishes the activity stored in
 * FilmShopAllActivity's mActivity field whenever it is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmShopAllActivity;

public final class AllShopBackClickListener implements View.OnClickListener {
    final FilmShopAllActivity activity;

    public AllShopBackClickListener(FilmShopAllActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
