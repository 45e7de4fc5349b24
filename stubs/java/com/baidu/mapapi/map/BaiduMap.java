// A stand-in for Baidu's BaiduMap (a renderer): keeps the status, overlays, info window and listeners it is
// given; draws nothing and sends no events.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public class BaiduMap {

	public interface OnMapClickListener {

		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMarkerClickListener {

		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapStatusChangeListener {

		void onMapStatusChangeFinish(MapStatus status);
	}

	private final ArrayList<Object> mOverlays = new ArrayList<Object>();
	private float mZoom = 12;
	private LatLng mCenter;
	private InfoWindow mInfoWindow;
	private OnMapClickListener mMapClickListener;
	private OnMarkerClickListener mMarkerClickListener;
	private OnMapStatusChangeListener mStatusChangeListener;

	public void setMapStatus(MapStatusUpdate update) {
		if (update.zoom > 0) {
			mZoom = update.zoom;
		}
		if (update.center != null) {
			mCenter = update.center;
		}
	}

	/**
	 * Returns Object where Baidu's returns an Overlay; a MarkerOptions gives a Marker, which the
	 * caller casts to.
	 */
	public Object addOverlay(OverlayOptions options) {
		Object overlay = options.create();
		mOverlays.add(overlay);
		return overlay;
	}

	public void clear() {
		mOverlays.clear();
		mInfoWindow = null;
	}

	public void showInfoWindow(InfoWindow infoWindow) {
		mInfoWindow = infoWindow;
	}

	public void hideInfoWindow() {
		mInfoWindow = null;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mMapClickListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		mMarkerClickListener = listener;
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		mStatusChangeListener = listener;
	}
}
