/*
 * Click listener bound to a HelpList whose onClick body is empty, so a click changes nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.HelpList;

public final class HelpListEmptyClickListener implements View.OnClickListener {
    public HelpListEmptyClickListener(HelpList helplist) {
        list = helplist;
    }

    public final void onClick(View view) {
    }

    final HelpList list;
}
