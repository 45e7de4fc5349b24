/*
 * Click listener whose onClick takes no action, so taps on any view it is attached to are handled
 * without effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.CountryProvinceCityActivity;

public final class CountryProvinceCityNoopClickListener implements View.OnClickListener {
    final CountryProvinceCityActivity activity;

    public CountryProvinceCityNoopClickListener(CountryProvinceCityActivity countryProvinceCityActivity) {
        this.activity = countryProvinceCityActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
