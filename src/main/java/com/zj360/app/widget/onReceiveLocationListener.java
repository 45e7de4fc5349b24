/*
 * Callback pair for a location request: a BDLocation on success, or an int error code on failure.
 */
package com.zj360.app.widget;

import com.baidu.location.BDLocation;

/**
 * 定位结果，MainApplication.requestLocation 回调
 */
public abstract class onReceiveLocationListener {

	public abstract void onReceiveLocation(BDLocation location);

	public abstract void onReceiveError(int errorCode);
}
