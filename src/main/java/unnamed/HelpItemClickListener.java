/*
 * Click handler for a HelpList row that starts HelpViewActivity from the list's activity, passing
 * the help item's id as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.HelpList;
import com.zj360.app.type.HelpType;
import com.zj360.app.user.HelpViewActivity;

public final class HelpItemClickListener implements View.OnClickListener {
    public HelpItemClickListener(HelpList helplist, HelpType.Help help) {
        list = helplist;
        h = help;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(list.mContext, HelpViewActivity.class);
        intent.putExtra("id", h.id);
        list.mActivity.startActivity(intent);
    }

    final HelpList list;
    private final HelpType.Help h;
}
