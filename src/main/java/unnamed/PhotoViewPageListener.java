/*
 * Page-change listener for PhotoViewActivity's pager with all three callbacks empty. Scrolling,
 * settling or selecting a page therefore triggers nothing, and the held activity is never read.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.zj360.app.point.PhotoViewActivity;

public final class PhotoViewPageListener implements OnPageChangeListener {
	final PhotoViewActivity activity;

	public PhotoViewPageListener(PhotoViewActivity paramPhotoViewActivity) {
		this.activity = paramPhotoViewActivity;
	}

	public final void onPageScrollStateChanged(int paramInt) {
	}

	public final void onPageScrolled(int paramInt1, float paramFloat,
			int paramInt2) {
	}

	public final void onPageSelected(int paramInt) {
	}
}
