/*
 * Opens the clicked banner's link in WebviewActivity. The item's data is read as a
 * PointHomeType.Bannar and its url is passed as the "url" extra; a null or empty url makes the
 * click do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.WebviewActivity;
import com.zj360.app.type.PointHomeType;
import com.zj360.app.widget.BannerPagerItem_1602;

public final class BannerPagerItem1602ClickListener implements View.OnClickListener {
    final BannerPagerItem_1602 bannerPagerItem;

    public BannerPagerItem1602ClickListener(BannerPagerItem_1602 bannerPagerItem) {
        this.bannerPagerItem = bannerPagerItem;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException if the item holds data of another type.
        PointHomeType.Bannar data = (PointHomeType.Bannar) BannerPagerItem_1602.getData(bannerPagerItem);
        if (data.url != null && data.url.length() > 0) {
            Intent intent = new Intent(bannerPagerItem.mContext, WebviewActivity.class);
            intent.putExtra("url", data.url);
            bannerPagerItem.mActivity.startActivity(intent);
        }
    }
}
