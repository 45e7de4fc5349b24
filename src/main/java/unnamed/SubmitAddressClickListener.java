/*
 * Opens AddressListActivity from the order submit screen with "address_type" set to 3, the same
 * value CartDeleteOrCheckoutListener sends. The submit screen takes in a delivered address through
 * SubmitBroadcastReceiver.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressListActivity;
import com.zj360.app.shop.ShopSubmitActivity;

public final class SubmitAddressClickListener implements View.OnClickListener
{
    final ShopSubmitActivity activity;

    public SubmitAddressClickListener(ShopSubmitActivity shopSubmitActivity)
    {
        activity = shopSubmitActivity;
    }


    public final void onClick(View view)
    {
        Intent intent = new Intent(activity.mContext, AddressListActivity.class);
        intent.putExtra("address_type", 3);
        activity.startActivity(intent);
    }
}
