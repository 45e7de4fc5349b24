/*
 * Starts FilmSearchActivity from the film-list activity's mActivity with an explicit intent that
 * carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmListActivity;
import com.zj360.app.film.FilmSearchActivity;

public final class FilmListSearchClickListener implements View.OnClickListener {

	final FilmListActivity activity;
	
	public FilmListSearchClickListener(final FilmListActivity activity) {
		
		super();
		this.activity = activity;
	}

	public final void onClick(final View view) {

		Intent i = new Intent();
		i.setClass(this.activity.mActivity, FilmSearchActivity.class);
		this.activity.mActivity.startActivity(i);
	}
}
