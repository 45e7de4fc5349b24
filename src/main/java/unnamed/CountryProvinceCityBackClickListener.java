/*
 * Back-button handler for the area-level screen. A click finishes the host activity held in
 * mActivity, which returns control to whatever screen started it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.CountryProvinceCityActivity;

public final class CountryProvinceCityBackClickListener implements View.OnClickListener {
    final CountryProvinceCityActivity activity;

    public CountryProvinceCityBackClickListener(CountryProvinceCityActivity countryProvinceCityActivity) {
        this.activity = countryProvinceCityActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
