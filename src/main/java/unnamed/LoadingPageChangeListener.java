/*
 * Keeps the loading screen's page indicator in step with the pager. Only page selection is acted
 * on, and it forwards the selected index to the indicator; both scroll callbacks are empty.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zj360.app.LoadingActivity;

// ページスクロールイベント
public final class LoadingPageChangeListener implements ViewPager.OnPageChangeListener {

	final LoadingActivity activity;
	
	public LoadingPageChangeListener(LoadingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int afterPosition, float fullStepPosition,
			int pxStepPosition) {
	}

	@Override
	public final void onPageSelected(int arrow) {
		activity.pageIndicator.setPagerIndex(arrow);
	}
}
