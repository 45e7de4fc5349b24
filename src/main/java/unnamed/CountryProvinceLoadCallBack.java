/*
 * Parses the city list reply for the province screen. Gson, guided by CityListTypeToken6, turns
 * the JSON into an ArrayList, which is stored in the activity's cities field and then handed to
 * setCertification.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.user.CountryProvinceActivity;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CountryProvinceLoadCallBack extends CallBack {
    final CountryProvinceActivity activity;

    public CountryProvinceLoadCallBack(CountryProvinceActivity countryProvinceActivity) {
        this.activity = countryProvinceActivity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new CityListTypeToken6(this).getType();
        PrintStream out = System.out;
        // If the JSON is malformed, the exception is printed, cities keeps its previous value, and
        // the loading layout is still dismissed afterwards.
        try {
            activity.cities = (ArrayList)gson.fromJson(response, type);
            activity.setCertification(activity.cities);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    /**
     * On failure this method only shows the message after the base CallBack handling.
     */
    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
    }
}
