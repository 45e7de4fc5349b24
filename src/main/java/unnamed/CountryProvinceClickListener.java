/*
 * Click handler for one province row. It opens CountryProvinceActivity with that province's id,
 * then separately broadcasts the province's id and name under the action "to.set.prov".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.type.ProvinceType;
import com.zj360.app.user.CountryActivity;
import com.zj360.app.user.CountryProvinceActivity;

import java.util.ArrayList;

public final class CountryProvinceClickListener implements View.OnClickListener {
	final CountryActivity countryActivity;
	private final int position;
	/**
	 * Raw list cast to ProvinceType on each use, so it must still hold a ProvinceType at position
	 * when the row is clicked.
	 */
	private final ArrayList provinces;
	
	
	public CountryProvinceClickListener(CountryActivity countryActivity, ArrayList provinces,
			int position) {
		super();
		this.countryActivity = countryActivity;
		this.provinces = provinces;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		final Intent intent = new Intent();
		intent.setClass(countryActivity.mActivity, CountryProvinceActivity.class);
		intent.putExtra("id", ((ProvinceType) provinces.get(position)).id);
		countryActivity.mActivity.startActivity(intent);

		final Intent localIntent = new Intent().setAction("to.set.prov");
		// setPackage keeps this broadcast within the app.
		localIntent.setPackage(countryActivity.getPackageName());
		localIntent.putExtra("id", ((ProvinceType) provinces.get(position)).id);
		localIntent.putExtra("name", ((ProvinceType) provinces.get(position)).name);
		countryActivity.getApplicationContext().sendBroadcast(localIntent);
	}
}
