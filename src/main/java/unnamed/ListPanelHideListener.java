/*
 * Dismisses the list screen's emptyLayout and does nothing else. ListPanelSigninListener hides the
 * same layout and then also opens the sign-in screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopListActivity;

public final class ListPanelHideListener implements View.OnClickListener
{
    final ShopListActivity activity;

    public ListPanelHideListener(ShopListActivity shopListActivity)
    {
        activity = shopListActivity;
    }


    public final void onClick(View view)
    {
        // Hides the panel, so it leaves the layout.
        activity.emptyLayout.setVisibility(View.GONE);
    }
}
