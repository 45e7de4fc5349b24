// A stand-in for Baidu's MapStatus (a renderer): the centre of the map as a status listener is told it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

	public final LatLng target;

	MapStatus(LatLng target) {
		this.target = target;
	}
}
