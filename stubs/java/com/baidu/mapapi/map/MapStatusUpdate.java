// A stand-in for Baidu's MapStatusUpdate (a renderer): a zoom level or a centre to apply to a BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

	final float zoom;
	final LatLng center;

	MapStatusUpdate(float zoom, LatLng center) {
		this.zoom = zoom;
		this.center = center;
	}
}
