/*
 * Builds the rows of a pull-to-refresh city picker in memory from `cities`, with no network
 * request. The rows are a "热门城市" title, fixed rows of hot cities, then every city under a letter
 * header. Each header is taken from the pinyin of the first character of the city's abbreviation.
 * While rows are added, `itemCount` advances and `letterIndex` records the count at the hot
 * section and at each header, so `getl()` can turn such a key into a position. `list()` and
 * `search2()` rebuild this full view. `search()` replaces it with filtered matches and leaves
 * `letterIndex` empty.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.type.CityType;
import com.zj360.app.type.Frist;
import com.zj360.app.type.HotCity;
import com.zj360.app.type.HotCity2;
import com.zj360.app.type.HotCity3;
import com.zj360.app.util.HanZiToPinYin;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.SideBar;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.HotelCityListCallBack;
import unnamed.HotelCityEmptyClickListener;
import unnamed.HotCitySelectClickListener;
import unnamed.HotCity2FirstClickListener;
import unnamed.HotCity2SecondClickListener2;
import unnamed.HotCity3FirstClickListener;
import unnamed.HotCity3SecondClickListener2;
import unnamed.HotCity3ThirdClickListener;
import unnamed.CityTypeClickListener2;

public class HotelCityList extends MSPullListView{

	/**
	 * Row-level listener handed to every row `matchListItem()` builds; it is created in
	 * `ensureUi()`.
	 */
	private View.OnClickListener itemClickListener;
	/**
	 * Source of every city row; when null, `list()` and `search2()` add nothing. A header is added
	 * whenever a city's initial differs from the previous one, so cities sharing an initial must
	 * be adjacent or their header repeats.
	 */
	public ArrayList<CityType> cities;
	/**
	 * Filled by `search2()` with the cities whose hot field is "1". There only its size matters:
	 * it decides whether the hot section appears, while the hot rows themselves are fixed.
	 */
	public ArrayList<CityType> hotCities = new ArrayList<CityType>();
	CallBack callBack = new HotelCityListCallBack(this);
	private MainApplication app;
	/**
	 * Running position counter; `letterIndex` stores its value at each header.
	 */
	public int itemCount = 0;
	private String title;
	private SideBar sideBar;

	/**
	 * Maps "热门" and each pinyin initial to `itemCount` at its header; cleared at the start of
	 * every rebuild and by `search()`.
	 */
	@SuppressWarnings("rawtypes")
	private HashMap<String,Integer> letterIndex = new HashMap<String,Integer>();

	/**
	 * Initial of the last header added by `list()` or `search2()`. Neither method clears it, so a
	 * header is added only when a city's initial differs from the value left by earlier calls or
	 * set via `setLastLetter()`.
	 */
	private String lastLetter = "";
	private final String tag = "HotelCityList";

	/**
	 * 常用城市、热门城市
	 * @param listView	必需参数
	 * @param activity	必需参数
	 */
	public HotelCityList(PullToRefreshListView listView, Activity activity, String title, SideBar sidebar) {
		super(listView, 2, activity);
		app = ((FLActivity)activity).mApp;

		this.title = title;
		this.sideBar = sidebar;
		this.initStart();
	}

	public HotelCityList(PullToRefreshListView listView, Activity activity, String title, SideBar sidebar, ArrayList<CityType> cities) {
		super(listView, 2, activity);
		app = ((FLActivity)activity).mApp;
		this.title = title;
		this.sideBar = sidebar;
		this.cities = cities;
		this.initStart();
	}

	/**
	 * These static accessors expose private state to code that holds an instance of this list.
	 */
	public static void setLastLetter(HotelCityList m, String lastLetter) {
		m.lastLetter = lastLetter;
	}

	public static String getLastLetter(HotelCityList m) {
		return m.lastLetter;
	}

	public static HashMap<String,Integer> getLetterIndex(HotelCityList m) {
		return m.letterIndex;
	}

	public static SideBar getSideBar(HotelCityList m) {
		return m.sideBar;
	}

	public void refresh()
	{
		this.refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		// Created after the base setup; every row built by `matchListItem()` receives it.
		itemClickListener = new HotelCityEmptyClickListener(this);
	}

	/**
	 * Chooses a layout by the runtime type of the data object. `HotCity`, `HotCity2` and
	 * `HotCity3` give rows of one, two or three city slots, a `String` gives the section title, a
	 * `Frist` gives a letter header and a `CityType` gives one city. Any other object yields null.
	 */
	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		MSListViewItem item = null;

		if (object instanceof HotCity) {
			final HotCity hotel = (HotCity) object;

			item = new MSListViewItem(position, mActivity,
					R.layout.hotelcitylist_item15, itemClickListener);

			MSListViewParam paramState = new MSListViewParam(2131099691, "", true);
			MSListViewParam paramLocation = new MSListViewParam(2131099694, "", true);
			MSListViewParam param7 = new MSListViewParam(2131099697,"", true);

			// The names go into their text views. The three empty params created afterwards only
			// carry click handlers, one per slot.
			MSListViewParam param8 = new MSListViewParam(2131100243,hotel.fir_name, true);
			item.add(param8);

			paramState = new MSListViewParam(2131099691, "", true);
			paramLocation = new MSListViewParam(2131099694, "", true);
			param7 = new MSListViewParam(2131099697,"", true);

			// A one-city row wires only its first slot; the other two are added without listeners.
			paramState.setOnclickLinstener(new HotCitySelectClickListener(this, hotel));

			item.add(paramState);
			item.add(paramLocation);
			item.add(param7 );
		}

		if (object instanceof HotCity2) {
			final HotCity2 hotel = (HotCity2) object;
			item = new MSListViewItem(position, mActivity,
					R.layout.hotelcitylist_item16, itemClickListener);

			MSListViewParam paramState = new MSListViewParam(2131099691, "", true);
			MSListViewParam paramLocation = new MSListViewParam(2131099694, "", true);
			MSListViewParam param7 = new MSListViewParam(2131099697,"", true);


			MSListViewParam param8 = new MSListViewParam(2131100243,hotel.fir_name, true);
			item.add(param8);

			MSListViewParam param9 = new MSListViewParam(2131100244,hotel.sec_name, true);
			item.add(param9);

			paramState = new MSListViewParam(2131099691, "", true);
			paramLocation = new MSListViewParam(2131099694, "", true);
			param7 = new MSListViewParam(2131099697,"", true);

			// A two-city row wires the first two slots; the third gets no listener.
			paramState.setOnclickLinstener(new HotCity2FirstClickListener(this, hotel));
			paramLocation.setOnclickLinstener(new HotCity2SecondClickListener2(this, hotel));

			item.add(paramState);
			item.add(paramLocation);
			item.add(param7);
		}

		if (object instanceof HotCity3) {
			final HotCity3 hotel = (HotCity3) object;
			item = new MSListViewItem(position, mActivity,
					R.layout.hotelcitylist_item6, itemClickListener);

			MSListViewParam paramState = new MSListViewParam(2131099691, "", true);
			MSListViewParam paramLocation = new MSListViewParam(2131099694, "", true);
			MSListViewParam param7 = new MSListViewParam(2131099697,"", true);


			MSListViewParam param8 = new MSListViewParam(2131100243,hotel.fir_name, true);
			item.add(param8);

			MSListViewParam param9 = new MSListViewParam(2131100244,hotel.sec_name, true);
			item.add(param9);

			MSListViewParam param10 = new MSListViewParam(R.id.hotelcitylist_item6_tx3,hotel.thr_name, true);
			item.add(param10);

			paramState = new MSListViewParam(2131099691, "", true);
			paramLocation = new MSListViewParam(2131099694, "", true);
			param7 = new MSListViewParam(2131099697,"", true);

			// Each slot gets a different listener class, bound to this row's `HotCity3`.
			paramState.setOnclickLinstener(new HotCity3FirstClickListener(this, hotel));
			paramLocation.setOnclickLinstener(new HotCity3SecondClickListener2(this, hotel));
			param7.setOnclickLinstener(new HotCity3ThirdClickListener(this, hotel));

			item.add(paramState);
			item.add(paramLocation);
			item.add(param7);
		}

		// The section title (a plain `String`) and letter headers (`Frist`) fill the same text id
		// but use different layouts.
		if (object instanceof String) {
			String frist = (String) object;
			item = new MSListViewItem(position, mActivity ,R.layout.hotelcitylist_item1,itemClickListener);

			MSListViewParam titleText = new MSListViewParam(
					2131100443, 
					frist, 
					true);
			item.add(titleText);
		}

		if (object instanceof Frist) {
			Frist frist = (Frist) object;
			item = new MSListViewItem(position, mActivity ,R.layout.hotelcitylist_item2,itemClickListener);

			MSListViewParam titleText = new MSListViewParam(
					2131100443, 
					frist.frist, 
					true);
			item.add(titleText);
		}

		// The city name fills the text, and the image view gets a listener bound to this city.
		if (object instanceof CityType) {
			final CityType cityInfo = (CityType) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotelcitylist_item12, itemClickListener);

			MSListViewParam param3 = new MSListViewParam(
					R.id.hotelcitylist_item12_tx1, 
					cityInfo.cName, true);
			item.add(param3);

			MSListViewParam param4 = new MSListViewParam(R.id.hotelcitylist_item12_img, "", true);
			param4.setOnclickLinstener(new CityTypeClickListener2(this, cityInfo));
			item.add(param4);
		}

		return item;
	}

	/**
	 * Loading is synchronous: the rows are rebuilt from `cities` in memory.
	 */
	@Override
	public void asyncData(){
		// 加载列表数据
		list();
	} 

	/**
	 * A city matches when its Chinese name contains `str`, or its lower-cased pinyin or
	 * abbreviation does; for example "bj" matches an abbreviation "BJ" through "bj". Headers for
	 * the matches are tracked in the local `lst`, so `lastLetter` is left untouched.
	 */
	public void search(String str)
	{
		String pinyin, lst="" ;
		mLVIsList.clear();
		mDataList.clear();

		itemCount = 0;
		// `letterIndex` is emptied and not refilled, so `getl()` returns -1 for every key until
		// `list()` or `search2()` runs again; the side bar is hidden to match.
		letterIndex.clear();
		actionType = 2;
		if(cities != null)
		{
			for (int i = 0; i < cities.size(); i++) {
				if(cities.get(i).cName.contains(str) == true || cities.get(i).pinyin.toLowerCase().contains(str) == true || cities.get(i).suoxie.toLowerCase().contains(str) == true)
				{
					// Needs a non-empty `suoxie`, since `charAt(0)` throws on an empty string.
					pinyin = HanZiToPinYin.toPinYin(cities.get(i).suoxie.charAt(0));
					if (lst.equals(pinyin) == false) {
						mDataList.add(new Frist(pinyin));
						lst = pinyin;
					}

					mDataList.add(cities.get(i));
				}
			}
		}

		// All matches are already in `mDataList`, so the load ends here as a single page.
		setMorePage(false);
		setFinish();
		actionType = 0;
		sideBar.setVisibility(View.GONE);
	}

	public void list() {
		// `actionType` is set to 2 just before the switch, so case 2 always runs: it clears the
		// data and falls through into case 3, which rebuilds it.
		actionType = 2;
		switch (actionType) {

		case 1:
		case 2:
			mLVIsList.clear();
			mDataList.clear();

			itemCount = 0;
			letterIndex.clear();
			hotCities.clear();

		case 3:{
			// With `cities` null, only the clearing happens and the list ends up empty.
			if(cities != null)
			{
				// 加入热门城市
				mDataList.add("热门城市");
				// itemCount is one more than the mDataList index. The title sets it to 1 ("热门"
				// maps to 1), and the seven hot rows add 7, giving 8. The first letter row then
				// maps to 9 and its city takes 10, while that letter row sits at index 8 in
				// mDataList.
				itemCount++;
				letterIndex.put("热门", itemCount);

				// The seven hot rows are hard-coded, so they are the same whatever `cities` holds.
				HotCity3 hotelcity = new HotCity3(65,129,2001,"北京","上海","广州",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(1101,2003,257,"南京","深圳","重庆",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(2701,2501,1201,"西安","昆明","杭州",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(1401,1901,2202,"厦门","长沙","海口",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(1801,3101,1701,"武汉","乌鲁木齐","郑州",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(2201,2401,1601,"三亚","贵阳","青岛",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(2301,1001,1102,"成都","哈尔滨","苏州",3);
				mDataList.add(hotelcity);

				itemCount += 7;

				String pinyin; 
				for (int i = 0; i < cities.size(); i++) {
					// `HanZiToPinYin` converts the abbreviation's first character; an empty
					// `suoxie` makes `charAt(0)` throw.
					pinyin = HanZiToPinYin.toPinYin(cities.get(i).suoxie.charAt(0));
					if (lastLetter.equals(pinyin) == false) {

						mDataList.add(new Frist(pinyin));
						lastLetter = pinyin;

						itemCount++;
						letterIndex.put(pinyin, itemCount);
					}
					mDataList.add(cities.get(i));
					itemCount++;
				}
			}
			setMorePage(false);
		}
		break;
		}

		setFinish();
		actionType = 0;
	}

	/**
	 * A full rebuild like `list()`, shown behind a loading layout. Here the hot section appears
	 * only if at least one city has hot "1", and its last row holds two cities instead of three.
	 */
	public void search2() {
		
		((FLActivity)mActivity).showLoadingLayout("努力加载中...");
		
		String pinyin;

		mLVIsList.clear();
		mDataList.clear();

		itemCount = 0;
		letterIndex.clear();
		hotCities.clear();

		actionType = 2;

		// 加入热门城市
		if(cities != null)
		{
			for (int i = 0; i < cities.size(); i++) {
				// Calling `equals` on the constant "1" keeps a null hot field from throwing.
				if("1".equals(cities.get(i).hot)){
					hotCities.add(new CityType(cities.get(i).cName, cities.get(i).cid));
				}
			}
			int columnNumber=3;
			int size=hotCities.size();
			// `getline(size)` is above 0 exactly when `size` is above 0. For example, 7 hot cities
			// give 3 lines, yet the rows added are the same fixed seven either way.
			if(getline(size)>0){
				mDataList.add("热门城市");
				itemCount++;
				letterIndex.put("热门", itemCount);

				HotCity3 hotelcity = new HotCity3(65,129,2001,"北京","上海","广州",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(1101,2003,257,"南京","深圳","重庆",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(2701,2501,1201,"西安","昆明","杭州",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(1401,1901,2202,"厦门","长沙","海口",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(1801,3101,1701,"武汉","乌鲁木齐","郑州",3);
				mDataList.add(hotelcity);

				hotelcity = new HotCity3(2201,2401,1601,"三亚","贵阳","青岛",3);
				mDataList.add(hotelcity);

				// `columnNumber-1` passes 2 as the column count of this two-city row.
				HotCity2 hotelcity2 = new HotCity2(2301,1001,"成都","哈尔滨",columnNumber-1);
				mDataList.add(hotelcity2);

				// The title took `itemCount` to 1 and the seven rows take it to 8, the same as
				// `list()`.
				itemCount += 7;
			}

			// 所有城市
			for (int i = 0; i < cities.size(); i++) {
				pinyin = HanZiToPinYin.toPinYin(cities.get(i).suoxie.charAt(0));
				if (lastLetter.equals(pinyin) == false) {

					mDataList.add(new Frist(pinyin));
					lastLetter = pinyin;

					itemCount++;
					letterIndex.put(pinyin, itemCount);
				}
				mDataList.add(cities.get(i));
				itemCount++;
			}
		}

		setMorePage(false);
		setFinish();
		actionType = 0;
		// This undoes the hiding done by search().
		sideBar.setVisibility(View.VISIBLE);
		((FLActivity)mActivity).dismissLoadingLayout();
	}

	/**
	 * Returns the stored position for "热门" or a pinyin initial. It returns -1 when the key is
	 * absent, including after `search()` or when `cities` was null.
	 */
	@SuppressWarnings("unchecked")
	public int getl(String letter)
	{
		if(letterIndex.containsKey(letter) == true)
			return letterIndex.get(letter).intValue();
		else
			return -1;
	}
	/**
	 * Ceiling of size/3, the number of three-wide rows that `size` cities fill: 6 gives 2, 7 gives
	 * 3 and 0 gives 0.
	 */
	public int getline(int size){
		if(0!=size){
			int line=1;
			if(size%3==0){
				line=size/3;
			}
			else{line=size/3+1;}
			return line;
		}else{
			return 0;
		}
	}
}
