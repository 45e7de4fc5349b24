/*
 * Broadcast receiver that closes the country screen when an intent with the action "to.finish"
 * arrives; it ignores intents with any other action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.user.CountryActivity;

public final class CountryFinishReceiver extends BroadcastReceiver {
	final CountryActivity countryActivity;
	
	
	public CountryFinishReceiver(CountryActivity countryActivity) {
		super();
		this.countryActivity = countryActivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("to.finish")) {
			countryActivity.mActivity.finish();
		}
	}
}
