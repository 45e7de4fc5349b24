/*
 * Keeps FunSelectShopActivity's cart and its two total labels in step with broadcasts. The
 * num.price path only reads the cart. The merge path changes the cart in place, refreshes the
 * labels and rebuilds the shop list with FunList2, so later recomputes see the new quantities.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.fun.FunSelectShopActivity;
import com.zj360.app.list.FunList2;
import com.zj360.app.type.FunShopType;

import java.util.ArrayList;

/**
 * Handles three actions. "num.price" recomputes the totals from cart, "num.price2" merges a
 * selection into cart, and "zj360.order.sub" closes the activity.
 */
public final class SelectShopReceiver extends BroadcastReceiver {
    final FunSelectShopActivity activity;

     public SelectShopReceiver(FunSelectShopActivity activity) {
          super();
          this.activity = activity;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		double totalPrice = 0.00;
		int count = 0;

		if (intent.getAction().equals("num.price")) {
			for (int i = 0; i < activity.cart.size(); i++) {
				// Total is the sum of price times num. For example, "12.5"×2 plus "3"×1 gives
				// 28.0, and the count is 3.
				totalPrice += MsStringUtils.str2double(activity.cart.get(i).price)
						* activity.cart.get(i).num;
				count += activity.cart.get(i).num;
			}
			// With an empty cart the loop does not run, and the label shows 0份.
			FunSelectShopActivity.getCountText(activity).setText(count + "份");
			FunSelectShopActivity.getPriceText(activity).setText(activity.setmoney(totalPrice)
					+ "元");
 			for (int i = 0; i < activity.cart.size(); i++) {
 			MsStringUtils.str2double(activity.cart.get(i).price);
 			int num = activity.cart.get(i).num;
			}
		}
		else if (intent.getAction().equals("num.price2")){
			// Only the first element of this selection is compared against cart ids.
			activity.foodSelection = (ArrayList<FunShopType>) intent
					.getSerializableExtra("foodselect2");
			// The branch depends on the cart as it was before this selection, and foodSelection
			// must hold at least one element here, since get(0) is read.
			if (activity.cart.size()>0) {
				// The item with a matching id is counted up; if none matches, the selection is appended
				boolean found = false;
				for (int j = 0; j < activity.cart.size(); j++) {
					if (activity.foodSelection.get(0).getId().equals(
							activity.cart.get(j).getId())) {
						// Only one unit is added, whatever num the selected item carries.
						activity.cart.get(j).setNum(
								activity.cart.get(j).getNum() + 1);
						found = true;
						break;
					}
				}
				if (!found) {
					// Every selected item is appended, not just the first, and each keeps its own
					// num.
					activity.cart.addAll(activity.foodSelection);
				}
				// Same sum as the num.price branch, now over the merged cart: for a cart of A×2 at
				// "5" plus a new B×1 at "3", the price is 13.0 and the count 3份.
				for (int i = 0; i < activity.cart.size(); i++) {
					totalPrice += MsStringUtils.str2double(activity.cart.get(i).price)
							* activity.cart.get(i).num;
					count += activity.cart.get(i).num;
					String f = activity.cart.get(i).title + "--------"
							+ activity.cart.get(i).num + "==========" + i;
				}
				FunSelectShopActivity.getCountText(activity).setText(count + "份");
				FunSelectShopActivity.getPriceText(activity).setText(
						activity.setmoney
						(totalPrice)
                                + "元");
			}else{
				// With an empty cart the labels come straight from the first selected item, with
				// the count fixed at "1份".
				if (activity.foodSelection!=null&&activity.foodSelection.size()>0) {
					FunSelectShopActivity.getCountText(activity).setText("1份");
					// The price label uses the raw price string, without setmoney, so it shows
					// exactly as sent.
					FunSelectShopActivity.getPriceText(activity).setText(activity.foodSelection.get(0).price+"元");
					// Added after the labels are set; the next selection then takes the non-empty
					// branch above.
					activity.cart.addAll(activity.foodSelection);
				}
			}
			// Rebuilt in mode 0 after every "num.price2", so the rows reflect the merged cart.
			FunList2 shopList2 = new FunList2(
					activity.shopListView, activity.mActivity, 0);
			// Runs for both cart states, even when an empty cart received a null or empty
			// selection.
			shopList2.foodlist(activity.candidates, "-1", activity.cart, "", "");

		}
		else if(intent.getAction().equals("zj360.order.sub")){
			activity.finish();
		}
	}

}
