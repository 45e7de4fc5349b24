/*
 * Click handler for the country screen's back button; it finishes the activity held in
 * countryActivity.mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.CountryActivity;

public final class CountryBackClickListener implements View.OnClickListener {
	final CountryActivity countryActivity;
	
	
	public CountryBackClickListener(CountryActivity countryActivity) {
		super();
		this.countryActivity = countryActivity;
	}

	@Override
	public void onClick(View v) {
		countryActivity.mActivity.finish();
	}
}
