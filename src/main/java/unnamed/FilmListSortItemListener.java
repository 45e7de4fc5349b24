/*
 * Handles a click on one entry of the sort list, holding the list and that entry's index. On a
 * click it stores the entry's id as sortId and reloads the film list for the current city, area
 * and sort. It then collapses the type panel and writes the chosen name into the type label.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmListActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class FilmListSortItemListener implements View.OnClickListener {

	final FilmListActivity activity;
	private final ArrayList sortTypes;
	private final int index;
	
	public FilmListSortItemListener(final FilmListActivity activity, final ArrayList sortTypes, int index) {
		
		super();
		this.activity = activity;
		this.sortTypes = sortTypes;
		this.index = index;
	}

	public final void onClick(final View view) {
		
		this.activity.sortId = ((SortType)sortTypes.get(index)).id;
		this.activity.filmList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.areaId, this.activity.sortId);
		// The type panel and its flag are reset here, not the sort panel and its flag.
		this.activity.typeOpen = false;
		FilmListActivity.getTypePanel(this.activity).setVisibility(View.GONE);
		FilmListActivity.getTypeArrow(this.activity).setBackgroundResource(2130837884);
		FilmListActivity.getTypeText(this.activity).setTextColor(-10066330);
		FilmListActivity.getTypeText(this.activity).setText(((SortType)sortTypes.get(index)).name);
	}
}
