/*
 * Click handler for one row of the city list. It opens the area-level screen for that city and
 * broadcasts the city's id and name under the "to.set.city" action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.type.CityType;
import com.zj360.app.user.CountryProvinceActivity;
import com.zj360.app.user.CountryProvinceCityActivity;

import java.util.ArrayList;

public final class CountryProvinceCityClickListener implements View.OnClickListener {
    final CountryProvinceActivity activity;
    private final ArrayList items;
    private final int position;

    public CountryProvinceCityClickListener(CountryProvinceActivity countryProvinceActivity, ArrayList arrayList, int itemPosition) {
        this.activity = countryProvinceActivity;
        this.items = arrayList;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        // The next screen receives the chosen city's id as the "id" extra.
        intent.setClass(activity.mActivity, CountryProvinceCityActivity.class);
        // The items list must hold a CityType object at this position, or the raw-list cast fails
        // at runtime.
        intent.putExtra("id", ((CityType)this.items.get(this.position)).id);
        activity.mActivity.startActivity(intent);

        // A new Intent is built here because the first one was already used to start the activity.
        // This one carries only the id and name extras.
        intent = new Intent().setAction("to.set.city");
        intent.putExtra("id", ((CityType)items.get(position)).id);
        intent.putExtra("name", ((CityType)items.get(position)).name);
        activity.getApplicationContext().sendBroadcast(intent);
    }
}
