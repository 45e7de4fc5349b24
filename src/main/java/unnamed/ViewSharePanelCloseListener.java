/*
 * Dismisses ShopViewActivity's contactLayout and does nothing more. ViewSharePanelCartListener
 * hides the same layout but then goes on to the cart.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopViewActivity;

public final class ViewSharePanelCloseListener implements View.OnClickListener
{
    final ShopViewActivity activity;

    public ViewSharePanelCloseListener(ShopViewActivity shopViewActivity)
    {
        activity = shopViewActivity;
    }


    public final void onClick(View view)
    {
        // Hides the contact panel.
        activity.contactLayout.setVisibility(View.GONE);
    }
}
