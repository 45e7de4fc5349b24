/*
 * Opens the shop list for one category when its item is tapped, sending that category's id and
 * name as "category_id" and "category_name". Each instance keeps its own CategoryType, fixed at
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopCategory2Activity;
import com.zj360.app.shop.ShopListActivity;
import com.zj360.app.type.CategoryType;

public final class Category2ItemClickListener implements View.OnClickListener
{
    final ShopCategory2Activity activity;
    private final CategoryType category;

    public Category2ItemClickListener(ShopCategory2Activity shopCategory2Activity, CategoryType categoryType)
    {
        activity = shopCategory2Activity;
        category = categoryType;
    }

    public final void onClick(View view)
    {
        // The local Intent reuses the name activity and hides the field, so the code below reaches
        // the field through this.
        Intent activity = new Intent(this.activity.mContext, ShopListActivity.class);
        activity.putExtra("category_id",  category.id);
        activity.putExtra("category_name",  category.name);
        this.activity.startActivity(activity);
    }
}
