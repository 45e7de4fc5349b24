/*
 * Switches the shop list to sort type 2. It stores 2 in sortType, highlights the sales sort button
 * and text through selectType, then reloads through refreshBytype, which receives the value just
 * stored.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopListActivity;

public final class ListSortTwoListener implements View.OnClickListener
{
  
    final ShopListActivity activity;

    public ListSortTwoListener(ShopListActivity shopListActivity)
    {
        activity = shopListActivity;
    }


    public final void onClick(View view)
    {
        activity.sortType = 2;
        activity.selectType(activity.sortSalesButton, activity.sortSalesText);
        activity.shopList.refreshBytype(activity.sortType);
    }
}
