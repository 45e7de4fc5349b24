package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelsSearchActivity;

/**
 * Click handler that swaps the two yu icons and resets yuFlag to a single space.
 */
public final class SearchTabClickListener implements View.OnClickListener {

	final HotelsSearchActivity activity;
	public SearchTabClickListener(HotelsSearchActivity aHotelsSearchActivity) {
	    this.activity = aHotelsSearchActivity;
	}
	@Override
	public final void onClick(View v) {
		// noButtonImage gets 2130837869 and yesButtonImage gets 2130837868, the same pair the star
		// screens use.
		activity.noButtonImage.setBackground(activity.getResources().getDrawable(2130837869));
		activity.yuFlag = " ";
		activity.yesButtonImage.setBackground(activity.getResources().getDrawable(2130837868));
	}
}
