/*
 * Back-button handler for the province screen. A click finishes the host activity referenced by
 * the screen's mActivity field, which closes the screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.CountryProvinceActivity;

public final class CountryProvinceBackClickListener implements View.OnClickListener {
    final CountryProvinceActivity activity;

    public CountryProvinceBackClickListener(CountryProvinceActivity countryProvinceActivity) {
        this.activity = countryProvinceActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
