/*
 * Dismisses ShopViewActivity's cartLayout with no other effect. ViewPanelSigninListener hides the
 * same layout and then opens sign-in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopViewActivity;

public final class ViewPanelHideListener implements View.OnClickListener
{
  
    final ShopViewActivity activity;

    public ViewPanelHideListener(ShopViewActivity shopViewActivity)
    {
        activity = shopViewActivity;
    }


    public final void onClick(View view)
    {
        // Hides the cart panel.
        activity.cartLayout.setVisibility(View.GONE);
    }
}
