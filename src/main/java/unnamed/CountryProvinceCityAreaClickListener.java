/*
 * Click handler for one row of the area list. It closes the selection screens and then broadcasts
 * the chosen area's id and name under the "to.set.area" action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.type.AreaType;
import com.zj360.app.user.CountryProvinceCityActivity;

import java.util.ArrayList;

public final class CountryProvinceCityAreaClickListener implements View.OnClickListener {
    final CountryProvinceCityActivity activity;
    private final ArrayList items;
    private final int position;

    public CountryProvinceCityAreaClickListener(CountryProvinceCityActivity countryProvinceCityActivity, ArrayList arrayList, int itemPosition) {
        this.activity = countryProvinceCityActivity;
        this.items = arrayList;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View v) {
        // The "to.finish" broadcast goes out first so that receivers such as
        // CountryProvinceFinishReceiver close the earlier selection screen as well as this one.
        Intent intent = new Intent().setAction("to.finish");
        activity.getApplicationContext().sendBroadcast(intent);

        activity.mActivity.finish();

        intent = new Intent().setAction("to.set.area");
        // The position must index an AreaType object in items, or the raw-list cast fails at
        // runtime.
        intent.putExtra("id", ((AreaType)items.get(position)).id);
        intent.putExtra("name", ((AreaType)items.get(position)).name);
        activity.getApplicationContext().sendBroadcast(intent);
    }
}
