/*
 * Keeps the shop-selection screen's cart totals in step with broadcasts. "num.price" recomputes
 * the total count and price from selectedShops. "num.price2" merges received items into
 * selectedShops, updates both totals and rebuilds the list through FunList2. A third action
 * finishes the activity. The receiver changes the activity's selectedShops and selectedFoods
 * fields directly, so those lists are shared state between this receiver and the screen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.foot.FootSelectShopActivity;
import com.zj360.app.list.FunList2;

import java.util.ArrayList;

public final class SelectShopBroadcastReceiver extends BroadcastReceiver {
	final FootSelectShopActivity activity;

	public SelectShopBroadcastReceiver(final FootSelectShopActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// getAction() must be non-null, since equals is called on it directly.
		if (intent.getAction().equals("num.price")) {
			int count = 0;
			double price = 0.0;
			// Totals are summed over every entry. For example, items priced "2.5" with quantity 2
			// and "3" with quantity 1 give count 3 and price 8.0, and the price is passed through
			// setmoney before the unit suffix is added.
			for (int i = 0; i < activity.selectedShops.size(); ++i) {
				price += activity.selectedShops.get(i).num * MsStringUtils.str2double(activity.selectedShops.get(i).price);
				count += activity.selectedShops.get(i).num;
			}
			FootSelectShopActivity.getCountText(activity).setText(new StringBuilder(String.valueOf(count)).append("份").toString());
			FootSelectShopActivity.getPriceText(activity).setText(new StringBuilder(String.valueOf(activity.setmoney(price))).append("元").toString());
			for (int i = 0; i < activity.selectedShops.size(); ++i) {
				MsStringUtils.str2double(activity.selectedShops.get(i).price);
				final int num = activity.selectedShops.get(i).num;
			}
		} else if (intent.getAction().equals("num.price2")) {
			// Only element 0 of the received list is matched against the cart, so the list must be
			// non-empty whenever selectedShops already has items.
			activity.selectedFoods = (ArrayList) intent.getSerializableExtra("foodselect2");
			if (activity.selectedShops.size() > 0) {
				boolean found = false;
				for (int j = 0; j < activity.selectedShops.size(); ++j) {
					// A matching id raises that entry's quantity by one instead of adding a
					// duplicate row, and the loop stops at the first match.
					if (activity.selectedFoods.get(0).getId().equals(activity.selectedShops.get(j).getId())) {
						activity.selectedShops.get(j).setNum(activity.selectedShops.get(j).getNum() + 1);
						found = true;
						break;
					}
				}
				if (!found) {
					// With no match, every received item is appended, not only the first.
					activity.selectedShops.addAll(activity.selectedFoods);
				}
				double price = 0.0;
				int count = 0;
				for (int i = 0; i < activity.selectedShops.size(); ++i) {
					final double itemPrice = MsStringUtils.str2double(activity.selectedShops.get(i).price);
					final int num = activity.selectedShops.get(i).num;
					price += itemPrice * num;
					count += num;
					new StringBuilder(String.valueOf(activity.selectedShops.get(i).title)).append("--------").append(num)
					.append("==========").append(i).toString();
				}
				FootSelectShopActivity.getCountText(activity).setText(new StringBuilder(String.valueOf(count)).append("份").toString());
				FootSelectShopActivity.getPriceText(activity).setText(new StringBuilder(String.valueOf(activity.setmoney(price))).append("元").toString());
			} else if (activity.selectedFoods != null && activity.selectedFoods.size() > 0) {
				FootSelectShopActivity.getCountText(activity).setText("1份");
				FootSelectShopActivity.getPriceText(activity).setText(new StringBuilder(String.valueOf(activity.selectedFoods.get(0).price)).append("元").toString());
				activity.selectedShops.addAll(activity.selectedFoods);
			}
			// The list is rebuilt in every "num.price2" case from shopTypes and the updated
			// selectedShops, with "-1" and empty strings as fixed arguments.
			new FunList2(activity.listView, activity.mActivity, 0).foodlist(activity.shopTypes, "-1", activity.selectedShops, "", "");
		} else if (intent.getAction().equals("zj360.order.sub")) {
			activity.finish();
		}
	}
}
