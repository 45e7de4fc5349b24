/*
 * ImageView that hands its gestures to a PhotoViewAttacher created in the constructor. After every
 * image change it asks the attacher to refit the new drawable, which also resets the zoom.
 */
package com.zj360.app.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可拖动、双击缩放的ImageView，手势由PhotoViewAttacher处理
 */
public class PhotoView extends ImageView {

	private final PhotoViewAttacher attacher;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		attacher = new PhotoViewAttacher(this);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// super's constructor may set a drawable before the attacher exists
		if (null != attacher) {
			attacher.update();
		}
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		if (null != attacher) {
			attacher.update();
		}
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		if (null != attacher) {
			attacher.update();
		}
	}

	@Override
	public void setOnLongClickListener(OnLongClickListener l) {
		// Long clicks go through the attacher, which stores the listener instead of registering it
		// on the view.
		attacher.setOnLongClickListener(l);
	}
}
