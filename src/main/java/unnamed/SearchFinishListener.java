/*
 * Closes ShopSearchActivity on click through its own finish, which returns to the screen that
 * opened the search.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopSearchActivity;

public final class SearchFinishListener implements View.OnClickListener
{
   
    final ShopSearchActivity activity;

    public SearchFinishListener(ShopSearchActivity shopSearchActivity)
    {
        activity = shopSearchActivity;
    }


    public final void onClick(View view)
    {
        activity.finish();
    }
}
