/*
 * Opens ShopCategory2Activity for the tapped category and sends only its id, under the extra "id".
 * Category2ItemClickListener, by contrast, sends both the id and the name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopCategory2Activity;
import com.zj360.app.shop.ShopCategoryActivity;
import com.zj360.app.type.CategoryType;

public final class CategoryItemClickListener4 implements View.OnClickListener
{
 
    final ShopCategoryActivity activity;
    private final CategoryType category;

    public CategoryItemClickListener4(ShopCategoryActivity shopCategoryActivity, CategoryType categoryType)
    {
        activity = shopCategoryActivity;
        category = categoryType;
    }


    public final void onClick(View view)
    {
        Intent intent = new Intent(activity.mContext, ShopCategory2Activity.class);
        intent.putExtra("id", category.id);
        activity.startActivity(intent);
    }
}
