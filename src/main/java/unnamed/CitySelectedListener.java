/*
 * Reacts to a city spinner choice. It copies the city's text into the city label. Unless the id-0
 * placeholder was chosen, it stores the id as the city index and requests that city's areas
 * through areaCallBack.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zj360.app.api.Api;
import com.zj360.app.food.AddressEditActivity;

public final class CitySelectedListener implements AdapterView.OnItemSelectedListener {
    final AddressEditActivity activity;

    public CitySelectedListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        AddressEditActivity.getCityText(this.activity).setText(this.activity.cities.get(position).toString());
        // Choosing the placeholder updates only the label, and the city index keeps its earlier
        // value.
        if (this.activity.cities.get(position).id != 0) {
            AddressEditActivity.setCityIndex(this.activity, this.activity.cities.get(position).id);
            new Api(this.activity.areaCallBack, this.activity.mApp).get_area(AddressEditActivity.getCityIndex(this.activity));
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
