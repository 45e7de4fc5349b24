/*
 * Hides phoneLayout, which the film listeners reveal to guests, without starting sign-in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmView2Activity;

public final class FilmViewDismissClickListener implements
		android.view.View.OnClickListener {
	public FilmViewDismissClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		activity.phoneLayout.setVisibility(View.GONE);
	}
}
