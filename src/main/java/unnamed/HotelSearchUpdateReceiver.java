/*
 * Copies selections from picker screens back into HotelsSearchActivity, choosing a branch by
 * action string. to.setjoin and to.setback set check-in and check-out. tehui_city, tehui_star and
 * tehui_price set city, star and price. Each branch updates both the stored field and its label,
 * the date branches also save a preference, and any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class HotelSearchUpdateReceiver extends BroadcastReceiver {
    final HotelsSearchActivity activity;

    public HotelSearchUpdateReceiver(HotelsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("to.setjoin")) {
            // The label shows Time followed by dayweek, while joinDate keeps Time alone, because
            // HotelSearchClickListener parses joinDate as a date.
            HotelsSearchActivity.getJoinDateText(activity).setText(intent.getStringExtra("Time") + " " + intent.getStringExtra("dayweek"));
            activity.joinDate = intent.getStringExtra("Time");
            activity.mApp.setPreference("tehui_start", activity.joinDate);
            // getSpecifiedDayAfter is called with the new check-in date only in this branch; the
            // check-out branch has no counterpart.
            activity.getSpecifiedDayAfter(activity.joinDate);
        } else if (intent.getAction().equals("to.setback")) {
            HotelsSearchActivity.getLeaveDateText(activity).setText(intent.getStringExtra("Time") + " " + intent.getStringExtra("dayweek"));
            activity.leaveDate = intent.getStringExtra("Time");
            activity.mApp.setPreference("tehui_end", activity.leaveDate);
        } else if (intent.getAction().equals("tehui_city")) {
            activity.cityId = intent.getStringExtra("tehui_city_id");
            activity.cityName = intent.getStringExtra("tehui_city_name");
            HotelsSearchActivity.getCityText(activity).setText(activity.cityName);
        } else if (intent.getAction().equals("tehui_star")) {
            // A missing id extra yields -1, which StarSelectClickListener2 and
            // HotelSearchClickListener then pass on as is.
            activity.starId = intent.getIntExtra("id", -1);
            activity.starName = intent.getStringExtra("name");
            HotelsSearchActivity.getStarText(activity).setText(activity.starName);
        } else if (intent.getAction().equals("tehui_price")) {
            activity.priceId = intent.getIntExtra("id", -1);
            activity.priceName = intent.getStringExtra("name");
            HotelsSearchActivity.getPriceText(activity).setText(activity.priceName);
        }
    }
}
