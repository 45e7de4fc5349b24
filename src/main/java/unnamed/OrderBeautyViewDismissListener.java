/*
 * Cancel handler for the call prompt: it hides the action bar without dialling.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderBeautyViewActivity;

public final class OrderBeautyViewDismissListener implements View.OnClickListener {
    final OrderBeautyViewActivity activity;

    public OrderBeautyViewDismissListener(final OrderBeautyViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        this.activity.actionBar.setVisibility(View.GONE);
    }
}
