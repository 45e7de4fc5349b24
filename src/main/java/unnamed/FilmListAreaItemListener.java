/*
 * Handles a click on one entry of the region list, holding the list and that entry's index. On a
 * click it stores the entry's id as areaId and reloads the film list for the current city, area
 * and sort. It then collapses the region panel and puts the chosen name in its label.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class FilmListAreaItemListener implements View.OnClickListener {

	final FilmListActivity activity;
	private final ArrayList areas;
	private final int index;
	
	public FilmListAreaItemListener(final FilmListActivity activity, final ArrayList areas, int index) {
		
		super();
		this.activity = activity;
		this.areas = areas;
		this.index = index;
	}

	public final void onClick(final View view) {

		this.activity.areaId = (((AreaType)this.areas.get(this.index)).id );
		// cityId is held as a string and parsed here, so a value that is not numeric throws
		// NumberFormatException.
		this.activity.filmList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.areaId, this.activity.sortId);
		this.activity.regionOpen = false;
		FilmListActivity.getRegionPanel(this.activity).setVisibility(View.GONE);
		// The arrow resource and text color match the collapsed state that the toggle listeners
		// set.
		FilmListActivity.getRegionArrow(this.activity).setBackgroundResource(2130837884);
		FilmListActivity.getRegionText(this.activity).setTextColor(-10066330);
		FilmListActivity.getRegionText(this.activity).setText(((AreaType)this.areas.get(this.index)).name);
	}
}
