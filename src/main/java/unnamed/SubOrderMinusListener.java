/*
 * Lowers SubOrderActivity's quantity by one on each click and shows the new count.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.SubOrderActivity;

public final class SubOrderMinusListener implements View.OnClickListener {

    public SubOrderMinusListener(SubOrderActivity activity) {
        this.activity = activity;
    }

    final SubOrderActivity activity;

    @Override
    public final void onClick(View v) {
        // At 1 the count stays the same and a message is shown instead, so this handler never
        // takes quantity below 1.
        if (activity.quantity == 1) {
            activity.showMessage("最少要选择一件");
        } else {
            activity.quantity--;
            activity.quantityText.setText(activity.quantity + "");
            // The amount text is cleared here rather than recalculated.
            activity.amountText.setText("");
        }
    }
}
