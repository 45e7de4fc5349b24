/*
 * ImageView that clips its drawing to a rounded rectangle the size of the view. The radii come
 * from the two setters, and each setter invalidates so the next onDraw uses the new value.
 */
package com.zj360.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片，圆角半径由setxRadius/setyRadius设定，为0时是普通ImageView
 */
public class RoundAngleImageView extends ImageView {

	private float xRadius;
	private float yRadius;
	private final Path clipPath = new Path();
	private final RectF rect = new RectF();

	public RoundAngleImageView(Context context) {
		super(context);
	}

	public RoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setxRadius(float xRadius) {
		this.xRadius = xRadius;
		invalidate();
	}

	public void setyRadius(float yRadius) {
		this.yRadius = yRadius;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (xRadius > 0 || yRadius > 0) {
			// The path is rebuilt on every draw from the current size, so a resize needs no extra
			// handling. Clipping before super.onDraw makes the image itself respect the corners.
			rect.set(0, 0, getWidth(), getHeight());
			clipPath.reset();
			clipPath.addRoundRect(rect, xRadius, yRadius, Path.Direction.CW);
			canvas.clipPath(clipPath);
		}
		super.onDraw(canvas);
	}
}
