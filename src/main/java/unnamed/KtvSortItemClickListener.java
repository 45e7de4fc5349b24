/*
 * Applies one sort choice. Each instance is bound to one position in the sort list, and a click
 * refreshes the KTV list with that sort and updates the header it shares with the distance panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVListActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class KtvSortItemClickListener implements View.OnClickListener {
    final KTVListActivity ktvActivity;
    private final ArrayList sorts;
    private final int index;


    public KtvSortItemClickListener(KTVListActivity ktvActivity, ArrayList sorts, int index) {
        this.ktvActivity = ktvActivity;
        this.sorts = sorts;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The sort id goes into page, the third refresh argument. PageIndex keeps the area id
        // chosen in KtvAreaItemClickListener.
        this.ktvActivity.page = ((SortType) this.sorts.get(this.index)).id;
        this.ktvActivity.ktvList.refresh(Integer.valueOf(ktvActivity.cityId).intValue(), ktvActivity.pageIndex, ktvActivity.page);
        // This listener closes the distance panel and clears refreshing, its open flag. It then
        // shows the sort name in the distance header text.
        ktvActivity.refreshing = false;
        KTVListActivity.getTabDistanceLayout(ktvActivity).setVisibility(View.GONE);
        KTVListActivity.getDistanceIcon(ktvActivity).setBackgroundResource(2130837884);
        KTVListActivity.getDistanceText(ktvActivity).setTextColor(0xff666666);
        KTVListActivity.getDistanceText(ktvActivity).setText(((SortType) this.sorts.get(this.index)).name);
    }
}
