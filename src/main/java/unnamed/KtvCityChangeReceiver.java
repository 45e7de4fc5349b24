/*
 * Listens for the zj360.select.city action on the KTV list screen. The new city is read from the
 * app's stored preferences rather than from the intent's extras, so those preferences must be
 * written before the broadcast is sent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.KTVListActivity;
import com.zj360.app.list.KTVList;

public final class KtvCityChangeReceiver extends BroadcastReceiver {
    final KTVListActivity ktvActivity;


    public KtvCityChangeReceiver(KTVListActivity ktvActivity) {
        this.ktvActivity = ktvActivity;
    }

    // Reloads the list and area filter for the newly chosen city and closes all filter panels
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (intent.getAction().equals("zj360.select.city")) {
            // Both values come from preferences, not from the intent, so the broadcast sender has
            // to store them first.
            this.ktvActivity.cityId = this.ktvActivity.mApp.getPreference("local.zj360.city.id");
            this.ktvActivity.cityName = this.ktvActivity.mApp.getPreference("local.zj360.city.name");
            KTVListActivity.getCityText(ktvActivity).setText("当前城市：" + this.ktvActivity.cityName);
            // A fresh KTVList replaces the old one, using the activity's current latitude and
            // longitude and the new city id. Later refresh calls from the filter listeners act on
            // this new list.
            this.ktvActivity.ktvList = new KTVList(this.ktvActivity.listView, this.ktvActivity.mActivity, this.ktvActivity.latitude,
                    this.ktvActivity.longitude, Integer.valueOf(this.ktvActivity.cityId).intValue());
            // The area list for the new city is requested asynchronously and arrives through the
            // activity's callBack.
            new Api(this.ktvActivity.callBack, this.ktvActivity.mApp).get_area(Integer.valueOf(this.ktvActivity.cityId));
            // Each flag is reset together with its panel: loading with the area panel, hasMore
            // with the sort panel, refreshing with the distance panel. Each panel is hidden and
            // its header icon and text color are restored.
            this.ktvActivity.loading = false;
            KTVListActivity.getTabAreaLayout(ktvActivity).setVisibility(View.GONE);
            KTVListActivity.getAreaIcon(ktvActivity).setBackgroundResource(2130837884);
            KTVListActivity.getAreaText(ktvActivity).setTextColor(0xff666666);
            this.ktvActivity.hasMore = false;
            KTVListActivity.getTabSortLayout(ktvActivity).setVisibility(View.GONE);
            KTVListActivity.getSortIcon(ktvActivity).setBackgroundResource(2130837884);
            KTVListActivity.getSortText(ktvActivity).setTextColor(0xff666666);
            this.ktvActivity.refreshing = false;
            KTVListActivity.getTabDistanceLayout(ktvActivity).setVisibility(View.GONE);
            KTVListActivity.getDistanceIcon(ktvActivity).setBackgroundResource(2130837884);
            KTVListActivity.getDistanceText(ktvActivity).setTextColor(0xff666666);
        }
    }

}
