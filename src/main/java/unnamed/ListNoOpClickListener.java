/*
 * Does nothing on click, but attaching it still makes the view clickable, so taps stop there
 * instead of reaching views behind it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopListActivity;

public final class ListNoOpClickListener implements View.OnClickListener
{
   
    final ShopListActivity activity;

    public ListNoOpClickListener(ShopListActivity shopListActivity)
    {
        activity = shopListActivity;
    }


    public final void onClick(View view)
    {
    }
}
