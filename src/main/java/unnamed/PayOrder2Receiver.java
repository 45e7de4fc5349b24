/*
 * Receiver that records a payment outcome and picks up a chosen delivery address. The two
 * order.wechat actions set payResult to 2 for success or 3 for failure. The address action copies
 * the AddressType extra into addressId and the three text views.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.point.PayOrder2Activity;
import com.zj360.app.type.AddressType;

public final class PayOrder2Receiver extends BroadcastReceiver {
    final PayOrder2Activity activity;
    public PayOrder2Receiver(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onReceive(Context paramAnonymousContext, Intent paramAnonymousIntent)
    {
      if (paramAnonymousIntent.getAction().equals("order.wechat.success"))
      {
        this.activity.payResult = 2;    
      }
      else if (paramAnonymousIntent.getAction().equals("order.wechat.fail"))
      {
    	  this.activity.payResult = 3;
      }
      else if (paramAnonymousIntent.getAction().equals("com.zj360.cart.address"))
      {
    	  
		AddressType localAddressType = (AddressType)paramAnonymousIntent.getParcelableExtra("addressType");	
		// The id is stored as a string; a non-empty addressId is what PayOrder2SubmitClickListener
		// requires before it submits.
		this.activity.addressId = localAddressType.id + "";
		this.activity.titleText.setText(localAddressType.name);
		this.activity.cartNumText.setText(localAddressType.tel);
		// Province, city, area and address are joined with no separator.
		this.activity.cartPointText.setText(localAddressType.province + localAddressType.city+ localAddressType.area+ localAddressType.address );
      } 
    	
    }

}
