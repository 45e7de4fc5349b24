/*
 * Updates the order submit screen from two broadcast actions. A chosen address refreshes the shown
 * address and re-runs the order check through Api. An invoice title is written into one order, and
 * the order list is then re-rendered. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopSubmitActivity;
import com.zj360.app.type.AddressType;

public final class SubmitBroadcastReceiver extends BroadcastReceiver
{
   
    final ShopSubmitActivity activity;

    public SubmitBroadcastReceiver(ShopSubmitActivity shopSubmitActivity)
    {
        super();
        activity = shopSubmitActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if(intent.getAction().equals("com.zj360.cart.address"))
        {
            activity.address = (AddressType)intent.getParcelableExtra("addressType");
            // When the address extra is missing, the shown text and addressId keep their old
            // values, and the order check below still runs with the previous addressId.
            if(activity.address != null)
            {
                activity.addressView.setText((new StringBuilder(String.valueOf(activity.address.province))).append(activity.address.city).append(activity.address.area).append(activity.address.address).append("\n").append(activity.address.name).append("  ").append(activity.address.tel).toString());
                activity.addressId = activity.address.id;
            }
            (new Api(activity.checkOrderCallback, activity.mApp)).checkOrder(activity.orderData, activity.addressId);
        } else
        if(intent.getAction().equals("set.takeout.invoice"))
        {
            String s = intent.getStringExtra("name");
            // invoiceMode is the index SubmitInvoiceClickListener stored before opening
            // InvoiceActivity, so the title lands on the order whose invoice row was tapped.
            activity.orderCheck.order_list.get(activity.invoiceMode).invoice_title = s;
            activity.setOrders(activity.orderCheck.order_list);
        }
    }
}
