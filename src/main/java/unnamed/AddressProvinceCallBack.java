/*
 * Loads the province list for the address edit screen and fills its three spinners from it.
 * onSuccess parses the JSON reply into the activity's provinces list and puts a placeholder entry
 * with id 0 at the front. It then gives the province spinner an adapter over that list and resets
 * the city and area spinners to the activity's shared spinner adapter. When the activity's type is
 * 2, the province whose name matches the stored address is selected and its cities are requested
 * through cityCallBack. onFailure shows a tips layout whose retry button asks for provinces again.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.food.AddressEditActivity;
import com.zj360.app.type.ProvinceType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AddressProvinceCallBack extends CallBack {
    /**
     * Activity whose provinces list, spinners and callbacks this class reads and writes; the retry
     * listener also reaches it through this field.
     */
    final AddressEditActivity activity;

    public AddressProvinceCallBack(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override
    public final void onSuccess(String data) {
        String str = this.activity.TAG;
        Gson gson = new Gson();
        Type typeToken = new AddressProvinceTypeToken(this).getType();
        try {
            // A JSON null reply parses to null and is swapped for an empty list, so the
            // placeholder can still be inserted and the spinner is never built over null.
            this.activity.provinces = (ArrayList) gson.fromJson(data, typeToken);
            if (this.activity.provinces == null) {
                this.activity.provinces = new ArrayList();
            }
            ProvinceType province = new ProvinceType();
            province.id = 0;
            province.name = "--请选择省份--";
            // Inserting at index 0 keeps the placeholder first, so spinner position i always
            // matches provinces.get(i); for example, a reply with 2 provinces gives 3 entries.
            this.activity.provinces.add(0, province);
            if (this.activity.provinces.size() > 0) {
                ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity.mActivity, R.layout.simple_spinner_item2, this.activity.provinces);
                AddressEditActivity.getProvinceSpinner(this.activity).setAdapter(arrayAdapter);
                AddressEditActivity.getCitySpinner(this.activity).setAdapter(AddressEditActivity.getSpinnerAdapter(this.activity));
                AddressEditActivity.getAreaSpinner(this.activity).setAdapter(AddressEditActivity.getSpinnerAdapter(this.activity));
                // With type 2 the stored address is matched by province name, not by id, and the
                // placeholder at index 0 is compared too.
                if (this.activity.type == 2) {
                    for (int i = 0; i < this.activity.provinces.size(); i++) {
                        if (AddressEditActivity.getAddressType(this.activity).province.equals(((ProvinceType) this.activity.provinces.get(i)).name)) {
                            AddressEditActivity.getProvinceSpinner(this.activity).setSelection(i, true);
                            // The city request uses the matched province's id, and its reply goes
                            // to the activity's cityCallBack, which carries on filling the
                            // spinners.
                            new Api(this.activity.cityCallBack, this.activity.mApp).get_city(((ProvinceType) this.activity.provinces.get(i)).id);
                        }
                    }
                }
            } else {
                AddressEditActivity.getProvinceSpinner(this.activity).setAdapter(AddressEditActivity.getSpinnerAdapter(this.activity));
                AddressEditActivity.getCitySpinner(this.activity).setAdapter(AddressEditActivity.getSpinnerAdapter(this.activity));
                AddressEditActivity.getAreaSpinner(this.activity).setAdapter(AddressEditActivity.getSpinnerAdapter(this.activity));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Runs even after a parse error: the loading layout goes away and the scroll view becomes
        // visible.
        this.activity.dismissLoadingLayout();
        AddressEditActivity.getScrollView(this.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new AddressRetryListener(this));
    }
}
