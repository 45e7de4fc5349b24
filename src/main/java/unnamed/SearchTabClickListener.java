package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelsSearchActivity;

/**
 * Click handler that swaps the two day icons and resets searchKeyword to a single space.
 */
public final class SearchTabClickListener implements View.OnClickListener {

	final HotelsSearchActivity activity;
	public SearchTabClickListener(HotelsSearchActivity aHotelsSearchActivity) {
	    this.activity = aHotelsSearchActivity;
	}
	@Override
	public final void onClick(View v) {
		// prevDayIcon gets 2130837869 and nextDayIcon gets 2130837868, the same pair the star
		// screens use.
		activity.prevDayIcon.setBackground(activity.getResources().getDrawable(2130837869));
		activity.searchKeyword = " ";
		activity.nextDayIcon.setBackground(activity.getResources().getDrawable(2130837868));
	}
}
