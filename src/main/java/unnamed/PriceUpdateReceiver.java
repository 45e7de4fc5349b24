/*
 * Keeps the select-shop cart and its displayed totals in step with broadcasts. The action
 * "num.price" recomputes the count and price texts from cachedShops. The action "num.price2"
 * merges items sent by ShopFoodSelectClickListener into cachedShops, refreshes the totals and
 * rebinds listView through FunList2. A third action finishes the activity. The price total is the
 * sum of price × num over the cart, with each price parsed by MsStringUtils.str2double.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.film.FilmSelectShopActivity;
import com.zj360.app.list.FunList2;

import java.util.ArrayList;

public final class PriceUpdateReceiver extends BroadcastReceiver {
    final FilmSelectShopActivity activity;

    public PriceUpdateReceiver(FilmSelectShopActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int textnum = 0;
        int j = 0;
        double textprice = 0.0d;
        if (intent.getAction().equals("num.price")) {
            for (int i = 0; i < activity.cachedShops.size(); i++) {
                // Example: entries priced "12.5" × 2 and "8" × 1 give a total of 33.0 and a count
                // of 3.
                textprice += MsStringUtils.str2double(activity.cachedShops.get(i).price) * ((double) activity.cachedShops.get(i).num);
                textnum += activity.cachedShops.get(i).num;
            }
            FilmSelectShopActivity.getCountText(activity).setText(String.valueOf(textnum) + "份");
            // The double total goes through setmoney before 元 is appended for display.
            FilmSelectShopActivity.getPriceText(activity).setText(String.valueOf(activity.setmoney(textprice)) + "元");
            while (j < activity.cachedShops.size()) {
                MsStringUtils.str2double(activity.cachedShops.get(j).price);
                int num = activity.cachedShops.get(j).num;
                j++;
            }
            return;
        } else if (intent.getAction().equals("num.price2")) {
            // foodselect2 carries relatedShops from the shop detail screen. Only its first element
            // is matched against the cart below.
            activity.selectedShops = (ArrayList) intent.getSerializableExtra("foodselect2");
            if (activity.cachedShops.size() > 0) {
                int i = 0;
                while (i < activity.cachedShops.size()) {
                    // Walks the cart in order and adds 1 to num on the first entry whose id
                    // matches. If no entry matches, every sent item is appended.
                    if (activity.selectedShops.get(0).getId().equals(activity.cachedShops.get(i).getId())) {
                        activity.cachedShops.get(i).setNum(activity.cachedShops.get(i).getNum() + 1);
                        break;
                    }
                    i++;
                }
                if (i == activity.cachedShops.size()) {
                    activity.cachedShops.addAll(activity.selectedShops);
                }
                // The totals are rebuilt from the whole cart, so an incremented or appended entry
                // is included.
                double d = 0.0d;
                for (int k = 0; k < activity.cachedShops.size(); k++) {
                    d += MsStringUtils.str2double(activity.cachedShops.get(k).price) * ((double) activity.cachedShops.get(k).num);
                    textnum += activity.cachedShops.get(k).num;
                    new StringBuilder(String.valueOf(activity.cachedShops.get(k).title)).append("--------").append(activity.cachedShops.get(k).num).append("==========").append(k).toString();
                }
                FilmSelectShopActivity.getCountText(activity).setText(String.valueOf(textnum) + "份");
                FilmSelectShopActivity.getPriceText(activity).setText(String.valueOf(activity.setmoney(d)) + "元");
            } else if (activity.selectedShops != null && activity.selectedShops.size() > 0) {
                // When the cart is empty, the count is shown as 1 and the price is the first sent
                // item's raw price, without setmoney. After that, every sent item becomes the
                // cart.
                FilmSelectShopActivity.getCountText(activity).setText("1份");
                FilmSelectShopActivity.getPriceText(activity).setText(String.valueOf(activity.selectedShops.get(0).price) + "元");
                activity.cachedShops.addAll(activity.selectedShops);
            }
            // Rebinds shops with the updated cart after either branch, so the list shows the new
            // cart contents.
            FunList2 fl = new FunList2(activity.listView, activity.mActivity, 0);
            fl.foodlist(activity.shops, "-1", activity.cachedShops, "", "");
        } else if (intent.getAction().equals("zj360.order.sub")) {
            // This action closes the select-shop screen.
            activity.finish();
        }
    }
}
