/*
 * Turns single-pointer touch events into drag and fling callbacks on the listener inherited from
 * VersionedGestureDetector. A gesture counts as a drag only once the finger has moved at least
 * touchSlop from the down point; each later move reports its delta and resets the reference point.
 * On release while dragging, the VelocityTracker filled during the gesture gives the speed, and a
 * fling is reported when either axis reaches minFlingVelocity. Scaling is never reported.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.zj360.app.widget.photoview.VersionedGestureDetector;

/**
 * @see: 拖动手势监听 VersionedGestureDetector的子类
 */
public class PhotoViewDragGestureDetector extends VersionedGestureDetector {

	/**
	 * Reference point for the next delta: the down position until dragging starts, then the last
	 * reported move.
	 */
	float lastX,lastY;//原始值

	final float minFlingVelocity;//最小做fling速率,用于在ACTION_UP是判定是否触发OnFlingListener
	final float touchSlop;

	private VelocityTracker velocityTracker;//速率追踪器

	private boolean dragging;//是否在拖动

	public PhotoViewDragGestureDetector(Context context) {
		//手势管理类，可以通过此类拿到一些阀值，如是否轻击的距离
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		touchSlop = configuration.getScaledTouchSlop();
	}
	
	//返回x值，事件坐标
	float eventX(MotionEvent e) {
		return e.getX();
	}
	//返回y值，事件坐标
	float eventY(MotionEvent e) {
		return e.getY();
	}

	//是否正在放大缩放
	@Override
	public boolean isScaling() {
		return false;
	}
	
	//当发生触摸事件时会回调此方法
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		//只处理单指
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				// A fresh tracker is obtained per gesture; the UP and CANCEL branches recycle it
				// and set it to null.
				velocityTracker = VelocityTracker.obtain();//获取速率追踪期
				velocityTracker.addMovement(ev);//添加此次事件的移动到追踪者
				lastX = eventX(ev);//获取事件点的x值
				lastY = eventY(ev);
				
				dragging = false;//认为还未开始移动
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				final float x = eventX(ev);
				final float y = eventY(ev);
				
				final float dx = x - lastX, dy = y - lastY;
				
				// Example: with touchSlop 8 and a move of dx 6, dy 6, the distance is about 8.49,
				// so dragging starts and onDrag gets 6, 6 in that same event.
				if (!dragging) {//如果没有处于滑动状态
					//勾股定理求距离
					dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
				}
				//如果到达最小移动距离,调用最小移动距离的回调
				if (dragging) {
					listener.onDrag(dx, dy);
					// Updated only while dragging, so before the slop is crossed the distance is
					// still measured from the down point, not from the previous move.
					lastX = x;//记录这次的值，如果还要作为之前的参考值
					lastY = y;
					if (null != velocityTracker)//向追踪者添加移动事件
						velocityTracker.addMovement(ev);
				}
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				if (null != velocityTracker) {//如果取消点击，删除追踪者，释放资源
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				if (dragging) {//如果在滑动状态且追踪者不为空，触发fling回调
					if (null != velocityTracker) {
						lastX = eventX(ev);
						lastY = eventY(ev);
						
						velocityTracker.addMovement(ev);
						//计算相邻两个触摸事件的瞬时速度
						velocityTracker.computeCurrentVelocity(1000);
						//获取相邻两个触摸事件的瞬时x,y轴的速度
						final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();
						
						// After computeCurrentVelocity(1000) the velocities are in pixels per
						// second; the larger absolute axis is compared with the threshold.
						if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {//当最大速度达到最小fling速率
							// The listener receives both velocities with their signs flipped.
							listener.onFling(lastX, lastY, -vX, -vY);//触发fling回调
						}
					}
				}
				
				if (null != velocityTracker) {//释放追踪者
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
			}
		}
		// Returns true for every event, so each one is reported as consumed.
		return true;
	}
}
