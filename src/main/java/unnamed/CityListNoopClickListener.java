/*
 * Click handler that holds a CityList reference and does nothing when clicked, so taps on its view
 * are absorbed.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.CityList;

public final class CityListNoopClickListener implements View.OnClickListener {
    final CityList cityList;

    public CityListNoopClickListener(CityList cityList) {
        this.cityList = cityList;
    }

    @Override
    public final void onClick(View view) {
    }
}
