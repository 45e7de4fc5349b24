/*
 * Keeps the photo viewer's page indicator in step with the pager. Only a page selection does
 * anything: it forwards the new zero-based index to the indicator, and the scroll callbacks are
 * ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zj360.app.hoteltehui.PhotoActivity;

public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoActivity activity;


    public PhotoPageChangeListener(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int arg0) {
        PhotoActivity.getIndicator(activity).setPagerIndex(arg0);
    }
}
