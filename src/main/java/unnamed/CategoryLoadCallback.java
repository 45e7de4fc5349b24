/*
 * Follows the same flow as Category2LoadCallback, but for ShopCategoryActivity. It parses the
 * response with CategoryTypeToken2, stores the list in categoryList and renders it through
 * setCategoryType.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopCategoryActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CategoryLoadCallback extends CallBack
{
    final ShopCategoryActivity activity;

    public CategoryLoadCallback(ShopCategoryActivity shopCategoryActivity)
    {
        super();
        activity = shopCategoryActivity;
    }

    public final void onFailure(String message)
    {
        super.onFailure(message);
    }

    public final void onSuccess(String response)
    {
        Gson gson = new Gson();
        try
        {
            Type type = (new CategoryTypeToken2(this)).getType();
            // The raw ArrayList cast is unchecked, but the elements come out as CategoryType
            // because the token carries the element type.
            activity.categoryList = ((ArrayList)gson.fromJson(response, type));
            this.activity.setCategoryType(activity.categoryList);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // These steps sit outside the try, so the scroll view appears and loading ends even after
        // a parse error; onFailure does neither.
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }
}
