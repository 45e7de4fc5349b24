/*
 * Parses the home banner reply into TabHomeActivity.banners and switches the home header between
 * the banner carousel and a fallback icon. A non-empty list is loaded into bannerLayout, which is
 * shown while iconImage is hidden. A null or empty result does the reverse.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.tab.TabHomeActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HomeBannerCallBack2 extends CallBack {
    final TabHomeActivity activity;

    public HomeBannerCallBack2(TabHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        // The type token keeps the element type HomeBanner. With a plain ArrayList class, Gson
        // would build generic maps rather than HomeBanner objects.
        Type type = (new HomeBannerTypeToken2(this)).getType();

        try {
            // If parsing throws, control jumps to the catch before this assignment happens. In
            // that case banners keeps its previous list and neither view changes visibility.
            this.activity.banners = (ArrayList)gson.fromJson(response, type);
            if(this.activity.banners != null && this.activity.banners.size() > 0) {
                this.activity.bannerLayout.update(this.activity.mActivity);
                this.activity.bannerLayout.refresh(this.activity.banners);
                this.activity.bannerLayout.setVisibility(View.VISIBLE);
                this.activity.iconImage.setVisibility(View.GONE);
            } else {
                this.activity.bannerLayout.setVisibility(View.GONE);
                this.activity.iconImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
    }
}
