/*
 * Side-bar handler for the city picker: when the touched letter changes, it asks the city list for
 * that letter's position and scrolls the list there.
 */
package unnamed;

import com.zj360.app.train.TrainSelectCityActivity;
import com.zj360.app.widget.SideBar;

public final class CitySideBarListener implements SideBar.OnTouchingLetterChangedListener {
	final TrainSelectCityActivity trainSelectCityActivity;
	
	
	public CitySideBarListener(TrainSelectCityActivity trainSelectCityActivity) {
		super();
		this.trainSelectCityActivity = trainSelectCityActivity;
	}


	@Override
	public final void onTouchingLetterChanged(String letter) {
		int i = TrainSelectCityActivity.getCityList(trainSelectCityActivity).getl(letter);
		// -1 means no entry for this letter
		if (i != -1) {
			// setSelection is applied to the inner list view of the refreshable wrapper, which
			// moves that row into view.
			TrainSelectCityActivity.getCityListView(trainSelectCityActivity).getRefreshableView().setSelection(i);
		}
		
	}
}
