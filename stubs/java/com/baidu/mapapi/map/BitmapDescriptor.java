// A stand-in for Baidu's BitmapDescriptor (a renderer): names a marker's image, a drawable or a view.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {

	final int resId;
	View view;

	BitmapDescriptor(int resId, View view) {
		this.resId = resId;
		this.view = view;
	}

	/**
	 * Only drops the view; Baidu's frees the bitmap.
	 */
	public void recycle() {
		view = null;
	}
}
