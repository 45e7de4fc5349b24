/*
 * Builds the address label on the profile edit screen from region broadcasts. Each province, city
 * or area broadcast updates the activity's stored index and name for that level and changes
 * addressText. The label is built by appending, so province, city and area must arrive in that
 * order.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.user.UserInfoEditActivity;

public final class RegionBroadcastReceiver extends BroadcastReceiver {
    final UserInfoEditActivity activity;

    public RegionBroadcastReceiver(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Actions are compared exactly; any other action is ignored and nothing changes.
        if (intent.getAction().equals("to.set.prov")) {
            // Choosing a province clears city and area to index 0 and an empty name, so a city or
            // area from an earlier selection cannot be saved with the new province.
            UserInfoEditActivity.setProvinceIndex(this.activity, 0);
            UserInfoEditActivity.setCityIndex(this.activity, 0);
            UserInfoEditActivity.setAreaIndex(this.activity, 0);
            UserInfoEditActivity.setProvinceName(this.activity, "");
            UserInfoEditActivity.setCityName(this.activity, "");
            UserInfoEditActivity.setAreaName(this.activity, "");
            // A missing "id" extra stores -1; a missing "name" extra stores null.
            UserInfoEditActivity.setProvinceIndex(this.activity, intent.getIntExtra("id", -1));
            UserInfoEditActivity.setProvinceName(this.activity, intent.getStringExtra("name"));
            // The label is replaced by the province name alone, which starts a fresh address.
            this.activity.addressText.setText(UserInfoEditActivity.getProvinceName(this.activity));
        } else if (intent.getAction().equals("to.set.city")) {
            UserInfoEditActivity.setCityIndex(this.activity, intent.getIntExtra("id", -1));
            UserInfoEditActivity.setCityName(this.activity, intent.getStringExtra("name"));
            // The city is appended to whatever the label shows now; for example, "A" with city "B"
            // gives "A/B".
            String prefix = new StringBuilder(String.valueOf(this.activity.addressText.getText().toString())).append("/").toString();
            // Nothing removes an earlier city, so a second city broadcast without a new province
            // gives a label like "A/B/D".
            this.activity.addressText.setText(new StringBuilder(String.valueOf(prefix)).append(UserInfoEditActivity.getCityName(this.activity)).toString());
        } else if (intent.getAction().equals("to.set.area")) {
            UserInfoEditActivity.setAreaIndex(this.activity, intent.getIntExtra("id", -1));
            UserInfoEditActivity.setAreaName(this.activity, intent.getStringExtra("name"));
            // The area is appended the same way; "A/B" with area "C" gives "A/B/C".
            String prefix = new StringBuilder(String.valueOf(this.activity.addressText.getText().toString())).append("/").toString();
            this.activity.addressText.setText(new StringBuilder(String.valueOf(prefix)).append(UserInfoEditActivity.getAreaName(this.activity)).toString());
        }
    }
}
