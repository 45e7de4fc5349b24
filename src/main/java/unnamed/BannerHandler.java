/*
 * Advances the banner's ViewPager by one animated page on message 1, which BannerTimerTask sends,
 * and wraps from the last page back to the first.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zj360.app.widget.BannerLayout;

public final class BannerHandler extends Handler {
	final BannerLayout layout;

	public BannerHandler(BannerLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if ((this.layout.pages == null)
					|| (this.layout.pages.size() == 0))
				return;
			int nextPage = 1 + BannerLayout.getViewPager(
					this.layout).getCurrentItem();
			// With three pages and current item 2, nextPage is 3, which wraps to 0.
			if (nextPage >= this.layout.pages.size())
				nextPage = 0;
			BannerLayout.getViewPager(this.layout).setCurrentItem(
					nextPage, true);
		}
		super.handleMessage(msg);
	}
}
