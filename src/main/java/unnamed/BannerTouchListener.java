/*
 * Touch listener on the banner pager that stops its parent from intercepting gestures, pauses
 * auto-scroll on ACTION_MOVE (2) and reloads it on ACTION_UP (1).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zj360.app.widget.BannerLayout;

public final class BannerTouchListener implements View.OnTouchListener {
	final BannerLayout layout;

	public BannerTouchListener(BannerLayout layout) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		BannerLayout.getViewPager(this.layout).getParent()
				.requestDisallowInterceptTouchEvent(true);
		if (1 == event.getAction())
			this.layout.reload();
		if (2 == event.getAction())
			this.layout.pause();
		// Returning false leaves the event to the ViewPager so normal swiping still works.
		return false;
	}
}
