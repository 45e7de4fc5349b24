/*
 * Cancel handler on the cake order detail: it hides the delivery layout without dialling, the same
 * layout the call listener hides first.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCakeViewActivity;

public final class OrderCakeViewDismissListener implements View.OnClickListener {
	final OrderCakeViewActivity activity ;

    public OrderCakeViewDismissListener(final OrderCakeViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        this.activity.deliveryLayout.setVisibility(View.GONE);
    }

}
