// A stand-in for Baidu's MapView (a renderer): a plain grey view that holds a BaiduMap and draws no map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

	private final BaiduMap mMap = new BaiduMap();

	public MapView(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	public BaiduMap getMap() {
		return mMap;
	}

	/**
	 * Empty here; Baidu's MapView resumes its map drawing on this.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
