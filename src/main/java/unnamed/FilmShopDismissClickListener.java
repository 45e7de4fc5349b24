/*
 * Hides phoneLayout, which collect and share reveal to guests, without starting sign-in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;

public final class FilmShopDismissClickListener implements
		android.view.View.OnClickListener {
	public FilmShopDismissClickListener(FilmShopViewActivity activity) {
		this.activity = activity;
	}

	private final FilmShopViewActivity activity;

	@Override
	public final void onClick(View v) {
		activity.phoneLayout.setVisibility(View.GONE);
	}
}
