/*
 * Runs a product search from the search screen's text box. Blank input is rejected with a message;
 * otherwise a fresh ShopList is built for the query and the screen switches to show its results.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.list.ShopList;
import com.zj360.app.shop.ShopSearchActivity;

public final class SearchSubmitListener4 implements View.OnClickListener
{
    final ShopSearchActivity activity;

    public SearchSubmitListener4(ShopSearchActivity shopSearchActivity)
    {
        activity = shopSearchActivity;
    }


    public final void onClick(View view)
    {
        String s = ShopSearchActivity.getSearchEdit(activity).getText().toString().trim();
        // The check runs after trim, so input of only spaces, such as "   ", becomes "" and is
        // rejected.
        if(TextUtils.isEmpty(s))
        {
            activity.showMessage("请输入要搜索的商品！");
        } else
        {
            // This replaces any previous ShopList. Along with the query, the new list takes the
            // current categoryId, sortType, areaId and cityId.
            activity.shopList = new ShopList(ShopSearchActivity.getListView(activity), activity, s, activity.categoryId, activity.sortType, activity.areaId, activity.cityId);
            ShopSearchActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
            ShopSearchActivity.getResultLayout(activity).setVisibility(View.GONE);
            activity.closeKeyboard( ShopSearchActivity.getSearchEdit(activity));
        }
    }
}
