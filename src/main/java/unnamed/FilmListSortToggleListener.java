/*
 * Toggles the sort panel. A click while the panel is open hides it and restores the collapsed
 * arrow and text color. Otherwise the click marks sort open and passes the sort views to the
 * activity's selectType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmListActivity;

public final class FilmListSortToggleListener implements View.OnClickListener {

	final FilmListActivity activity;
	
	public FilmListSortToggleListener(final FilmListActivity activity) {
		
		super();
		this.activity = activity;
	}

	public final void onClick(final View view) {
		
		if(this.activity.sortOpen) {
			this.activity.sortOpen = false;
			FilmListActivity.getSortPanel(this.activity).setVisibility(View.GONE);
			FilmListActivity.getSortArrow(this.activity).setBackgroundResource(2130837884);
			FilmListActivity.getSortText(this.activity).setTextColor(-10066330);
			return;
		}

		this.activity.sortOpen = true;
		// The region and type flags are cleared, so at most one panel counts as open.
		this.activity.regionOpen = false;
		this.activity.typeOpen = false;
		this.activity.selectType(FilmListActivity.getSortPanel(this.activity), FilmListActivity.getSortArrow(this.activity),
				FilmListActivity.getSortText(this.activity));
	}
}
