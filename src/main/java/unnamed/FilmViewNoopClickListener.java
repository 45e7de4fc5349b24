/*
 * Keeps a FilmViewActivity reference, but onClick has an empty body, so clicks on a view using it
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmViewActivity;

public final class FilmViewNoopClickListener implements View.OnClickListener {
    final FilmViewActivity activity;

    public FilmViewNoopClickListener(FilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
