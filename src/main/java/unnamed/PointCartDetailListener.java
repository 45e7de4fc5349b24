/*
 * Per-row click handler that opens PointInfoActivity for one cart item, passing its good_id as the
 * id extra. The item is fixed at construction, so each row needs its own instance.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointCartActivity;
import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.PointCartType;

public final class PointCartDetailListener implements View.OnClickListener {
	final PointCartActivity activity;
	private final PointCartType item;

	public PointCartDetailListener(PointCartActivity paramPointCartActivity,
			PointCartType paramPointCartType) {
		this.activity = paramPointCartActivity;
		this.item = paramPointCartType;
	}

	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity.mActivity, 
				PointInfoActivity.class);
		localIntent.putExtra("id", this.item.good_id);
		this.activity.mActivity.startActivity(localIntent);
	}
}
