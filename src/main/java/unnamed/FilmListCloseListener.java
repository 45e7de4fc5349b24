/*
 * On a click, this handler finishes the FilmListActivity it was built with, which closes the
 * film-list screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmListActivity;

public final class FilmListCloseListener implements View.OnClickListener {
	
	final FilmListActivity activity;
	
	public FilmListCloseListener(final FilmListActivity activity) {
		
		super();
		this.activity = activity;
	}

	public final void onClick(final View view) {
		
		this.activity.finish();
	}
}
