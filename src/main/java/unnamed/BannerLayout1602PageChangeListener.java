/*
 * Keeps the banner's page indicator in step with the ViewPager. Each selected page index is passed
 * to the indicator; scroll progress and scroll state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zj360.app.widget.BannerLayout_1602;

/**
 * 页面切换时更新指示器
 */
public final class BannerLayout1602PageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerLayout_1602 bannerLayout;

    public BannerLayout1602PageChangeListener(BannerLayout_1602 bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    @Override
    public final void onPageSelected(int position) {
        // position is the zero-based index of the page that became current.
        BannerLayout_1602.getPagerIndicator(bannerLayout).setPagerIndex(position);
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {
    }
}
