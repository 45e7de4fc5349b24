/*
 * Holds a FilmView2Activity reference only; its onClick body is empty, so a view using this
 * listener does nothing on a click.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmView2Activity;

public final class FilmView2NoopClickListener2 implements View.OnClickListener {
    final FilmView2Activity activity;

    public FilmView2NoopClickListener2(FilmView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
