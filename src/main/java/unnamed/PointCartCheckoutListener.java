/*
 * Starts checkout by opening PayOrder3Activity with the whole cartItems list as the items extra.
 * Unselected rows are not filtered out; each item carries the select flag that
 * PointCartSelectListener maintains.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.point.PointCartActivity;

public final class PointCartCheckoutListener implements View.OnClickListener {
	final PointCartActivity activity;

	public PointCartCheckoutListener(PointCartActivity paramPointCartActivity) {
		this.activity = paramPointCartActivity;
	}

	public final void onClick(View paramView) {
		for (int arraycount = 0; arraycount < this.activity.cartItems.size(); ++arraycount) {
			if (this.activity.cartItems.get(arraycount).select) {
				new StringBuilder()
						.append(this.activity.cartItems.get(arraycount).good_name)
						.append(",")
						.append(this.activity.cartItems
								.get(arraycount).good_spec_detail).toString();
			}
		}
		Intent localIntent = new Intent(this.activity.mContext,
				PayOrder3Activity.class);
		// ArrayList takes the Serializable overload of putExtra, so every element is serialized
		// with it.
		localIntent.putExtra("items", this.activity.cartItems);
		this.activity.startActivity(localIntent);
	}
}
