/*
 * Receives the category list response for ShopCategory2Activity. It parses the JSON into an
 * ArrayList of CategoryType, stores it in categoryList and renders it through setCategoryType.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopCategory2Activity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class Category2LoadCallback extends CallBack
{

    public Category2LoadCallback(ShopCategory2Activity shopCategory2Activity)
    {
        super();
        activity = shopCategory2Activity;
    }

    public final void onFailure(String message)
    {
        super.onFailure(message);
    }

    public final  void onSuccess(String response)
    {
        Gson gson = new Gson();
        try
        {
            // The TypeToken subclass supplies the element type, which ArrayList.class alone cannot
            // express; without it Gson would build generic maps instead of CategoryType objects.
            Type type = (new Category2TypeToken(this)).getType();
            activity.categoryList = (ArrayList<com.zj360.app.type.CategoryType>)gson.fromJson(response, type);
            activity.setCategoryType(activity.categoryList);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // This runs after the try, so the content appears and loading ends even when parsing
        // throws.
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }

    final ShopCategory2Activity activity;
}
