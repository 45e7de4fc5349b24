/*
 * Click listener for the country screen whose onClick does nothing, so it adds no action to the
 * view it is set on.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.CountryActivity;

public final class CountryNoopClickListener implements View.OnClickListener {
	final CountryActivity countryActivity;
	
	
	public CountryNoopClickListener(CountryActivity countryActivity) {
		super();
		this.countryActivity = countryActivity;
	}

	@Override
	public void onClick(View v) {
		
	}
}
