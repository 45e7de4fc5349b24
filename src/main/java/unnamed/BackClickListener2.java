/*
 * Back button handler for the search screen. Any click finishes FilmSearchActivity itself rather
 * than an mActivity reference.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmSearchActivity;

public final class BackClickListener2 implements View.OnClickListener {
    final FilmSearchActivity activity;

    public BackClickListener2(FilmSearchActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
