/*
 * Click handler for one entry of the price dropdown. It stores the chosen SortType id in the
 * activity's pageNumber and refreshes the list with the city, area and that value. It then closes
 * the price dropdown and shows the entry's name in its label.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootListActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class FootSortItemClick implements View.OnClickListener {

    private final ArrayList sorts;
    private final int index;
    final FootListActivity activity;

    public FootSortItemClick(FootListActivity footlistactivity, ArrayList arraylist, int i) {
        activity = footlistactivity;
        sorts = arraylist;
        index = i;
    }

    @Override
    public final void onClick(View view) {
        // pageNumber is the third refresh argument, so it carries this choice, while areaIndex
        // keeps the last area selection.
        activity.pageNumber = ((SortType)sorts.get(index)).id;
        activity.footList.refresh(Integer.valueOf(activity.cityId).intValue(), activity.areaIndex, activity.pageNumber);
        // Clearing hasMore marks the price dropdown closed, as FootSortToggleClick expects.
        activity.hasMore = false;
        FootListActivity.getPriceTab(activity).setVisibility(View.GONE);
        FootListActivity.getPriceArrow(activity).setBackgroundResource(0x7f02017c);
        FootListActivity.getPriceText(activity).setTextColor(0xff666666);
        FootListActivity.getPriceText(activity).setText(((SortType)sorts.get(index)).name);
    }
}
