/*
 * Toggles the price dropdown on the flower list screen, tracked by hasMore. A click on an open
 * dropdown hides it, resets the arrow and greys the label. Otherwise hasMore is set, the distance
 * and rating flags are cleared, and selectType shows the price views.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.flower.FlowerListActivity;

public final class FlowerListTabTwoClick implements View.OnClickListener {

	final FlowerListActivity activity;

	public FlowerListTabTwoClick(final FlowerListActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(final View v) {
		// 已展开时收起，否则展开并收起其他两项
		if (activity.hasMore == true) {
			activity.hasMore = false;
			FlowerListActivity.getPriceLayout(activity).setVisibility(
					View.GONE);
			FlowerListActivity.getFilterIcon(activity).setBackgroundResource(
					R.drawable.icon_arrow1);
			FlowerListActivity.getPriceText(activity).setTextColor(0xff666666);
			return;
		}
		activity.hasMore = true;
		activity.isLoading = false;
		activity.isSelected = false;
		activity.selectType(FlowerListActivity.getPriceLayout(activity),
				FlowerListActivity.getFilterIcon(activity),
				FlowerListActivity.getPriceText(activity));
	}

}
