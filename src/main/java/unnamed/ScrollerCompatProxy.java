/*
 * Adapts android.widget.Scroller to the ScrollerProxy interface for photo view flings; every call
 * goes to the single Scroller created in the constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

import com.zj360.app.widget.photoview.ScrollerProxy;

/**
 * 基于Scroller的滚动代理，忽略overX和overY
 */
public final class ScrollerCompatProxy extends ScrollerProxy {
    private Scroller scroller;

    public ScrollerCompatProxy(Context context) {
        this.scroller = new Scroller(context);
    }

    @Override
    public final boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public final void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller has no over-scroll, so overX and overY are dropped and the fling stops at the
        // min and max bounds.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public final void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public final int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public final int getCurrY() {
        return scroller.getCurrY();
    }

}
