/*
 * Click listener bound to a CakeListActivity whose onClick has an empty body, so a click on its
 * view does nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeListActivity;

public final class CakeListNoOpThirdClickListener implements View.OnClickListener {
    final CakeListActivity activity;

    public CakeListNoOpThirdClickListener(CakeListActivity activityInstance) {
        this.activity = activityInstance;
    }

    public final void onClick(View view) {
    }
}
