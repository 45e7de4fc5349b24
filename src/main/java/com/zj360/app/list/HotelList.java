/*
 * Shows hotels requested page by page through `Api.getHotelList()`, with a `HotelListCallBack`
 * bound to this list as the callback. Each `Hodels` row shows a star drawable from
 * `getImagename()`, the name, price, service text, address and a great-circle distance from the
 * list's latitude/longitude. `inGetView()` then loads the hotel picture through Picasso. The
 * constructors differ in which filter, location or map fields they fill, and a `listType` of 2
 * makes `asyncData()` skip the request.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Hodels;
import com.zj360.app.type.MapPoint;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.HotelListCallBack;
import unnamed.HotelListEmptyClickListener;
import unnamed.HotelItemClickListener;

public class HotelList extends MSPullListView{

	private View.OnClickListener itemClickListener;
	/**
	 * Read and replaced in this class only through `setHotels()` and `getHotels()`.
	 */
	private ArrayList<Hodels> hotels = null;
	CallBack callBack;
	private MainApplication app;
	/**
	 * A `listType` of 2 suppresses fetching in `asyncData()`. `listTypeCopy` gets the same value
	 * in the constructors that take a `listType`.
	 */
	private int listType;
	private int listTypeCopy;
	/**
	 * Origin for row distances, parsed by `MsStringUtils.str2double()` in `getDistance2()`.
	 */
	private String latitude;
	private String longitude;
	private final String tag = "HotelList";
	/**
	 * Makes the loading layout appear only on the first `asyncData()` call.
	 */
	boolean firstLoad = true;
	String cityName;

	public SharedPreferences prefs;
	
	/**
	 * Filter values; 0 means no filter and is sent as a single space.
	 */
	private int priceLevel;
	private int starLevel;
	private int areaId;
	private String keyword;
	private String checkInDate;

	public ArrayList<MapPoint> mapPoints;

	public static MainApplication getApp(HotelList m){
		return m.app;
	}

	public static void setHotels(HotelList m, ArrayList<Hodels> hotels){
		m.hotels = hotels;
	}

	public static ArrayList<Hodels> getHotels(HotelList m){
		return m.hotels;
	}

	public static int getListType(HotelList m){
		return m.listType;
	}
	public static int getListTypeCopy(HotelList m){
		return m.listTypeCopy;
	}

	/**
	 * 酒店列表
	 * 
	 * @param listView
	 *            必需参数
	 * @param activity
	 *            必需参数
	 */
	public HotelList(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);

		callBack= new HotelListCallBack(this);
		app = ((FLActivity) activity).mApp;
		this.initStart();
	}
	
	public HotelList(PullToRefreshListView listView, Activity activity,
			int priceLevel, int starLevel, int areaId, String keyword, String checkInDate,
			String latitude, String longitude
			,String cityname) {
		super(listView, 2, activity);

		callBack= new HotelListCallBack(this);
		app = ((FLActivity) activity).mApp;
		this.priceLevel = priceLevel;
		this.starLevel = starLevel;
		this.areaId = areaId;
		this.keyword = keyword;
		this.checkInDate = checkInDate;
		this.latitude = latitude;
		this.longitude = longitude;
		this.cityName = cityname;
		this.initStart();
	}


	/**
	 * @param activity 活动activity
	 * @param latitude 纬度坐标
	 */
	public HotelList(PullToRefreshListView listView, Activity activity, int listType,
			String latitude, String longitude) {
		super(listView, 2, activity);
		callBack= new HotelListCallBack(this);
		app = ((FLActivity) activity).mApp;
		this.listType = listType;
		this.listTypeCopy = listType;
		this.latitude = latitude;
		this.longitude = longitude;
		this.initStart();
	}


	public HotelList(PullToRefreshListView listView, Activity activity, int listType,
			String latitude, String longitude, ArrayList<MapPoint> mapPoints, SharedPreferences prefs) {
		super(listView, 2, activity);
		callBack= new HotelListCallBack(this);
		app = ((FLActivity) activity).mApp;
		this.listType = listType;
		this.listTypeCopy = listType;
		this.latitude = latitude;
		this.longitude = longitude;
		this.prefs = prefs;
		this.mapPoints = mapPoints;
		this.initStart();
	}


	public void refresh() {
		this.refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new HotelListEmptyClickListener(this);
	}

	@Override
	public void inGetView(View view, int position) {
		// Runs for each bound view. The picture is set here rather than in `matchListItem()`, only
		// for `Hodels` rows, with `R.drawable.item_pic` passed along.
		if (mDataList.get(position) instanceof Hodels) {
			Hodels hotel = (Hodels) mDataList.get(position);
			ImageView image = (ImageView) view.findViewById(2131099865);
			AsyncImageUtils.setImagePicasso(mActivity,image,hotel.getPicture(), R.drawable.item_pic);
		}
	}

	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		MSListViewItem item = null;
		
		// Only `Hodels` objects get a row; anything else returns null.
		if (object instanceof Hodels) {
			final Hodels flight = (Hodels) object;

			item = new MSListViewItem(position, mActivity,
					R.layout.hotellist_item4, itemClickListener);

			//酒店星级
			int star = getImagename(flight.Star);
			MSListViewParam image2 = new MSListViewParam(R.id.hotellist_item4_img, star, true);

			item.add(image2);

			//酒店名字
			MSListViewParam paramNumber = new MSListViewParam(
					R.id.hotellist_item4_hotelnamea, flight.Name, true);
			item.add(paramNumber);

			//酒店价格
			MSListViewParam paramName3 = new MSListViewParam(
					R.id.hotellist_item4_price, flight.Price, true);
			item.add(paramName3);

			//活动优惠
			MSListViewParam deal = new MSListViewParam(
					R.id.hotellist_item4_deal, flight.Service, true);
			item.add(deal);

			//酒店地址
			MSListViewParam ad = new MSListViewParam(
					R.id.hotellist_item4_ad, flight.Address, true);

			item.add(ad);
			String dis;
			// An empty `Y` or `X` shows "未知" instead of a distance. `Y` is passed as latitude and
			// `X` as longitude.
			if("".equals(flight.Y)|| "".equals(flight.X)){ 
				dis="未知";
			}else{

				dis=getDistance2(latitude,longitude,flight.Y, flight.X);
			}
			MSListViewParam distance = new MSListViewParam(
					R.id.hotellist_item4_distance, dis, true);
			item.add(distance);

			//选择对应酒店的信息
			MSListViewParam select = new MSListViewParam(
					R.id.hotellist_item4_btn, "", true);
			select.setOnclickLinstener(new HotelItemClickListener(this, flight));
			item.add(select );

		}


		return item;
	}

	@Override
	public void asyncData() {
		if (firstLoad ) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		} 

		// For any `listType` except 2, one page is requested; `page` and `mPerpage` (10) come from
		// the base list.
		if (listType != 2){
			
				// Each 0 becomes a single space and other values become their decimal text; for
				// example, a `starLevel` of 4 is sent as brand "4", and an `areaId` of 0 as " ".
				String scoreLevel = priceLevel == 0 ? " " : priceLevel+"";
				
				String brand = starLevel == 0 ? " " : starLevel+"";
				
				String scoreIndex = areaId == 0? " " : areaId+"";
				
				new Api(callBack, app).getHotelList(page, mPerpage,
						keyword, "", "",brand+"",scoreIndex+"",
						"",
						"",  scoreLevel, "",cityName,checkInDate);
			
		}
	}

	/**
	 * Radius in kilometres, so `getDistance2()` works in km.
	 */
	private static final double EARTH_RADIUS = 6378.137;
	private static double toRadians(double d) {  
		return d * Math.PI / 180.0; 
	}  

	/**
	 * 通过经纬度获取距离
	 */
	public static String getDistance2(String lat1, String lon1, String lat2,
			String lon2) {
		double la1 = MsStringUtils.str2double(lat1);
		double lo1 = MsStringUtils.str2double(lon1);
		double la2 = MsStringUtils.str2double(lat2);
		double lo2 = MsStringUtils.str2double(lon2);

		double radLat1 = toRadians(la1);
		double radLat2 = toRadians(la2);
		double radLonDiff = toRadians(lo1) - toRadians(lo2);

		// 半正矢公式，结果保留两位小数
		double sinLat = Math.pow(Math.sin((radLat1 - radLat2) / 2.0), 2.0);
		// Haversine great-circle distance, truncated rather than rounded to two decimals by the
		// `int` cast. For example, 3.14159 km becomes 3.14 and returns "3.14km".
		double b = (int) (Math.asin(Math.sqrt(Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(radLonDiff / 2.0), 2.0) + sinLat))
				* 2.0 * EARTH_RADIUS * 100.0) / 100.0;
		// Below 1 km the two-decimal value is shown in metres: 0.5678 km is truncated to 0.56 and
		// returned as "560m".
		if (b < 1) {
			int mb = (int) (b * 1000);
			return mb + "m";
		} else {
			return b + "km";
		}
	}

	/**
	 * An empty string counts as 0. "1" to "5" pick the matching star drawable, and any other
	 * number, such as 0 or 6, gives transparent. A non-numeric string makes `parseInt` throw
	 * `NumberFormatException`.
	 */
	public  int  getImagename(String st){
		int star = R.drawable.transparent;
		int n =0;
		if (0 != st.length()){ n = Integer.parseInt(st);}
		switch(n){
		case 1: star = R.drawable.star_white1;break;
		case 2: star = R.drawable.star_white2;break;
		case 3: star = R.drawable.star_white3;break;
		case 4: star = R.drawable.star_white4;break;
		case 5: star = R.drawable.star_white5;break;
		default: star= R.drawable.transparent;break; 
		}
		return star;
	}

	//时间转换
	public static Date getdate(String date1) {
		// Parses yyyy-MM-dd text; on a `ParseException` the stack trace is printed and null is
		// returned.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			date = format.parse(date1);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;

	}


}
