/*
 * Closes the film detail screen by finishing FilmView2Activity when the back control is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmView2Activity;

public final class FilmViewBackClickListener implements
		android.view.View.OnClickListener {
	public FilmViewBackClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
