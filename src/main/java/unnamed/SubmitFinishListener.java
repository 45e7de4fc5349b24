/*
 * Closes ShopSubmitActivity on click by calling its own finish, which returns to the screen
 * beneath it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopSubmitActivity;

public final class SubmitFinishListener implements View.OnClickListener
{
    
    final ShopSubmitActivity activity;

    public SubmitFinishListener(ShopSubmitActivity shopSubmitActivity)
    {
        activity = shopSubmitActivity;
    }


    public final void onClick(View view)
    {
        activity.finish();
    }
}
