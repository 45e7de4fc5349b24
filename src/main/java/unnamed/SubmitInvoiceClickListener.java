/*
 * Starts invoice entry for one order on the submit screen. It records the order's index in
 * invoiceMode, then opens InvoiceActivity with "type" set to 3 through mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopSubmitActivity;
import com.zj360.app.user.InvoiceActivity;

public final class SubmitInvoiceClickListener implements View.OnClickListener
{
	final ShopSubmitActivity activity;
    private final int position;

    public SubmitInvoiceClickListener(ShopSubmitActivity shopSubmitActivity, int index)
    {
        activity = shopSubmitActivity;
        position = index;
    }


    public final void onClick(View view)
    {
        // This must be set before launching, because SubmitBroadcastReceiver reads invoiceMode
        // when the title comes back.
        activity.invoiceMode = position;
        Intent intent = new Intent();
        intent.setClass( activity.mActivity, InvoiceActivity.class);
        intent.putExtra("type", 3);
        activity.mActivity.startActivity(intent);
    }
}
