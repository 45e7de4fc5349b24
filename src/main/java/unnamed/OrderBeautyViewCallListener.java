/*
 * Confirm handler for the call prompt: it hides the action bar, then starts a direct phone call to
 * the order's phone number with an ACTION_CALL intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderBeautyViewActivity;

public final class OrderBeautyViewCallListener implements View.OnClickListener {
	final OrderBeautyViewActivity activity ;
    public OrderBeautyViewCallListener(final OrderBeautyViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        // The bar is hidden before dialling, so it disappears even when starting the call fails.
        this.activity.actionBar.setVisibility(View.GONE);
        try
        {
            final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.activity.orderInfo.phone));
            this.activity.startActivity(intent);
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
    }
}
