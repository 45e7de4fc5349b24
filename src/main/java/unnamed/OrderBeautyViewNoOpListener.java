/*
 * Click listener whose onClick does nothing, so clicks on a view that uses it have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderBeautyViewActivity;

public final class OrderBeautyViewNoOpListener implements View.OnClickListener {
	final OrderBeautyViewActivity activity ;

    public OrderBeautyViewNoOpListener(final OrderBeautyViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
    }
}
