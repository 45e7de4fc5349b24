/*
 * Closes ShopListActivity on click by calling its own finish, which returns to the previous screen
 * in the task.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopListActivity;

public final class ListFinishListener implements View.OnClickListener
{
    final ShopListActivity activity;

    public ListFinishListener(ShopListActivity shopListActivity)
    {
        activity = shopListActivity;
    }


    public final void onClick(View view)
    {
        activity.finish();
    }
}
