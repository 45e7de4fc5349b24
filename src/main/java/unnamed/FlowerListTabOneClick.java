/*
 * Toggles the distance dropdown on the flower list screen. If it is already open, a click hides
 * it, restores the collapsed arrow and turns the label grey. Otherwise the price and rating flags
 * are cleared so only distance is marked open, and selectType shows the distance views.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.flower.FlowerListActivity;

public final class FlowerListTabOneClick implements View.OnClickListener {

	final FlowerListActivity activity;

	public FlowerListTabOneClick(final FlowerListActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(final View v) {
		// 已展开时收起，否则展开并收起其他两项
		if (activity.isLoading == true) {
			activity.isLoading = false;
			FlowerListActivity.getDistanceLayout(activity).setVisibility(
					View.GONE);
			FlowerListActivity.getBackIcon(activity).setBackgroundResource(
					R.drawable.icon_arrow1);
			FlowerListActivity.getDistanceText(activity).setTextColor(0xff666666);
			return;
		}
		activity.isLoading = true;
		activity.hasMore = false;
		activity.isSelected = false;
		activity.selectType(FlowerListActivity.getDistanceLayout(activity),
				FlowerListActivity.getBackIcon(activity),
				FlowerListActivity.getDistanceText(activity));
	}

}
