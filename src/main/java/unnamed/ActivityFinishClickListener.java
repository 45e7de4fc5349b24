/*
 * Click handler that closes the select-shop screen by finishing the activity held in the given
 * FilmSelectShopActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmSelectShopActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
    final FilmSelectShopActivity activity;

    public ActivityFinishClickListener(FilmSelectShopActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
