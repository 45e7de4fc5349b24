/*
 * Parses the area list returned for a city, puts a "please choose an area" entry with id 0 in
 * front, and binds the list to the activity's area spinner. When an existing address is being
 * edited (type 2), it preselects the area whose name matches the saved one.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.food.AddressEditActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AreaLoadCallBack extends CallBack {
    final AddressEditActivity activity;

    public AreaLoadCallBack(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        Type type = new AreaListType(this).getType();
        try {
            this.activity.areas = (ArrayList<AreaType>) gson.fromJson(result, type);
            // A null parse result becomes an empty list, so the placeholder can still be shown.
            if (this.activity.areas == null) {
                this.activity.areas = new ArrayList<AreaType>();
            }
            AreaType areaType = new AreaType();
            areaType.id = 0;
            areaType.name = "--请选择区域--";
            // Index 0 is always the placeholder, so server entries move one place down: the first
            // area in the JSON appears at spinner position 1.
            this.activity.areas.add(0, areaType);
            if (this.activity.areas.size() > 0) {
                ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity.mActivity, R.layout.spinner_list_item, this.activity.areas);
                AddressEditActivity.getAreaSpinner(this.activity).setAdapter(arrayAdapter);
                if (this.activity.type == 2) {
                    // Every matching index is selected in turn, so if names repeat, the last match
                    // stays selected.
                    for (int i = 0; i < this.activity.areas.size(); i++) {
                        if (AddressEditActivity.getAddressType(this.activity).area.equals(this.activity.areas.get(i).name)) {
                            AddressEditActivity.getAreaSpinner(this.activity).setSelection(i, true);
                        }
                    }
                    return;
                }
                return;
            }
            AddressEditActivity.getAreaSpinner(this.activity).setAdapter(AddressEditActivity.getSpinnerAdapter(this.activity));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
