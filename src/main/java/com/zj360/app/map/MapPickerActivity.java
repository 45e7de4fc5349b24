/*
 * Shows one location on a Baidu map and, when it can, draws a driving route to it from the
 * device's stored position. onCreate runs linkUi, bindList and ensureUI in that order, because the
 * later two use the map, geocoder and buttons that linkUi sets up. ensureUI reads the intent
 * extras: positive coordinates center the map and are reverse geocoded, otherwise a city and
 * optional area are geocoded by name. onGetGeoCodeResult centers on the found point, stores it in
 * latitude and longitude, and calls startNavSearch. The driving search reports back to
 * onGetDrivingRouteResult, which draws the route.
 */
package com.zj360.app.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.DrivingRouteLocationListener;
import unnamed.MapBackClickListener;
import unnamed.MapNavButtonClickListener;
import unnamed.MapStatusChangeListener;
import unnamed.NoMarkerRouteOverlay;

public class MapPickerActivity extends FLActivity implements  BaiduMap.OnMapClickListener,  OnGetGeoCoderResultListener, OnGetRoutePlanResultListener {
   
	//百度地图
	public BaiduMap baiduMap = null;       //百度地图游览器
	MapView mapView = null;                //百度地图视图
    public GeoCoder geoCoder = null;       //地址搜索
    RouteLine routeLine = null;   
    public RoutePlanSearch routeSearch = null;
    /**
     * Holds the last route overlay drawn by onGetDrivingRouteResult.
     */
    OverlayManager overlayManager = null;       
    
    //参数
    public double latitude = 0;
    /**
     * Target coordinates, together with latitude above; 0 means unset, and startNavSearch only
     * searches when both are above zero.
     */
    public double longitude = 0;
    String cityName = null;
    String areaName = null;
    String addressText = null;
    /**
     * Point the map was last centered on, taken from the intent or a geocode result.
     */
    public LatLng centerLatLng = null;
    
    //其他
    int pickerType = 0;
    private Marker centerMarker = null;
    
    ImageButton backButton;
    public Button navButton;
    /**
     * Start point for the route search; startNavSearch reloads both values from the
     * local.zj360.lat and local.zj360.lng preferences on every call.
     */
    private double currentLat = 0, currentLng = 0;

    /**
     * Give code outside the class write access to the private start coordinates; startNavSearch
     * overwrites them from preferences on its next call.
     */
    public static void setCurrentLat(MapPickerActivity m, double currentLat) {
        m.currentLat = currentLat;
    }

    public static void setCurrentLng(MapPickerActivity m, double currentLng) {
        m.currentLng = currentLng;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_picker);
        linkUi();
        bindList();
        ensureUI();
    }
    
    public void linkUi(){
    	mapView = (MapView) findViewById(R.id.bmapView);
    	baiduMap = mapView.getMap();
    	geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        
        backButton = (ImageButton) findViewById(R.id.backButton);
        navButton = (Button) findViewById(R.id.navButton);
    }
    
    public void bindList(){
    	backButton.setOnClickListener(new MapBackClickListener(this));
    	navButton.setOnClickListener(new MapNavButtonClickListener(this));
    }
    
    public void ensureUI(){
    	        	
    	pickerType = getIntent().getIntExtra("type", 0);

        // The title falls back to the default both when the extra is absent and when it is present
        // but empty.
        String titleString="地图查看";
        if(getIntent().hasExtra("zj360.extra.map.title")){
          titleString=getIntent().getStringExtra("zj360.extra.map.title");
	    }
        if (TextUtils.isEmpty(titleString)) {
         titleString="地图查看";
		}
        setNavbarTitleText(titleString);
        
        // Clears the stored address until a reverse geocode result fills it in.
        showAddress(null);

        if (getIntent().hasExtra("zj360.extra.map.lat"))  latitude = MsStringUtils.str2double(getIntent().getStringExtra("zj360.extra.map.lat"));
        if (getIntent().hasExtra("zj360.extra.map.lng"))  longitude = MsStringUtils.str2double(getIntent().getStringExtra("zj360.extra.map.lng"));
        if (getIntent().hasExtra("zj360.extra.map.addr")){
        	cityName = getIntent().getStringExtra("zj360.extra.map.addr");
        	// A city value containing 请选择 counts as no city.
        	if(!TextUtils.isEmpty(cityName) && cityName.contains("请选择")) cityName = null;
        }
        if (getIntent().hasExtra("zj360.extra.map.area")){
        	areaName = getIntent().getStringExtra("zj360.extra.map.area");
        	// 暂无, 暂无区域 and 市辖区 (compared ignoring case), or any text containing 请选择, count as no
        	// area, so the city-only branch below is taken.
        	if("暂无".equalsIgnoreCase(areaName) || "暂无区域".equalsIgnoreCase(areaName) || "市辖区".equalsIgnoreCase(areaName) || (!TextUtils.isEmpty(areaName) && areaName.contains("请选择")))
        		areaName=null;
        }

        int level=0;
        if (getIntent().hasExtra("zj360.extra.map.zoom"))  level = MsStringUtils.str2int(getIntent().getStringExtra("zj360.extra.map.zoom"));
        // A zoom outside 3..18, including a missing extra that leaves 0, falls back to 14; for
        // example "16" stays 16 and "20" becomes 14.
        if(level<3 || level>18) level=14;
        
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(level);
        baiduMap.setMapStatus(mapStatusUpdate);
        
        // Only positive coordinates count as given; zero or negative values fall through to
        // geocoding by name, and with no city either the map keeps its default center and no
        // marker.
        if(latitude>0 && longitude>0){
        	centerLatLng = new LatLng(latitude, longitude);
        	setMapCenter(centerLatLng);
        	
        	ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
            // Fetches the address text for the given point; this branch does not call
            // startNavSearch itself.
            geoCoder.reverseGeoCode(reverseGeoCodeOption.location(centerLatLng));
            
        }else if(!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)){
        	GeoCodeOption geoCodeOption = new GeoCodeOption();
              // City plus area: the area is geocoded within the city, and the result arrives in
              // onGetGeoCodeResult.
              geoCoder.geocode(geoCodeOption.city(cityName).address(areaName));
     	   
        }else if(!TextUtils.isEmpty(cityName)){
        	GeoCodeOption geoCodeOption = new GeoCodeOption();
            // City only: the city name serves as both the city and the address.
            geoCoder.geocode(geoCodeOption.city(cityName).address(cityName));
     	   
        }
        
        baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));
        
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
    }
    
    //搜索路线
    public void startNavSearch(){

    	// With latitude or longitude still 0 it returns without searching.
    	if(!(latitude>0 && longitude>0)) return;
    	final LatLng endLatLng = new LatLng(latitude, longitude);

    	currentLat = MsStringUtils.str2double(mApp.getPreference("local.zj360.lat"));
		currentLng = MsStringUtils.str2double(mApp.getPreference("local.zj360.lng"));
		// If either stored value is below zero, a location request is made with the end point
		// handed to the listener, and no search happens now.
		if(currentLat<0 || currentLng<0){
			mApp.requestLocation(new DrivingRouteLocationListener(this, endLatLng));
			return;
		}
		
    	navButton.setVisibility(View.VISIBLE);
	
		LatLng startLatLng = new LatLng(currentLat, currentLng);
	    
        if (null != routeSearch) {
        	try {
        		
        		PlanNode stNode = PlanNode.withLocation(startLatLng);
                PlanNode enNode = PlanNode.withLocation(endLatLng);
                
                // Asynchronous; the result comes back through onGetDrivingRouteResult. If this
                // throws, the stack trace is printed and navButton stays visible.
                routeSearch.drivingSearch(
                		new DrivingRoutePlanOption().from(stNode).to(enNode));
                
			} catch (Exception e) {
				e.printStackTrace();
			}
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
        // Releases the map and the geocoder, then the shared marker bitmap.
        mapView.onDestroy();
        geoCoder.destroy();
        super.onDestroy();
        markerIcon.recycle();
    }
    
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
        	showMessage("抱歉，未能找到结果");
            return;
        }
        
        // latitude and longitude must be updated before startNavSearch, because it reads them to
        // build the end point.
        centerLatLng = result.getLocation();
        setMapCenter(centerLatLng);
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        geoCoder.reverseGeoCode(reverseGeoCodeOption.location(centerLatLng));
        
        latitude = centerLatLng.latitude;
        longitude = centerLatLng.longitude;
        
        startNavSearch();
        
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    	
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
        	showMessage("抱歉，未能找到结果");
            return;
        }
        // Only the address text is kept; the map is not moved.
        showAddress(result.getAddress());
    }

    @Override
    public void onMapClick(LatLng point) {
        
    }

    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }
    
    /**
     * Created when the activity object is built and reused for every center marker; onDestroy
     * recycles it.
     */
    public			BitmapDescriptor   markerIcon    = BitmapDescriptorFactory.fromResource(R.drawable.map_center_marker);
    
    public void setMapCenter(LatLng ll){
    	
    	// clear removes every overlay, including a route drawn earlier, so only the new marker
    	// remains.
    	baiduMap.clear();
    	OverlayOptions ooD = new MarkerOptions().position(ll).icon(markerIcon)
			  .zIndex(9).draggable(false);
		centerMarker=(Marker) (baiduMap.addOverlay(ooD));  
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
        baiduMap.setMapStatus(mapStatusUpdate);
        
    }

    public void showAddress(String address){
    	addressText = address;
    }
    
    
    // 驾车
	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		
		// A failed or empty search shows a message and draws nothing.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showMessage("抱歉，未找到可以导航的线路");
            return;
        }
		
		 if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {


        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
        	
        	// Only the first route line is drawn. The overlay also takes marker clicks, and
        	// zoomToSpan fits the view to the whole route.
        	routeLine = result.getRouteLines().get(0);
            NoMarkerRouteOverlay overlay = new NoMarkerRouteOverlay(this, baiduMap);
            overlayManager = overlay;
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        	
        }
		
	}

	/**
	 * This class only issues driving searches, so transit and walking results have no handling.
	 */
	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
		
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
		
	}
	
}
