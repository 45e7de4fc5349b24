/*
 * Opens or closes the beauty screen's sort panel on each tap, with isSortLoaded as its open flag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.beauty.BeautyListActivity;

public final class SortPanelToggleListener implements
		View.OnClickListener {

	final BeautyListActivity activity;

	public SortPanelToggleListener(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if(activity.isSortLoaded){
	    	activity.isSortLoaded = false;
	    	BeautyListActivity.getSortTabLayout(activity).setVisibility(View.GONE);
	    	BeautyListActivity.getSortArrowView(activity).setBackgroundResource(R.drawable.big_select_btn);
	    	BeautyListActivity.getSortLabelView(activity).setTextColor(0xff666666);
	    } else {
	    	// Opening clears the area and category flags first, so at most one panel flag is true
	    	// when selectType gets the sort views.
	    	activity.isSortLoaded = true;
	    	activity.isAreaLoaded = false;
	    	activity.isCategoryLoaded = false;
	    	activity.selectType(BeautyListActivity.getSortTabLayout(activity), BeautyListActivity.getSortArrowView(activity), BeautyListActivity.getSortLabelView(activity));
	    }

	}
}
