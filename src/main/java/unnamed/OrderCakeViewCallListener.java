/*
 * Confirm handler for calling from the cake order detail: it hides the delivery layout, then
 * starts a direct phone call to the order's phone number with an ACTION_CALL intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderCakeViewActivity;

public final class OrderCakeViewCallListener implements View.OnClickListener {
	final OrderCakeViewActivity activity ;

    public OrderCakeViewCallListener(final OrderCakeViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        // The layout is hidden before dialling, so it disappears even when starting the call
        // fails.
        this.activity.deliveryLayout.setVisibility(View.GONE);
        try
        {
            final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.activity.orderFoodView.phone));
            this.activity.startActivity(intent);
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
    }

}
