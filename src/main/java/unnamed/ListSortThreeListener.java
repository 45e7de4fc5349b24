/*
 * Switches the shop list to sort type 3. It stores 3 in sortType, highlights the price sort button
 * and text through selectType, then reloads through refreshBytype, which receives the value just
 * stored.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopListActivity;

public final class ListSortThreeListener implements View.OnClickListener
{
   
    final ShopListActivity activity;

    public ListSortThreeListener(ShopListActivity shopListActivity)
    {
        activity = shopListActivity;
    }


    public final void onClick(View view)
    {
        activity.sortType = 3;
        activity.selectType(activity.sortPriceButton, activity.sortPriceText);
        activity.shopList.refreshBytype(activity.sortType);
    }
}
