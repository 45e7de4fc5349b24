/*
 * Adds drag, fling, double-tap zoom and long press to an ImageView. On attach it switches the view
 * to MATRIX scale type and listens to its touches and layout. Every touch goes to a
 * GestureDetector for taps and to a drag detector whose onDrag and onFling calls land back here;
 * these edit scaleMatrix. checkMatrixBounds then shifts scaleMatrix so the image stays centred or
 * edge to edge, and baseMatrix followed by scaleMatrix becomes the view's image matrix. A layout
 * size change or a new drawable rebuilds baseMatrix and resets the zoom.
 */
package com.zj360.app.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import java.lang.ref.WeakReference;

import uk.co.senab.photoview.Compat;

import unnamed.PhotoViewLongPressListener;
import unnamed.PhotoViewScaleRunnable;

/**
 * 给ImageView加上拖动、惯性滑动和双击缩放。图片先按FIT_CENTER放入，
 * 用户的平移和缩放记在scaleMatrix里，两者相乘后设给ImageView。
 */
public class PhotoViewAttacher implements View.OnTouchListener, VersionedGestureDetector.OnGestureListener,
		GestureDetector.OnDoubleTapListener, ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * Double-tap steps through these zoom levels, and a gesture that ends below MIN_SCALE springs
	 * back to it.
	 */
	static final float MIN_SCALE = 1.0f;
	static final float MID_SCALE = 1.75f;
	static final float MAX_SCALE = 3.0f;

	/**
	 * Which horizontal image edge touches the view. checkMatrixBounds writes it and onDrag reads
	 * it to decide when the parent may take over.
	 */
	static final int EDGE_NONE = -1;
	static final int EDGE_LEFT = 0;
	static final int EDGE_RIGHT = 1;
	static final int EDGE_BOTH = 2;

	/**
	 * Held weakly so the attacher never keeps the view alive; every method reads it fresh and
	 * returns early on null.
	 */
	private WeakReference<ImageView> imageViewRef;
	private GestureDetector gestureDetector;
	private VersionedGestureDetector dragDetector;

	/**
	 * drawMatrix and displayRect are scratch objects reused by each call, so a returned matrix or
	 * rect is overwritten by the next call.
	 */
	private final Matrix baseMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private final Matrix scaleMatrix = new Matrix();
	private final RectF displayRect = new RectF();
	private final float[] matrixValues = new float[9];

	private View.OnLongClickListener longClickListener;
	private FlingRunnable currentFlingRunnable;
	private int scrollEdge = EDGE_BOTH;
	/**
	 * Last seen layout bounds, so that onGlobalLayout refits only on a real change.
	 */
	private int ivTop, ivRight, ivBottom, ivLeft;

	public PhotoViewAttacher(ImageView imageView) {
		imageViewRef = new WeakReference<ImageView>(imageView);
		imageView.setOnTouchListener(this);
		imageView.getViewTreeObserver().addOnGlobalLayoutListener(this);
		// setImageMatrix only takes effect in MATRIX mode.
		imageView.setScaleType(ScaleType.MATRIX);

		dragDetector = VersionedGestureDetector.newInstance(imageView.getContext(), this);
		gestureDetector = new GestureDetector(imageView.getContext(), new PhotoViewLongPressListener(this));
		gestureDetector.setOnDoubleTapListener(this);

		update();
	}

	/**
	 * These static accessors expose private state to helper classes outside this one.
	 */
	public static View.OnLongClickListener getLongClickListener(PhotoViewAttacher attacher) {
		return attacher.longClickListener;
	}

	public static WeakReference<ImageView> getImageViewRef(PhotoViewAttacher attacher) {
		return attacher.imageViewRef;
	}

	public static Matrix getScaleMatrix(PhotoViewAttacher attacher) {
		return attacher.scaleMatrix;
	}

	public static void updateMatrix(PhotoViewAttacher attacher) {
		attacher.checkAndDisplayMatrix();
	}

	public ImageView getImageView() {
		return imageViewRef.get();
	}

	public void setOnLongClickListener(View.OnLongClickListener listener) {
		longClickListener = listener;
	}

	/**
	 * 当前缩放比例，1为刚好放下整张图
	 */
	public float getScale() {
		// Reads scaleMatrix alone, so the fit from baseMatrix counts as 1. For example, a zoom of
		// 2 with no rotation gives sqrt(2² + 0²) = 2.
		scaleMatrix.getValues(matrixValues);
		return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
				+ matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
	}

	/**
	 * 图片换了以后重新计算，缩放回到1
	 */
	public void update() {
		ImageView imageView = getImageView();
		if (null != imageView) {
			imageView.setScaleType(ScaleType.MATRIX);
			updateBaseMatrix(imageView.getDrawable());
		}
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		ImageView imageView = getImageView();
		if (null == imageView) {
			return false;
		}
		// 1 -> 1.75 -> 3 -> 1
		float scale = getScale();
		float target;
		// For example, 1.2 goes to 1.75, 2.0 goes to 3, and 3 or more goes back to 1. The
		// animation is posted around the tap point.
		if (scale < MID_SCALE) {
			target = MID_SCALE;
		} else if (scale < MAX_SCALE) {
			target = MAX_SCALE;
		} else {
			target = MIN_SCALE;
		}
		imageView.post(new PhotoViewScaleRunnable(this, scale, target, e.getX(), e.getY()));
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return false;
	}

	@Override
	public void onDrag(float dx, float dy) {
		ImageView imageView = getImageView();
		// Drags are ignored while the drag detector reports a pinch.
		if (null == imageView || dragDetector.isScaling()) {
			return;
		}
		scaleMatrix.postTranslate(dx, dy);
		// Clamping here also refreshes scrollEdge, which the parent check below reads.
		checkAndDisplayMatrix();

		// 拖到左右边缘时把事件还给父控件(如ViewPager)翻页
		ViewParent parent = imageView.getParent();
		if (null != parent && (scrollEdge == EDGE_BOTH || (scrollEdge == EDGE_LEFT && dx >= 1f)
				|| (scrollEdge == EDGE_RIGHT && dx <= -1f))) {
			parent.requestDisallowInterceptTouchEvent(false);
		}
	}

	@Override
	public void onFling(float startX, float startY, float velocityX, float velocityY) {
		ImageView imageView = getImageView();
		if (null == imageView) {
			return;
		}
		currentFlingRunnable = new FlingRunnable(imageView.getContext());
		currentFlingRunnable.fling(getViewWidth(imageView), getViewHeight(imageView), (int) velocityX, (int) velocityY);
		// Posting runs the first step on the UI thread, and FlingRunnable then reposts itself each
		// frame.
		imageView.post(currentFlingRunnable);
	}

	@Override
	public void onGlobalLayout() {
		ImageView imageView = getImageView();
		if (null == imageView) {
			return;
		}
		int top = imageView.getTop();
		int right = imageView.getRight();
		int bottom = imageView.getBottom();
		int left = imageView.getLeft();
		// A refit resets scaleMatrix, so skipping unchanged bounds keeps the user's zoom across
		// ordinary layout passes.
		if (top != ivTop || bottom != ivBottom || left != ivLeft || right != ivRight) {
			updateBaseMatrix(imageView.getDrawable());
			ivTop = top;
			ivRight = right;
			ivBottom = bottom;
			ivLeft = left;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		// Without a drawable nothing is consumed, and the view behaves as usual.
		if (null == ((ImageView) v).getDrawable()) {
			return false;
		}
		boolean handled = false;
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// 先由自己处理，拖到边缘时在onDrag里再交还
				ViewParent parent = v.getParent();
				if (null != parent) {
					parent.requestDisallowInterceptTouchEvent(true);
				}
				// A new touch stops any running fling.
				cancelFling();
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// 缩得比原图小时弹回
				if (getScale() < MIN_SCALE) {
					// getDisplayRect clamps the bounds first, so the spring-back runs around the
					// centre of the clamped image.
					RectF rect = getDisplayRect();
					if (null != rect) {
						v.post(new PhotoViewScaleRunnable(this, getScale(), MIN_SCALE, rect.centerX(), rect.centerY()));
						handled = true;
					}
				}
				break;
		}
		// Both detectors see every event, and the touch counts as handled if either one consumed
		// it.
		if (gestureDetector.onTouchEvent(ev)) {
			handled = true;
		}
		if (dragDetector.onTouchEvent(ev)) {
			handled = true;
		}
		return handled;
	}

	private void cancelFling() {
		if (null != currentFlingRunnable) {
			currentFlingRunnable.cancelFling();
			currentFlingRunnable = null;
		}
	}

	private void checkAndDisplayMatrix() {
		checkMatrixBounds();
		setImageViewMatrix(getDisplayMatrix());
	}

	/**
	 * 图片比控件小时居中，比控件大时不留空边
	 */
	private void checkMatrixBounds() {
		ImageView imageView = getImageView();
		if (null == imageView) {
			return;
		}
		RectF rect = getDisplayRect(getDisplayMatrix());
		if (null == rect) {
			return;
		}
		float height = rect.height(), width = rect.width();
		float deltaX = 0, deltaY = 0;

		int viewHeight = getViewHeight(imageView);
		if (height <= viewHeight) {
			// For example, a view height of 800 and an image height of 600 with top 50 give deltaY
			// = (800 − 600) / 2 − 50 = 50, which moves the top to 100.
			deltaY = (viewHeight - height) / 2 - rect.top;
		} else if (rect.top > 0) {
			deltaY = -rect.top;
		} else if (rect.bottom < viewHeight) {
			deltaY = viewHeight - rect.bottom;
		}

		int viewWidth = getViewWidth(imageView);
		if (width <= viewWidth) {
			deltaX = (viewWidth - width) / 2 - rect.left;
			scrollEdge = EDGE_BOTH;
		} else if (rect.left > 0) {
			// For example, a view width of 1000 and an image width of 1500 with left 100 give
			// deltaX = −100; the left edge now touches, so scrollEdge becomes EDGE_LEFT.
			deltaX = -rect.left;
			scrollEdge = EDGE_LEFT;
		} else if (rect.right < viewWidth) {
			deltaX = viewWidth - rect.right;
			scrollEdge = EDGE_RIGHT;
		} else {
			scrollEdge = EDGE_NONE;
		}
		// The shift is posted onto scaleMatrix in view coordinates, so callers must push the
		// display matrix afterwards.
		scaleMatrix.postTranslate(deltaX, deltaY);
	}

	/**
	 * Clamps before measuring, and the result is the shared displayRect.
	 */
	private RectF getDisplayRect() {
		checkMatrixBounds();
		return getDisplayRect(getDisplayMatrix());
	}

	private RectF getDisplayRect(Matrix matrix) {
		ImageView imageView = getImageView();
		if (null == imageView) {
			return null;
		}
		Drawable d = imageView.getDrawable();
		if (null == d) {
			return null;
		}
		displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(displayRect);
		return displayRect;
	}

	private Matrix getDisplayMatrix() {
		drawMatrix.set(baseMatrix);
		// postConcat applies the user's transform after the fit, in view pixels.
		drawMatrix.postConcat(scaleMatrix);
		return drawMatrix;
	}

	private void setImageViewMatrix(Matrix matrix) {
		ImageView imageView = getImageView();
		if (null != imageView) {
			imageView.setImageMatrix(matrix);
		}
	}

	private void resetMatrix() {
		scaleMatrix.reset();
		setImageViewMatrix(getDisplayMatrix());
		// Clamping after the reset updates scrollEdge for the refitted image.
		checkMatrixBounds();
	}

	private void updateBaseMatrix(Drawable d) {
		ImageView imageView = getImageView();
		if (null == imageView || null == d) {
			return;
		}
		baseMatrix.reset();
		RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		RectF dst = new RectF(0, 0, getViewWidth(imageView), getViewHeight(imageView));
		// For example, a 1000×500 drawable in a 500×500 view is scaled by 0.5 to 500×250 and sits
		// 125 px from the top.
		baseMatrix.setRectToRect(src, dst, ScaleToFit.CENTER);
		resetMatrix();
	}

	private int getViewWidth(ImageView imageView) {
		// Content size inside the padding, used as the view size throughout.
		return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
	}

	private int getViewHeight(ImageView imageView) {
		return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
	}

	/**
	 * 松手后按速度继续滑动，每帧平移一次
	 */
	private class FlingRunnable implements Runnable {
		private final ScrollerProxy scroller;
		/**
		 * Scroller positions are scroll offsets, the negative of the image's left and top, and are
		 * kept here between frames.
		 */
		private int currentX, currentY;

		FlingRunnable(Context context) {
			scroller = ScrollerProxy.getScroller(context);
		}

		void cancelFling() {
			scroller.forceFinished(true);
		}

		void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
			RectF rect = getDisplayRect();
			if (null == rect) {
				return;
			}
			// For example, an image width of 1500, a view width of 1000 and a left of −200 give
			// startX 200 and a range of 0 to 500.
			int startX = Math.round(-rect.left);
			int minX, maxX, minY, maxY;
			if (viewWidth < rect.width()) {
				minX = 0;
				maxX = Math.round(rect.width() - viewWidth);
			} else {
				// On an axis where the image fits, the range has zero length, so the image does
				// not move along it.
				minX = maxX = startX;
			}
			int startY = Math.round(-rect.top);
			if (viewHeight < rect.height()) {
				minY = 0;
				maxY = Math.round(rect.height() - viewHeight);
			} else {
				minY = maxY = startY;
			}
			currentX = startX;
			currentY = startY;
			// The scroller is started unless both start positions already equal their maxima.
			if (startX != maxX || startY != maxY) {
				scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
			}
		}

		@Override
		public void run() {
			ImageView imageView = getImageView();
			// Runs until the scroller finishes or the view is gone. The bounds come from the
			// scroller's limits, so no clamping is done here.
			if (null != imageView && scroller.computeScrollOffset()) {
				int newX = scroller.getCurrX();
				int newY = scroller.getCurrY();
				// A growing offset moves the image up or left, hence the current position minus
				// the new one.
				scaleMatrix.postTranslate(currentX - newX, currentY - newY);
				setImageViewMatrix(getDisplayMatrix());
				currentX = newX;
				currentY = newY;
				Compat.postOnAnimation(imageView, this);
			}
		}
	}
}
