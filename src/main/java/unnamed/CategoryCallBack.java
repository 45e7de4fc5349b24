/*
 * Parses the category list reply into the activity's categoryTypes and passes it to
 * setCategoryType. HomeBannerCallBack ends with the same check, so whichever of the two replies
 * arrives second reveals the content and closes the loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.CityShopHomeActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CategoryCallBack extends CallBack
{
    final CityShopHomeActivity activity;
    
    public CategoryCallBack(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final String s) {
        final Gson gson = new Gson();
        try {
            // A TypeToken subclass carries the generic ArrayList<CategoryType> type, which a plain
            // class literal cannot express.
            final Type type = new CategoryTypeToken(this).getType();
            this.activity.categoryTypes = (ArrayList)gson.fromJson(s, type);
            this.activity.setCategoryType(this.activity.categoryTypes);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        if (this.activity.banners != null && this.activity.categoryTypes != null) {
            this.activity.contentScroll.setVisibility(View.VISIBLE);
            this.activity.dismissLoadingLayout();
        }
    }
    
    @Override
    public final void onFailure(final String s) {
        super.onFailure(s);
    }
}
