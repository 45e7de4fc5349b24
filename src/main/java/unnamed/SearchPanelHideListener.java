/*
 * Dismisses the search screen's signLayout with no other effect. SearchPanelSigninListener hides
 * the same layout and then also opens the sign-in screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopSearchActivity;

public final class SearchPanelHideListener implements View.OnClickListener
{
   
    final ShopSearchActivity activity;

    public SearchPanelHideListener(ShopSearchActivity shopSearchActivity)
    {
        activity = shopSearchActivity;
    }


    public final void onClick(View view)
    {
        // Hides the sign-in panel.
        activity.signLayout.setVisibility(View.GONE);
    }
}
