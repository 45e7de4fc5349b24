package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class AreaItemClickListener implements View.OnClickListener {
	final CakeListActivity activity;
	private final ArrayList list;
	private final int position;

	public AreaItemClickListener(CakeListActivity activityInstance,
			ArrayList listInstance, int indexValue) {
		this.activity = activityInstance;
		this.list = listInstance;
		this.position = indexValue;
	}

	/**
	 * The area id is stored in sortType, and the area panel then collapses. cityId must parse as
	 * an integer or Integer.valueOf throws.
	 */
	public final void onClick(View view) {
		this.activity.sortType = ((AreaType) this.list.get(this.position)).id;
		this.activity.cakeList.refresh(Integer.valueOf(this.activity.cityId)
				.intValue(), this.activity.sortType, this.activity.page);
		this.activity.loading = false;
		CakeListActivity.getPriceLayout(this.activity).setVisibility(8);
		CakeListActivity.getAreaArrow(this.activity).setBackgroundResource(
				2130837884);
		CakeListActivity.getAreaText(this.activity).setTextColor(-10066330);
		CakeListActivity.getAreaText(this.activity).setText(
				((AreaType) this.list.get(this.position)).name);
	}
}
