/*
 * Applies an address delivered by broadcast to the point order screen, updating its address id and
 * its three display fields.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.point.PointSubActivity;
import com.zj360.app.type.AddressType;

public final class PointSubAddressReceiver extends BroadcastReceiver
{
    public PointSubAddressReceiver(final PointSubActivity pointSubActivity)
    {
        activity = pointSubActivity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent)
    {
        // Only this one action string is handled; other broadcasts reaching this receiver are
        // ignored.
        if (intent.getAction().equals("com.zj360.cart.address"))
        {
            final AddressType addressType = (AddressType) intent.getParcelableExtra("addressType");
            // The id is stored as a string, the form PointSubBuyClickListener later sends with the
            // order.
            PointSubActivity.setAddressId(activity, new StringBuilder(String.valueOf(addressType.id)).toString());
            PointSubActivity.getUnitPriceText(activity).setText(addressType.name);
            PointSubActivity.getPriceLabel(activity).setText(addressType.tel);
            // Province, city, area and address are joined with no separators. PointSubInfoCallBack
            // uses the same format for the first saved address.
            PointSubActivity.getTotalPriceText(activity).setText(new StringBuilder(String.valueOf(addressType.province)).append(addressType.city).append(addressType.area).append(addressType.address).toString());
        }
    }

    final PointSubActivity activity;
}
