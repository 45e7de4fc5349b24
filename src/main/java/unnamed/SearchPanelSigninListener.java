/*
 * Moves the user from the search screen's signLayout panel to UserSigninActivity, started with the
 * extra "type" set to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopSearchActivity;
import com.zj360.app.user.UserSigninActivity;

public final class SearchPanelSigninListener implements View.OnClickListener
{
   
    final ShopSearchActivity activity;

    public SearchPanelSigninListener(ShopSearchActivity shopSearchActivity)
    {
        activity = shopSearchActivity;
    }


    public final void onClick(View view)
    {
        // The panel is hidden before launching, so it is already gone when the user comes back
        // from sign-in.
        activity.signLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
