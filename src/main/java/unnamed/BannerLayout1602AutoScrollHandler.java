/*
 * Moves the banner's ViewPager forward one page, with animation, each time a message with what 1
 * arrives, and wraps back to the first page after the last. BannerLayout1602ScrollTask posts these
 * messages to the layout's autoScrollHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zj360.app.widget.BannerLayout_1602;

/**
 * Handler处理自动切换图片
 */
public final class BannerLayout1602AutoScrollHandler extends Handler {
    final BannerLayout_1602 bannerLayout;

    public BannerLayout1602AutoScrollHandler(BannerLayout_1602 bannerLayout) {
        super();
        this.bannerLayout = bannerLayout;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // A null or empty list returns here, so the pager is never moved when there is
                // nothing to show.
                if (bannerLayout.bannerList == null || bannerLayout.bannerList.size() == 0) {
                    return;
                }
                int currentItem = BannerLayout_1602.getViewPager(bannerLayout).getCurrentItem() + 1;
                // Wrap example: with 3 banners and index 2 showing, next is 3, which resets to 0.
                if (currentItem >= bannerLayout.bannerList.size()) {
                    currentItem = 0;
                }
                BannerLayout_1602.getViewPager(bannerLayout).setCurrentItem(currentItem, true);
                break;
        }
        super.handleMessage(msg);
    }
}
