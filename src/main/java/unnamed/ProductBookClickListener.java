/*
 * Click handler for one product row. A logged-in user goes to the booking screen with the hotel,
 * the product at position, and the join and leave dates; a guest gets the login prompt.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelSubActivity;
import com.zj360.app.hoteltehui.HotelViewActivity;

import java.io.Serializable;
import java.util.ArrayList;

//产品下单
public final class ProductBookClickListener implements View.OnClickListener {
    private final int position;
    final HotelViewActivity activity;
    private final ArrayList items;
    public ProductBookClickListener(HotelViewActivity a, ArrayList list, int i) {
        this.activity = a;
        this.items = list;
        this.position = i;
    }

	@Override
	public final void onClick(View v) {	
		if(activity.mApp.isLogged()) {
			Intent i = new Intent();
			i.setClass(activity.mActivity, HotelSubActivity.class);
			i.putExtra("tehuiHotelType", activity.hotel);
			// The item must be Serializable to go into the Intent, or the cast throws.
			i.putExtra("product", (Serializable) items.get(position));
			i.putExtra("join", activity.joinDate);
			i.putExtra("level", activity.leaveDate);
			activity.mActivity.startActivity(i);
		}else {
			activity.loginPrompt.setVisibility(View.VISIBLE);
		}
	}
}
