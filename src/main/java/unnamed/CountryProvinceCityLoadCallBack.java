/*
 * Parses the area list reply for the city screen. Gson, guided by AreaListTypeToken10, turns the
 * JSON into an ArrayList, which is stored in the activity's areas field and then passed to
 * setCertification.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.user.CountryProvinceCityActivity;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CountryProvinceCityLoadCallBack extends CallBack {
    final CountryProvinceCityActivity activity;

    public CountryProvinceCityLoadCallBack(CountryProvinceCityActivity countryProvinceCityActivity) {
        this.activity = countryProvinceCityActivity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new AreaListTypeToken10(this).getType();
        PrintStream out = System.out;

        // If the JSON is malformed, the exception is printed, areas keeps its previous value, and
        // the loading layout is still dismissed below.
        try {
            activity.areas = (ArrayList)gson.fromJson(response, type);
            activity.setCertification(activity.areas);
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
