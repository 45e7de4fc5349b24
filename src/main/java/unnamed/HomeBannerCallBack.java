/*
 * Parses the banner list reply into the activity's banners and switches the header between
 * bannerLayout and the static headerImage. Together with CategoryCallBack it gates the page:
 * contentScroll appears and the loading layout closes once banners and categoryTypes are both
 * non-null.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.CityShopHomeActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HomeBannerCallBack extends CallBack
{
    final CityShopHomeActivity activity;
    
    public HomeBannerCallBack(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final String s) {
        final Gson gson = new Gson();
        final Type type = new HomeBannerTypeToken(this).getType();
        try {
            this.activity.banners = (ArrayList)gson.fromJson(s, type);
            // A null or empty list hides bannerLayout and falls back to headerImage. An empty list
            // is still non-null, so it counts as loaded in the final check.
            if (this.activity.banners == null || this.activity.banners.size() <= 0) {
                this.activity.bannerLayout.setVisibility(View.GONE);
                this.activity.headerImage.setVisibility(View.VISIBLE);
            }
            else {
                this.activity.bannerLayout.update(this.activity.mActivity);
                this.activity.bannerLayout.refresh(this.activity.banners);
                this.activity.bannerLayout.setVisibility(View.VISIBLE);
                this.activity.headerImage.setVisibility(View.GONE);
            }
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
