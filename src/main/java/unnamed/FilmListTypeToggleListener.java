/*
 * Toggles the type panel. A click while the panel is open hides it and restores the collapsed
 * arrow and text color. Otherwise the click marks type open and passes the type views to the
 * activity's selectType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmListActivity;

public final class FilmListTypeToggleListener implements View.OnClickListener {

	final FilmListActivity activity;
	
	public FilmListTypeToggleListener(final FilmListActivity activity) {
		
		super();
		this.activity = activity;
	}

	public final void onClick(final View view) {
		
		if(this.activity.typeOpen) {
			this.activity.typeOpen = false;
			FilmListActivity.getTypePanel(this.activity).setVisibility(View.GONE);
			FilmListActivity.getTypeArrow(this.activity).setBackgroundResource(2130837884);
			FilmListActivity.getTypeText(this.activity).setTextColor(-10066330);
			return;
		}

		this.activity.typeOpen = true;
		// The region and sort flags are cleared, so at most one panel counts as open.
		this.activity.regionOpen = false;
		this.activity.sortOpen = false;
		this.activity.selectType(FilmListActivity.getTypePanel(this.activity), FilmListActivity.getTypeArrow(this.activity),
				FilmListActivity.getTypeText(this.activity));
	}
}
