/*
 * Closes ShopDetailsActivity on click by calling finish directly on it, which returns to the
 * screen beneath it in the back stack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopDetailsActivity;

public final class DetailsFinishListener implements View.OnClickListener
{
    final ShopDetailsActivity activity;

    public DetailsFinishListener(ShopDetailsActivity shopDetailsActivity)
    {
        activity = shopDetailsActivity;
    }


    public final void onClick(View view)
    {
        activity.finish();
    }
}
