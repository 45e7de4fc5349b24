/*
 * Opens OrderKTVListActivity when the user is logged in; otherwise it shows the not-logged-in
 * message and stays on the order tab.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.order.OrderKTVListActivity;
import com.zj360.app.tab.TabOrderActivity;

public final class OrderKtvClickListener implements View.OnClickListener {
    final TabOrderActivity activity;

    public OrderKtvClickListener(final TabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (this.activity.mApp.isLogged() != true) {
            this.activity.showMessage("您还未登陆或注册");
        } else {
            // The intent is built from the tab's mContext and started by the tab activity.
            final Intent intent = new Intent(this.activity.mContext, OrderKTVListActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
