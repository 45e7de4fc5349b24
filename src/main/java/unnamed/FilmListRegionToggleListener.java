/*
 * Toggles the region filter panel. A click while the panel is open hides it and restores the
 * collapsed arrow and text color. Otherwise the click marks region open and hands the region views
 * to the activity's selectType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmListActivity;

public final class FilmListRegionToggleListener implements View.OnClickListener {

	final FilmListActivity activity;
	
	public FilmListRegionToggleListener(final FilmListActivity activity) {
		
		super();
		this.activity = activity;
	}

	public final void onClick(final View view) {

		if(this.activity.regionOpen) {
			this.activity.regionOpen = false;
			FilmListActivity.getRegionPanel(this.activity).setVisibility(View.GONE);
			FilmListActivity.getRegionArrow(this.activity).setBackgroundResource(2130837884);
			FilmListActivity.getRegionText(this.activity).setTextColor(-10066330);
			return;
		}

		// The sort and type flags are cleared, so at most one panel counts as open.
		this.activity.regionOpen = true;
		this.activity.sortOpen = false;
		this.activity.typeOpen = false;
		this.activity.selectType(FilmListActivity.getRegionPanel(this.activity), FilmListActivity.getRegionArrow(this.activity),
				FilmListActivity.getRegionText(this.activity));
	}
}
