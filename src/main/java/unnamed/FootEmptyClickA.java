/*
 * Click handler built for a FootListActivity; its onClick takes no action, so clicks on the bound
 * view do nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootListActivity;

public final class FootEmptyClickA implements View.OnClickListener {

    final FootListActivity activity;

    public FootEmptyClickA(FootListActivity footlistactivity) {
        activity = footlistactivity;
    }

    @Override
    public final void onClick(View view) {
    	
    }
}
