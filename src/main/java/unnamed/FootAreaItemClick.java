/*
 * Click handler for one entry of the area dropdown in FootListActivity. It records the chosen
 * area's id and refreshes the list for the current city, that area and pageNumber. It then closes
 * the area dropdown and shows the area's name in its label.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class FootAreaItemClick implements View.OnClickListener {

    private final ArrayList areas;
    private final int index;
    final FootListActivity activity;

    public FootAreaItemClick(FootListActivity footlistactivity, ArrayList arraylist, int i) {
        activity = footlistactivity;
        areas = arraylist;
        index = i;
    }

    @Override
    public final void onClick(View view) {
        // index is fixed at construction; the AreaType at that position supplies both this id and
        // the label set below.
        activity.areaIndex = ((AreaType)areas.get(index)).id;
        activity.footList.refresh(Integer.valueOf(activity.cityId).intValue(), activity.areaIndex, activity.pageNumber);
        // Clearing loading marks the area dropdown closed, matching the state FootAreaToggleClick
        // checks.
        activity.loading = false;
        FootListActivity.getAreaTab(activity).setVisibility(View.GONE);
        FootListActivity.getAreaArrow(activity).setBackgroundResource(0x7f02017c);
        FootListActivity.getAreaText(activity).setTextColor(0xff666666);
        FootListActivity.getAreaText(activity).setText(((AreaType)areas.get(index)).name);
    }
}
