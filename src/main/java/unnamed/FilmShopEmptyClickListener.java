/*
 * A click listener whose onClick is empty, so clicks on the view it is set on do nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;

public final class FilmShopEmptyClickListener implements
		android.view.View.OnClickListener {
	public FilmShopEmptyClickListener(FilmShopViewActivity activity) {
		this.activity = activity;
	}

	private final FilmShopViewActivity activity;

	@Override
	public final void onClick(View v) {
	}
}
