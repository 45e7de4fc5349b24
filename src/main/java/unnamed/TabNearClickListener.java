/*
 * Holds a TabNearList reference for a click handler whose onClick body is empty, so a click
 * changes no state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.TabNearList;

public final class TabNearClickListener implements View.OnClickListener {
    final TabNearList tabNearList;

    public TabNearClickListener(TabNearList tabNearList) {
        this.tabNearList = tabNearList;
    }

    @Override
    public final void onClick(View v) {
    }
}
