/*
 * Closes the shop view screen by finishing its activity when the back control is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;

public final class FilmShopBackClickListener implements
		android.view.View.OnClickListener {
	public FilmShopBackClickListener(FilmShopViewActivity activity) {
		this.activity = activity;
	}

	private final FilmShopViewActivity activity;

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
