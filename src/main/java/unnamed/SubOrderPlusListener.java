/*
 * Raises SubOrderActivity's quantity by one on each click, with no upper limit. It shows the new
 * count and clears the amount text.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.SubOrderActivity;

public final class SubOrderPlusListener implements View.OnClickListener {

    public SubOrderPlusListener(SubOrderActivity activity) {
        this.activity = activity;
    }

    final SubOrderActivity activity;

    @Override
    public final void onClick(View v) {
        activity.quantity++;
        activity.quantityText.setText(activity.quantity + "");
        activity.amountText.setText("");
    }
}
