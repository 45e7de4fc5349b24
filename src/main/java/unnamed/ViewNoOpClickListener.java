/*
 * Does nothing on click, but attaching it makes the view clickable, so taps end there rather than
 * reaching views behind it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopViewActivity;

public final class ViewNoOpClickListener implements View.OnClickListener
{
    
    final ShopViewActivity activity;

    public ViewNoOpClickListener(ShopViewActivity shopViewActivity)
    {
        activity = shopViewActivity;
    }


    public final void onClick(View view)
    {
    }
}
