/*
 * Base for drag detection: touch events go in through onTouchEvent, and drags and flings come out
 * through OnGestureListener. isScaling lets the listener ignore drags during a pinch.
 */
package com.zj360.app.widget.photoview;

import android.content.Context;
import android.view.MotionEvent;

import unnamed.PhotoViewDragGestureDetector;

/**
 * 拖动手势检测的基类，结果交给OnGestureListener
 */
public abstract class VersionedGestureDetector {

	protected OnGestureListener listener;

	public static VersionedGestureDetector newInstance(Context context, OnGestureListener listener) {
		// Always builds a PhotoViewDragGestureDetector, and assigns the listener only after
		// construction.
		VersionedGestureDetector detector = new PhotoViewDragGestureDetector(context);
		detector.listener = listener;
		return detector;
	}

	public abstract boolean onTouchEvent(MotionEvent ev);

	public abstract boolean isScaling();

	public interface OnGestureListener {

		void onDrag(float dx, float dy);

		void onFling(float startX, float startY, float velocityX, float velocityY);
	}
}
