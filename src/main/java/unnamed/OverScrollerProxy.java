/*
 * Adapts android.widget.OverScroller to the ScrollerProxy interface so photo view flings can use
 * over-scroll bounds. Each method forwards directly to the single OverScroller created in the
 * constructor, which needs API level 9.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

import com.zj360.app.widget.photoview.ScrollerProxy;

/**
 * 基于OverScroller的滚动代理
 * @see: 用于检测滑动
 */
@TargetApi(9)
public final class OverScrollerProxy extends ScrollerProxy {
    private OverScroller scroller;

    public OverScrollerProxy(Context context) {
        this.scroller = new OverScroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // overX and overY are passed through, so the fling may overshoot the min and max bounds by
        // up to that distance before springing back.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }
}
