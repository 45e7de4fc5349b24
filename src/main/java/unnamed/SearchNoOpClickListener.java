/*
 * Does nothing on click, but attaching it makes the view clickable, so taps end there rather than
 * reaching views behind it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopSearchActivity;

public final class SearchNoOpClickListener implements View.OnClickListener
{
   
    final ShopSearchActivity activity;

    public SearchNoOpClickListener(ShopSearchActivity shopSearchActivity)
    {
        activity = shopSearchActivity;
    }


    public final void onClick(View view)
    {
    }
}
