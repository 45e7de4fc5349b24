/*
 * Lowers the quantity by one and shows the new value; at one it refuses and shows a message
 * instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.SubOrderActivity;

public final class SubOrderDecreaseClickListener2 implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderDecreaseClickListener2(SubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		if (activity.initialCount == 1) {
			activity.showMessage("最少要选择一件");
		} else {
			activity.initialCount--;
			activity.quantityView.setText(new StringBuilder().append(activity.initialCount).toString());
			// The total text is cleared rather than recomputed when the count drops.
			activity.totalView.setText("");
		}
	}
}
