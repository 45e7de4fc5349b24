/*
 * Behaves exactly like ViewSharePanelCloseListener: a click only hides ShopViewActivity's
 * contactLayout and leaves the product screen open.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopViewActivity;

public final class ViewSharePanelHideListener implements View.OnClickListener
{
   
    final ShopViewActivity activity;

    public ViewSharePanelHideListener(ShopViewActivity shopViewActivity)
    {
        activity = shopViewActivity;
    }


    public final void onClick(View view)
    {
        // Hides the contact panel.
        activity.contactLayout.setVisibility(View.GONE);
    }
}
