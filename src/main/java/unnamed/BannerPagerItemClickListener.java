/*
 * Opens the clicked home banner's link in WebviewActivity. The item's data is read as a HomeBanner
 * and its url passed as the "url" extra; a null or empty url leaves the click with no effect.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.WebviewActivity;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.widget.BannerPagerItem;

public final class BannerPagerItemClickListener implements View.OnClickListener {
    final BannerPagerItem bannerPagerItem;

    public BannerPagerItemClickListener(BannerPagerItem bannerPagerItem) {
        this.bannerPagerItem = bannerPagerItem;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException if the item holds data of another type.
        HomeBanner data = (HomeBanner) BannerPagerItem.getData(bannerPagerItem);
        if (data.url != null && data.url.length() > 0) {
            Intent intent = new Intent(bannerPagerItem.mContext, WebviewActivity.class);
            intent.putExtra("url", data.url);
            bannerPagerItem.mActivity.startActivity(intent);
        }
    }
}
