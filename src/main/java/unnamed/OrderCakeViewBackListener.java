/*
 * Click listener that finishes the cake order detail activity directly, without going through an
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCakeViewActivity;

public final class OrderCakeViewBackListener implements View.OnClickListener {
	final OrderCakeViewActivity activity ;

    public OrderCakeViewBackListener(final OrderCakeViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        this.activity.finish();
    }
    
}
