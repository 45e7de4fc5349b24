/*
 * Parses the city list for the chosen province, puts a "please choose a city" entry with id 0
 * first, and binds the list to the city spinner. At the same time, the area spinner is reset to
 * the activity's spinner adapter. When an address is being edited (type 2), it preselects the
 * saved city and requests that city's areas, which AreaLoadCallBack then fills in.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.food.AddressEditActivity;
import com.zj360.app.type.CityType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CityLoadCallBack extends CallBack {
    final AddressEditActivity activity;

    public CityLoadCallBack(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        Type type = new CityListType(this).getType();
        try {
            this.activity.cities = (ArrayList<CityType>) gson.fromJson(result, type);
            // A null parse result becomes an empty list, so the placeholder still appears.
            if (this.activity.cities == null) {
                this.activity.cities = new ArrayList<CityType>();
            }
            CityType cityType = new CityType();
            cityType.id = 0;
            cityType.name = "--请选择城市--";
            this.activity.cities.add(0, cityType);
            if (this.activity.cities.size() > 0) {
                ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity.mActivity, R.layout.spinner_list_item, this.activity.cities);
                AddressEditActivity.getCitySpinner(this.activity).setAdapter(arrayAdapter);
                AddressEditActivity.getAreaSpinner(this.activity).setAdapter(AddressEditActivity.getSpinnerAdapter(this.activity));
                if (this.activity.type == 2) {
                    // Each city whose name equals the saved one is selected and triggers its own
                    // area request. With a single match, the spinner ends at that city's position,
                    // for example 3 when it is the third city in the reply, since the placeholder
                    // takes position 0.
                    for (int i = 0; i < this.activity.cities.size(); i++) {
                        if (AddressEditActivity.getAddressType(this.activity).city.equals(this.activity.cities.get(i).name)) {
                            AddressEditActivity.getCitySpinner(this.activity).setSelection(i, true);
                            new Api(this.activity.areaCallBack, this.activity.mApp).get_area(this.activity.cities.get(i).id);
                        }
                    }
                    return;
                }
                return;
            }
            AddressEditActivity.getCitySpinner(this.activity).setAdapter(AddressEditActivity.getSpinnerAdapter(this.activity));
            AddressEditActivity.getAreaSpinner(this.activity).setAdapter(AddressEditActivity.getSpinnerAdapter(this.activity));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
