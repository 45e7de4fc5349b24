/*
 * Reacts to a province spinner choice by putting the province name into the province label. Unless
 * the id-0 placeholder was chosen, the id becomes the province index, is saved as the
 * "province_id" preference string, and is used to request that province's cities through
 * cityCallBack. CityLoadCallBack then refills the city spinner and resets the area spinner.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zj360.app.api.Api;
import com.zj360.app.food.AddressEditActivity;

public final class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddressEditActivity activity;

    public ProvinceSelectedListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        AddressEditActivity.getProvinceText(this.activity).setText(this.activity.provinces.get(position).toString());
        // Picking the placeholder changes only the label.
        if (this.activity.provinces.get(position).id != 0) {
            AddressEditActivity.setProvinceIndex(this.activity, this.activity.provinces.get(position).id);
            this.activity.mApp.setPreference("province_id", new StringBuilder(String.valueOf(AddressEditActivity.getProvinceIndex(this.activity))).toString());
            new Api(this.activity.cityCallBack, this.activity.mApp).get_city(AddressEditActivity.getProvinceIndex(this.activity));
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
