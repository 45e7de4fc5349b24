/*
 * Click listener for the province screen whose onClick takes no action, so taps on the views it is
 * attached to have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.CountryProvinceActivity;

public final class CountryProvinceNoopClickListener implements View.OnClickListener {
    final CountryProvinceActivity activity;

    public CountryProvinceNoopClickListener(CountryProvinceActivity countryProvinceActivity) {
        this.activity = countryProvinceActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
