/*
 * Opens the KTV list screen from the home tab on every tap. Unlike the shop-view listeners, it has
 * no sign-in check and passes no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.ktv.KTVListActivity;
import com.zj360.app.tab.TabHomeActivity;

public final class KtvClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public KtvClickListener(TabHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.mContext, KTVListActivity.class);
        this.activity.startActivity(intent);
    }
}
