/*
 * Broadcast receiver that closes the province screen when a "to.finish" broadcast arrives, such as
 * the one sent after an area row is picked.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.user.CountryProvinceActivity;

public final class CountryProvinceFinishReceiver extends BroadcastReceiver {
    final CountryProvinceActivity activity;

    public CountryProvinceFinishReceiver(CountryProvinceActivity countryProvinceActivity) {
        this.activity = countryProvinceActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the exact "to.finish" action triggers the finish; intents with any other action are
        // ignored.
        if (intent.getAction().equals("to.finish")) {
            activity.mActivity.finish();
        }
    }
}
