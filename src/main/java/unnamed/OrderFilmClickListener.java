/*
 * Opens the film order list for a logged-in user, or shows the not-logged-in message and stays on
 * the order tab.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.order.OrderFilmListActivity;
import com.zj360.app.tab.TabOrderActivity;

public final class OrderFilmClickListener implements View.OnClickListener {
    final TabOrderActivity activity;

    public OrderFilmClickListener(final TabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (this.activity.mApp.isLogged() != true) {
            this.activity.showMessage("您还未登陆或注册");
        } else {
            // The tab's mContext supplies the intent's context, and the tab activity starts it.
            final Intent intent = new Intent(this.activity.mContext, OrderFilmListActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
