/*
 * Page-change listener for the photo viewer's pager. Its three callbacks all have empty bodies, so
 * scrolling and page selection trigger no action from it.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zj360.app.beauty.PhotoViewActivity;

public final class PhotoViewPageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoViewActivity photoViewActivity;

    public PhotoViewPageChangeListener(PhotoViewActivity photoViewActivity) {
        this.photoViewActivity = photoViewActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float arg2, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
