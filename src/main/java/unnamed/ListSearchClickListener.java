/*
 * Opens ShopSearchActivity from the shop list and forwards the list's categoryId as "category_id",
 * so the search screen gets the current category. The list itself stays open underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopListActivity;
import com.zj360.app.shop.ShopSearchActivity;

public final class ListSearchClickListener implements View.OnClickListener
{
  
    final ShopListActivity activity;

    public ListSearchClickListener(ShopListActivity shopListActivity)
    {
        activity = shopListActivity;
    }


    public final void onClick(View view)
    {
        Intent intent = new Intent(activity.mContext, ShopSearchActivity.class);
        intent.putExtra("category_id", activity.categoryId);
        activity.startActivity(intent);
    }
}
