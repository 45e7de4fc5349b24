/*
 * Opens AddressListActivity when clicked, with address_type 3 as an extra. The activity is started
 * with startActivity, so no result comes back to this screen through an activity result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressListActivity;
import com.zj360.app.point.PayOrder3Activity;

public final class PayOrder3AddressListener implements View.OnClickListener {
    final PayOrder3Activity activity;
    public PayOrder3AddressListener(PayOrder3Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){         
    	Intent intent = new Intent();
     intent.setClass(this.activity.mActivity, AddressListActivity.class);
     intent.putExtra("address_type",3);
     this.activity.mActivity.startActivity(intent);
    }    
}
