/*
 * Shows one target place on a Baidu map and draws a driving route to it. ensureUI reads the title,
 * coordinates, address, zoom and marker tip from intent extras. When both coordinates are
 * positive, it places a car marker at once. Otherwise it geocodes the address, and
 * onGetGeoCodeResult places the marker when the result arrives. Both paths then call
 * startNavSearch, which passes the target point to LocationCallBack through mApp.requestLocation.
 * Driving route results come back to this activity as the route plan listener and are drawn as an
 * overlay. The static accessors let the separate listener classes reach private fields. The map
 * view follows the activity's pause, resume and destroy calls.
 */
package com.zj360.app.map;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.BackClickListener6;
import unnamed.NavClickListener;
import unnamed.MarkerClickListener;
import unnamed.MapClickListener;
import unnamed.LocationCallBack;
import unnamed.GeoMarkerClickListener;
import unnamed.GeoMapClickListener;
import unnamed.RouteOverlay;

public class MapNavActivity extends FLActivity implements BaiduMap.OnMapClickListener,
		OnGetGeoCoderResultListener, OnGetRoutePlanResultListener {

	private TextView titleView;
	public BaiduMap baiduMap = null;
	MapView mapView = null;
	/**
	 * The target point. Zero means it is unknown; it is filled from the intent or from geocoding.
	 */
	public double latitude = 0;
	public double longitude = 0;
	BitmapDescriptor markerIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.ic_marker_car);

	RouteLine routeLine = null;

	GeoCoder geoCoder = null;
	public RoutePlanSearch routePlanSearch = null;// 搜索模块

	// "根据所选线路在地图上画出路线图层"
	OverlayManager routeOverlay = null;

	/**
	 * In the code here these are written only through setCurrentLat and setCurrentLng, never
	 * directly.
	 */
	private double currentLat = 0;
	private double currentLng = 0;
	String address = "";
	private Marker marker;

	/**
	 * These static accessors expose the private marker, nav button and current coordinates to the
	 * helper listener classes.
	 */
	public static Marker getMarker(MapNavActivity m) {
		return m.marker;
	}

	private Button navButton;

	public static Button getNavButton(MapNavActivity m) {
		return m.navButton;
	}

	public static double getCurrentLat(MapNavActivity m) {
		return m.currentLat;
	}

	public static void setCurrentLat(MapNavActivity m, double currentLat) {
		m.currentLat = currentLat;
	}

	public static double getCurrentLng(MapNavActivity m) {
		return m.currentLng;
	}

	public static void setCurrentLng(MapNavActivity m, double currentLng) {
		m.currentLng = currentLng;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_map);

		// ensureUI needs the map, geocoder and title view that linkUi creates, so linkUi must run
		// first.
		linkUi();
		bindList();
		ensureUI();
	}

	public void linkUi() {

		titleView = (TextView) findViewById(R.id.base_title_first);
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();

		// 初始化地理编码对象
		geoCoder = GeoCoder.newInstance();
		// 监听地理编码结果
		geoCoder.setOnGetGeoCodeResultListener(this);

		ImageView backView = (ImageView) findViewById(R.id.activity_back);

		backView.setOnClickListener(new BackClickListener6(this));

		navButton = (Button) findViewById(R.id.btn_nav);
		navButton.setOnClickListener(new NavClickListener(this));

	}

	@Override
	public void linkUiVar() {

	}

	public void bindList() {

	}

	@Override
	public void bindListener() {

	}

	public void ensureUI() {

		String title = null;
		if (getIntent().hasExtra("zj360.extra.map.title")) {
			title = getIntent().getStringExtra("zj360.extra.map.title");
		}
		if (TextUtils.isEmpty(title)) {
			titleView.setText("地图查看");
		} else {
			titleView.setText(title);
		}

		int zoom = 0;
		if (getIntent().hasExtra("zj360.extra.map.lat")) {
			latitude = MsStringUtils.str2double(getIntent().getStringExtra(
					"zj360.extra.map.lat"));
		}
		if (getIntent().hasExtra("zj360.extra.map.lng")) {
			longitude = MsStringUtils.str2double(getIntent().getStringExtra(
					"zj360.extra.map.lng"));
		}
		if (getIntent().hasExtra("zj360.extra.map.addr")) {
			address = getIntent().getStringExtra("zj360.extra.map.addr");
			// An address that contains the prompt text 请选择 is treated as missing and becomes null.
			if (!TextUtils.isEmpty(address) && address.contains("请选择"))
				address = null;
		}
		if (getIntent().hasExtra("zj360.extra.map.zoom")) {
			zoom = MsStringUtils.str2int(getIntent().getStringExtra(
					"zj360.extra.map.zoom"));
		}
		// A missing or unreadable zoom stays 0 and falls back to 14, and so does any value outside
		// 3 to 18, such as "20".
		if (zoom < 3 || zoom > 18) {
			zoom = 14;
		}

		// Only positive latitude and longitude count as a given point; zero or negative values go
		// to geocoding instead.
		if (latitude > 0 && longitude > 0) {

			LatLng point = new LatLng(latitude, longitude);
			MarkerOptions markerOption = new MarkerOptions().position(point)
					.icon(markerIcon).zIndex(9).draggable(false);
			// The marker is kept in a field so that the info window can anchor at its position and
			// listeners can reach it through getMarker.
			marker = (Marker) (baiduMap.addOverlay(markerOption));
			// 定义地图状态

			// 缩放
			MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
					.zoomTo(zoom);
			// Two separate status updates are applied: first the zoom level, then the center on
			// the point.
			baiduMap.setMapStatus(mapStatusUpdate);

			MapStatusUpdate mapStatusUpdate2 = MapStatusUpdateFactory
					.newLatLng(point);
			baiduMap.setMapStatus(mapStatusUpdate2);

			if (getIntent().hasExtra("zj360.extra.map.marker.tip")) {
				final String tip = getIntent().getStringExtra(
						"zj360.extra.map.marker.tip");
				if (!TextUtils.isEmpty(tip)) {
					TextView locationTxt = new TextView(
							getApplicationContext());
					locationTxt
							.setBackgroundResource(R.drawable.popup_bg);
					locationTxt.setTextColor(Color.BLACK);
					locationTxt.setPadding(10, 10, 10, 20);
					locationTxt
							.setText(tip);
					LatLng ll = marker.getPosition();
					// The popup is a bitmap of the TextView, anchored at the marker and offset by
					// -47 on the y axis.
					InfoWindow mInfoWindow = new InfoWindow(
							BitmapDescriptorFactory.fromView(locationTxt),
							ll, -47, null);
					baiduMap.showInfoWindow(mInfoWindow);

					// The marker and map click listeners receive this activity, and the marker
					// listener also receives this window instance.
					baiduMap.setOnMarkerClickListener(new MarkerClickListener(
							this, mInfoWindow));
					baiduMap.setOnMapClickListener(new MapClickListener(
							this));
				}
			}

			startNavSearch();
		} else {
			// The same address string is sent as both the city and the address; the answer arrives
			// in onGetGeoCodeResult.
			geoCoder.geocode(new GeoCodeOption().city(address).address(address));
		}
		baiduMap.setOnMapClickListener(this);
		// Registering this activity means driving plans from this search arrive in
		// onGetDrivingRouteResult.
		routePlanSearch = RoutePlanSearch.newInstance();
		routePlanSearch.setOnGetRoutePlanResultListener(this);
	}

	@Override
	public void ensureUi() {

	}

	@Override
	public void onMapClick(LatLng latLng) {

	}

	@Override
	public boolean onMapPoiClick(MapPoi mapPoi) {
		return false;
	}

	public void startNavSearch() {

		// Does nothing until both coordinates are positive; LocationCallBack receives the target
		// point ll.
		if (latitude > 0 && longitude > 0) {
			final LatLng ll = new LatLng(latitude, longitude);

			mApp.requestLocation(new LocationCallBack(this, ll));
		}
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// routePlanSearch is created in ensureUI during onCreate, so it is set here; the marker
		// bitmap is released last, after the map view is destroyed.
		routePlanSearch.destroy();
		routePlanSearch = null;
		mapView.onDestroy();
		super.onDestroy();
		markerIcon.recycle();
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {

	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {

	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {

		// Any result whose error is not NO_ERROR, ambiguous addresses included, stops here with a
		// "no route" message.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			showMessage("抱歉，未找到可以导航的线路");
			return;
		}

		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {

			// Only the first route line is kept and drawn. The overlay becomes the marker click
			// listener, and zoomToSpan fits the camera to the route.
			routeLine = result.getRouteLines().get(0);
			DrivingRouteOverlay overlay = new RouteOverlay(this, baiduMap);
			routeOverlay = overlay;
			baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
		}

	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// If there is no result or no location, a failure message is shown and no route search
		// starts.
		if (result == null || result.getLocation() == null) {
			showMessage("定位失败");
		} else {
			latitude = result.getLocation().latitude;
			longitude = result.getLocation().longitude;

			// A geocoded point with a non-positive coordinate gets no marker. startNavSearch below
			// then does nothing, because it checks the same condition.
			if (latitude > 0 && longitude > 0) {

				LatLng point = new LatLng(latitude, longitude);
				MarkerOptions markerOption = new MarkerOptions()
						.position(point).icon(markerIcon).zIndex(9)
						.draggable(false);
				marker = (Marker) (baiduMap.addOverlay(markerOption));
				// 定义地图状态

				MapStatusUpdate mapStatusUpdate2 = MapStatusUpdateFactory
						.newLatLng(point);
				// Unlike the intent path, only the center moves here; the zoom level stays as it
				// is.
				baiduMap.setMapStatus(mapStatusUpdate2);

				if (getIntent().hasExtra("zj360.extra.map.marker.tip")) {
					final String tip = getIntent().getStringExtra(
							"zj360.extra.map.marker.tip");
					if (!TextUtils.isEmpty(tip)) {
						TextView locationTxt = new TextView(
								getApplicationContext());
						locationTxt
								.setBackgroundResource(R.drawable.popup_bg);
						locationTxt.setTextColor(Color.BLACK);
						locationTxt.setPadding(10, 10, 10, 20);
						locationTxt
								.setText(tip);
						LatLng ll = marker.getPosition();
						InfoWindow mInfoWindow = new InfoWindow(
								BitmapDescriptorFactory.fromView(locationTxt),
								ll, -47, null);
						baiduMap.showInfoWindow(mInfoWindow);

						baiduMap.setOnMarkerClickListener(new GeoMarkerClickListener(
								this, mInfoWindow));
						baiduMap.setOnMapClickListener(new GeoMapClickListener(
								this));
					}
				}

			}
			startNavSearch();
		}
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		LatLng ll = result.getLocation();

	}

}
