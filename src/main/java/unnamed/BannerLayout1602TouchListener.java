/*
 * Touch listener for the banner pager that keeps parent views from intercepting the gesture,
 * pauses auto-scrolling while a finger moves and restarts it on release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zj360.app.widget.BannerLayout_1602;

public final class BannerLayout1602TouchListener implements View.OnTouchListener {
    final BannerLayout_1602 bannerLayout;

    public BannerLayout1602TouchListener(BannerLayout_1602 bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Called for every event, so parent views leave the whole gesture to the pager.
        BannerLayout_1602.getViewPager(bannerLayout).getParent().requestDisallowInterceptTouchEvent(true);
        /* 当滚动接触结束后激活自动滚动 */
        if (1 == event.getAction()) {
            // Action 1 is ACTION_UP.
            bannerLayout.reload();
        }
        /* 当滚动被接触时暂停自动滚动 */
        if (2 == event.getAction()) {
            // Action 2 is ACTION_MOVE, so pause runs on each move event.
            bannerLayout.pause();
        }
        // Returning false leaves the event to the pager's own swipe handling.
        return false;
    }
}
