/*
 * Switches the shop list to sort type 1. It stores 1 in sortType, highlights the default sort
 * button and text through selectType, then reloads through refreshBytype, which receives the value
 * just stored.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopListActivity;

public final class ListSortOneListener implements View.OnClickListener
{
   
    final ShopListActivity activity;

    public ListSortOneListener(ShopListActivity shopListActivity)
    {
        activity = shopListActivity;
    }


    public final void onClick(View view)
    {
         activity.sortType = 1;
        activity.selectType(activity.sortDefaultButton, activity.sortDefaultText);
        activity.shopList.refreshBytype(activity.sortType);
    }
}
