/*
 * On click, opens PhotoViewActivity with the item's whole banners value as the "images" extra, so
 * the viewer gets that full value and not just the clicked item's data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PhotoViewActivity;
import com.zj360.app.widget.BannerPagerItem_160;

/**
 * 点击图片查看详情
 */
public final class BannerPagerItem160ClickListener implements View.OnClickListener {
    final BannerPagerItem_160 bannerPagerItem;

    public BannerPagerItem160ClickListener(BannerPagerItem_160 bannerPagerItem) {
        this.bannerPagerItem = bannerPagerItem;
    }

    @Override
    public final void onClick(View v) {
        BannerPagerItem_160.getData(bannerPagerItem);
        Intent intent = new Intent(bannerPagerItem.mContext, PhotoViewActivity.class);
        intent.putExtra("images", bannerPagerItem.banners);
        // Started from the item's mActivity; the intent itself was built with mContext.
        bannerPagerItem.mActivity.startActivity(intent);
    }
}
