/*
 * Moves the user from the list screen's emptyLayout panel to UserSigninActivity, started with the
 * extra "type" set to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopListActivity;
import com.zj360.app.user.UserSigninActivity;

public final class ListPanelSigninListener implements View.OnClickListener
{
    final ShopListActivity activity;

    public ListPanelSigninListener(ShopListActivity shopListActivity)
    {
        activity = shopListActivity;
    }


    public final void onClick(View view)
    {
        // The panel is hidden before launching, so it stays gone when the user returns from
        // sign-in unless other code shows it again.
        activity.emptyLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
