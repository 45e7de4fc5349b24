/*
 * Moves the user from the product view's cartLayout panel to UserSigninActivity, started with the
 * extra "type" set to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.user.UserSigninActivity;

public final class ViewPanelSigninListener implements View.OnClickListener
{
   
    final ShopViewActivity activity;

    public ViewPanelSigninListener(ShopViewActivity shopViewActivity)
    {
        activity = shopViewActivity;
    }


    public final void onClick(View view)
    {
        // The panel is hidden first, so it is already gone when the user returns from sign-in.
        activity.cartLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
