/*
 * Applies one area choice from the area panel. Each instance is bound to one position in the area
 * list, and a click refreshes the KTV list for that area and closes the panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class KtvAreaItemClickListener implements View.OnClickListener {
    final KTVListActivity ktvActivity;
    private final ArrayList areas;
    private final int index;


    public KtvAreaItemClickListener(KTVListActivity ktvActivity, ArrayList areas, int index) {
        this.ktvActivity = ktvActivity;
        this.areas = areas;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The area id goes into pageIndex, the second refresh argument. Page, which
        // KtvSortItemClickListener sets from the sort id, is left as it is, so the area and sort
        // filters combine.
        this.ktvActivity.pageIndex = ((AreaType) this.areas.get(this.index)).id;
        this.ktvActivity.ktvList.refresh(Integer.valueOf(ktvActivity.cityId).intValue(), ktvActivity.pageIndex, ktvActivity.page);
        // Clearing loading marks the area panel closed, matching the hide and style reset below.
        // The header then shows the chosen area's name.
        ktvActivity.loading = false;
        KTVListActivity.getTabAreaLayout(ktvActivity).setVisibility(View.GONE);
        KTVListActivity.getAreaIcon(ktvActivity).setBackgroundResource(2130837884);
        KTVListActivity.getAreaText(ktvActivity).setTextColor(0xff666666);
        KTVListActivity.getAreaText(ktvActivity).setText(((AreaType) this.areas.get(this.index)).name);
    }
}
