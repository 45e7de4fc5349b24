/*
 * Alternates between sort types 4 and 5 on repeated clicks, using the activity's page size and
 * page index accessors as the toggle state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopListActivity;

public final class ListSortToggleListener implements View.OnClickListener
{
  
    final ShopListActivity activity;

    public ListSortToggleListener(ShopListActivity shopListActivity)
    {
        activity = shopListActivity;
    }


    public final void onClick(View view)
    {
        // This is integer division, so a page size of 0 or 1 gives 0 and selects type 4 with index
        // 2. The copy below then stores 2 in the page size, so the next click computes 2/2 = 1 and
        // selects type 5 with index 1.
        if(ShopListActivity.getPageSize(activity) / 2 == 0)
        {
           
            ShopListActivity.setPageIndex(activity, 2);
            activity.sortType = 4;
            activity.selectType(activity.sortNewButton, activity.sortNewText);
        } else
        {
            
            ShopListActivity.setPageIndex(activity, 1);
            activity.sortType = 5;
            activity.selectType(activity.filterButton, activity.sortNewText);
        }
         ShopListActivity.setPageSize(activity,  ShopListActivity.getPageIndex(activity));
        activity.shopList.refreshBytype(activity.sortType);
    }
}
