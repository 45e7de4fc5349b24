/*
 * Keeps the banner's page indicator in step with the ViewPager by passing each newly selected
 * position to setPagerIndex; scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zj360.app.widget.BannerLayout;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
	final BannerLayout layout;

	public BannerPageChangeListener(BannerLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float parten, int offset) {
	}

	@Override
	public final void onPageSelected(int position) {
		BannerLayout.getIndicator(this.layout).setPagerIndex(position);
	}
}
