/*
 * Opens or closes the beauty screen's area panel on each tap, with isAreaLoaded as the open flag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.beauty.BeautyListActivity;

public final class AreaPanelToggleListener implements
		View.OnClickListener {

	final BeautyListActivity activity;

	public AreaPanelToggleListener(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if(activity.isAreaLoaded){
			activity.isAreaLoaded = false;
			BeautyListActivity.getAreaTabLayout(activity).setVisibility(View.GONE);
	    	BeautyListActivity.getAreaArrowView(activity).setBackgroundResource(R.drawable.big_select_btn);
	    	BeautyListActivity.getAreaLabelView(activity).setTextColor(0xff666666);
	    } else {
	    	// Opening sets this flag and clears the category and sort flags, so at most one panel
	    	// flag is true; selectType then gets the area views.
	    	activity.isAreaLoaded = true;
	    	activity.isCategoryLoaded = false;
	    	activity.isSortLoaded = false;
	    	activity.selectType(BeautyListActivity.getAreaTabLayout(activity), BeautyListActivity.getAreaArrowView(activity), BeautyListActivity.getAreaLabelView(activity));
	    }
	}
}
