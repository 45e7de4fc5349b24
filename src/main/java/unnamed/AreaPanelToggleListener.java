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
			BeautyListActivity.getAreaLayout(activity).setVisibility(View.GONE);
	    	BeautyListActivity.getAreaButton(activity).setBackgroundResource(R.drawable.big_select_btn);
	    	BeautyListActivity.getAreaText(activity).setTextColor(0xff666666);
	    } else {
	    	activity.isAreaLoaded = true;
	    	activity.isCategoryLoaded = false;
	    	activity.isSortLoaded = false;
	    	activity.selectType(BeautyListActivity.getAreaLayout(activity), BeautyListActivity.getAreaButton(activity), BeautyListActivity.getAreaText(activity));
	    }
	}
}
