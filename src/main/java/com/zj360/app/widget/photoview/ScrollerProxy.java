/*
 * Abstract scroller used for flings. getScroller picks ScrollerCompatProxy before Gingerbread and
 * OverScrollerProxy from Gingerbread on. The attacher drives either one through fling,
 * computeScrollOffset and the current positions, and stops it with forceFinished.
 */
package com.zj360.app.widget.photoview;

import android.content.Context;
import android.os.Build;

import unnamed.OverScrollerProxy;
import unnamed.ScrollerCompatProxy;

/**
 * 滚动代理：API 9 起用OverScroller，之前用Scroller
 */
public abstract class ScrollerProxy {

	public static ScrollerProxy getScroller(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			return new ScrollerCompatProxy(context);
		}
		return new OverScrollerProxy(context);
	}

	public abstract boolean computeScrollOffset();

	public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY);

	public abstract void forceFinished(boolean finished);

	public abstract int getCurrX();

	public abstract int getCurrY();
}
