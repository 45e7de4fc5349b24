/*
 * Callback for a CityList request whose response is discarded. onSuccess only creates a Gson
 * instance, and failures fall back to the inherited CallBack handling.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.list.CityList;

public final class CityListIgnoreCallback extends CallBack {
    final CityList cityList;

    public CityListIgnoreCallback(CityList cityList) {
        this.cityList = cityList;
    }

    @Override
    public final void onSuccess(String str) {
        new Gson();
    }
}
