/*
 * A click handler whose onClick does nothing, so a view it is attached to takes taps without
 * changing any state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmListActivity;

public final class FilmListNoOpClickListener2 implements View.OnClickListener {
	
	final FilmListActivity activity;
	
	public FilmListNoOpClickListener2(final FilmListActivity activity) {
		
		super();
		this.activity = activity;
	}

	public final void onClick(final View view) {
		
	}
}
