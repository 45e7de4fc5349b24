package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.CityShopHomeActivity;
import com.zj360.app.shop.ShopCategory2Activity;
import com.zj360.app.type.CategoryType;

/**
 * There is one instance per category. A click opens ShopCategory2Activity with that category's id
 * as the "id" extra.
 */
public final class CategoryClickListener implements View.OnClickListener
{
    final CityShopHomeActivity activity;
    private final CategoryType category;
    
    public CategoryClickListener(final CityShopHomeActivity activity, final CategoryType category) {
        this.activity = activity;
        this.category = category;
    }
    
    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.activity.mContext, ShopCategory2Activity.class);
        // category must be non-null, or the click throws.
        intent.putExtra("id", this.category.id);
        this.activity.startActivity(intent);
    }
}
