/*
 * Toggles one cart row's selection. The new flag is written to the button, to the captured item
 * and to the cartItems entry at position. The checkout listener forwards those entries.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.point.PointCartActivity;
import com.zj360.app.type.PointCartType;

public final class PointCartSelectListener implements View.OnClickListener {
	final PointCartActivity activity;
	private final Button button;
	private final PointCartType item;
	private final int position;

	public PointCartSelectListener(PointCartActivity paramPointCartActivity,
			Button paramButton, PointCartType paramPointCartType,
			int paramInt) {
		this.activity = paramPointCartActivity;
		this.button = paramButton;
		this.item = paramPointCartType;
		this.position = paramInt;
	}

	public final void onClick(View paramView) {
		// The button's current selected state, not item.select, decides which way the toggle goes.
		if (this.button.isSelected()) {
			this.button.setSelected(false);
			this.item.select = false;
			this.activity.cartItems.get(this.position).select = false;
		} else {
			this.button.setSelected(true);
			this.item.select = true;
			this.activity.cartItems.get(this.position).select = true;
		}
		new StringBuilder().append(this.item.select).append("----------")
				.toString();
	}
}
