/*
 * Updates the takeout order screen from three broadcast actions. "to.set.take.adr" stores the
 * Parcelable address and fills the name, phone and address views. "takeout.time" sets the time
 * text, and "set.takeout.invoice" sets the invoice text. Other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.food.TakeoutActivity;
import com.zj360.app.type.AddressType;

public final class TakeoutReceiver
  extends BroadcastReceiver
{
  final TakeoutActivity activity;
  
  public TakeoutReceiver(TakeoutActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if (intent.getAction().equals("to.set.take.adr"))
    {
      // The address is kept on activity.address as well as displayed, so it stays readable after
      // this call.
      this.activity.address = ((AddressType)intent.getParcelableExtra("addressType"));
      TakeoutActivity.getNameText(this.activity).setText(this.activity.address.name);
      TakeoutActivity.getTelText(this.activity).setText(this.activity.address.tel);
      // Joins province, city, area and street with no separator, the same as AddressCallBack.
      TakeoutActivity.getAddressText(this.activity).setText(String.valueOf(this.activity.address.province) + this.activity.address.city + this.activity.address.area + this.activity.address.address);
    }
    else if (intent.getAction().equals("takeout.time"))
    {
      this.activity.textTime.setText(intent.getStringExtra("time"));
    }
    else if (intent.getAction().equals("set.takeout.invoice"))
    {
      this.activity.textInvoice.setText(intent.getStringExtra("name"));
    }
  }
}
