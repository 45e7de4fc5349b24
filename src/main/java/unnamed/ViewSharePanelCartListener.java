/*
 * Leaves the product view for the cart. It hides contactLayout, opens ShopCartActivity, then
 * finishes ShopViewActivity so that pressing Back from the cart skips this screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.shop.ShopViewActivity;

public final class ViewSharePanelCartListener implements View.OnClickListener
{
    final ShopViewActivity activity;

    public ViewSharePanelCartListener(ShopViewActivity shopViewActivity)
    {
        activity = shopViewActivity;
    }


    public final void onClick(View view)
    {
        activity.contactLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, ShopCartActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
