/*
 * Click handler that ends FilmViewActivity through its finish(); it keeps only the activity
 * reference given to its constructor.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmViewActivity;

public final class FilmViewFinishClickListener implements View.OnClickListener {
    final FilmViewActivity activity;

    public FilmViewFinishClickListener(FilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
