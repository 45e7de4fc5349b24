// A stand-in for Baidu's OverlayOptions (a renderer): what BaiduMap.addOverlay builds an overlay from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

	abstract Object create();
}
