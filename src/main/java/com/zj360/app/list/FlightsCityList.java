/*
 * Builds the city picker rows for a pull list: a hot-city header, fixed rows of three hot cities
 * (in search2 the last row holds two), then the cities grouped under letter headers taken from
 * each city's ShotPY. list() and search2() rebuild mDataList while counting rows in rowIndex and
 * recording in indexMap the row where each header sits, so getl can turn a side-bar letter into a
 * row. search() instead shows only matching cities, leaves indexMap empty and hides the side bar.
 * matchListItem then turns each entry into a row, choosing the layout by its type and attaching
 * click listeners to hot-city slots and city rows.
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
import com.zj360.app.type.Frist;
import com.zj360.app.type.HotCity;
import com.zj360.app.type.HotCity2;
import com.zj360.app.type.HotCity3;
import com.zj360.app.type.Viewcity;
import com.zj360.app.util.HanZiToPinYin;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.SideBar;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FlightsCityListCallback;
import unnamed.FlightsCityTagClickListener;
import unnamed.HotCityClickListener;
import unnamed.HotCity2CodeClickListener;
import unnamed.HotCity2SecondClickListener;
import unnamed.HotCity3CodeClickListener;
import unnamed.HotCity3SecondClickListener;
import unnamed.HotCityClickListener2;
import unnamed.ViewCityClickListener;

public class FlightsCityList extends MSPullListView {
	private final String TAG = "FlightsCityList";
	private MainApplication app;
	private String keyword;
	/**
	 * Letter of the last header added; list() and search2() compare against it but never reset it,
	 * so it carries over from a previous build or from setLastPinyin.
	 */
	private String lastPinyin = "";
	/**
	 * Maps a header key, a letter or "热门", to the 1-based row number where that header sits;
	 * filled by list() and search2(), read by getl.
	 */
	private HashMap<String, Integer> indexMap = new HashMap<String, Integer>();
	/**
	 * Running row count kept equal to mDataList's size while list() or search2() appends entries.
	 */
	public int rowIndex = 0;
	private SideBar sideBar;
	private View.OnClickListener itemClickListener;
	ArrayList<Viewcity> cityList=new ArrayList<Viewcity>();
	public int mode;
	public ArrayList<Viewcity> cities;
	CallBack callBack = new FlightsCityListCallback(this);


	/**
	 * The inputs are stored before initStart() so the first load already sees cities; activity
	 * must be an FLActivity for the mApp cast to succeed.
	 */
	public FlightsCityList(PullToRefreshListView mPullRefreshListView,
			Activity activity,String keyword,SideBar bar,int mode,ArrayList<Viewcity> cities2) {
		super(mPullRefreshListView, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.keyword = keyword;
		this.sideBar=bar;
		this.mode = mode;
		this.cities=cities2;
		initStart();
	}

	/**
	 * These static accessors let code outside the class read and set private state of a given
	 * list.
	 */
	public static void setLastPinyin(FlightsCityList list, String lastPinyin) {
		list.lastPinyin = lastPinyin;
	}

	public static String getLastPinyin(FlightsCityList list) {
		return list.lastPinyin;
	}

	public static HashMap getIndexMap(FlightsCityList list) {
		return list.indexMap;
	}

	public static SideBar getSideBar(FlightsCityList list) {
		return list.sideBar;
	}

	public void refresh() {
		refreshStart();
	}
	/**
	 * The page size is set before the base UI is built, and itemClickListener is created
	 * afterwards; matchListItem passes it to every row.
	 */
	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new FlightsCityTagClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item, int index) {
		MSListViewItem mlvi = null;
		if (item instanceof String) {
			String message = (String) item;
			mlvi = new MSListViewItem(index, mActivity,
					R.layout.list_item_city_type, itemClickListener);
			mlvi.add(new MSListViewParam(2131100443, message, true));
		}
		// A HotCity row shows one name, and only the first of its three slots gets a listener; p1
		// and p2 are added without one.
		if (item instanceof HotCity) {
			HotCity city = (HotCity) item;
			mlvi = new MSListViewItem(index, mActivity,
					R.layout.list_item_hotcity1, itemClickListener);
			MSListViewParam p = new MSListViewParam(2131099691, "", true);
			MSListViewParam p1 = new MSListViewParam(2131099694, "", true);
			MSListViewParam p2 = new MSListViewParam(2131099697, "", true);
			mlvi.add(new MSListViewParam(2131100243, city.fir_name, true));
			p = new MSListViewParam(2131099691, "", true);
			p1 = new MSListViewParam(2131099694, "", true);
			p2 = new MSListViewParam(2131099697, "", true);
		
			p.setOnclickLinstener(new HotCityClickListener(this, city));
			mlvi.add(p);
			mlvi.add(p1);
			mlvi.add(p2);
		}
		// A HotCity2 row shows two names, with listeners on the first two slots only.
		if (item instanceof HotCity2) {
			HotCity2 city = (HotCity2) item;
			mlvi = new MSListViewItem(index, mActivity,
					R.layout.list_item_hotcity2, itemClickListener);
			MSListViewParam p = new MSListViewParam(2131099691, "", true);
			MSListViewParam p1 = new MSListViewParam(2131099694, "", true);
			MSListViewParam p2 = new MSListViewParam(2131099697, "", true);
			mlvi.add(new MSListViewParam(2131100243, city.fir_name, true));
			mlvi.add(new MSListViewParam(2131100244, city.sec_name, true));
			p = new MSListViewParam(2131099691, "", true);
			p1 = new MSListViewParam(2131099694, "", true);
			p2 = new MSListViewParam(2131099697, "", true);
			
			p.setOnclickLinstener(new HotCity2CodeClickListener(this, city));
			p1.setOnclickLinstener(new HotCity2SecondClickListener(this, city));
			mlvi.add(p);
			mlvi.add(p1);
			mlvi.add(p2);
		}
		// A HotCity3 row shows three names, and each of its three slots gets its own listener for
		// the matching city.
		if (item instanceof HotCity3) {
			HotCity3 city = (HotCity3) item;
			mlvi = new MSListViewItem(index, mActivity,
					R.layout.list_item_hotcity, itemClickListener);
			MSListViewParam p = new MSListViewParam(2131099691, "", true);
			MSListViewParam p1 = new MSListViewParam(2131099694, "", true);
			MSListViewParam p2 = new MSListViewParam(2131099697, "", true);
			mlvi.add(new MSListViewParam(2131100243, city.fir_name, true));
			mlvi.add(new MSListViewParam(2131100244, city.sec_name, true));
			mlvi.add(new MSListViewParam(2131100491, city.thr_name, true));
			
			p = new MSListViewParam(2131099691, "", true);
			p1 = new MSListViewParam(2131099694, "", true);
			p2 = new MSListViewParam(2131099697, "", true);
			
			p.setOnclickLinstener(new HotCity3CodeClickListener(this, city));
			p1.setOnclickLinstener(new HotCity3SecondClickListener(this, city));
			p2.setOnclickLinstener(new HotCityClickListener2(this, city));
			mlvi.add(p);
			mlvi.add(p1);
			mlvi.add(p2);
		}
		if (item instanceof Frist) {
			Frist frist = (Frist) item;
			mlvi = new MSListViewItem(index, mActivity,
					R.layout.list_item_city_type2, itemClickListener);
			mlvi.add(new MSListViewParam(2131100443, frist.frist, true));
		}
		// A city row shows the name and adds a separate tappable param that carries
		// ViewCityClickListener for this city.
		if (item instanceof Viewcity) {
			Viewcity view = (Viewcity) item;
			mlvi = new MSListViewItem(index, mActivity,
					R.layout.list_item_city, itemClickListener);
			mlvi.add(new MSListViewParam(2131100440,
					view.CityName, true));
			MSListViewParam p2 = new MSListViewParam(2131100227, "",
					true);
			p2.setOnclickLinstener(new ViewCityClickListener(this, view));
			mlvi.add(p2);
		}
		return mlvi;
	}

	@Override
	public void asyncData() {
		list();
	}

	public void list()
	{
		// the action is forced to a new list, so the list is always rebuilt
		actionType = 2;
		switch (actionType) {
		case 1:
		// Cases 1 and 2 fall through into case 3 after clearing, so each rebuild starts from no
		// rows, rowIndex 0 and an empty indexMap.
		case 2:
			mLVIsList.clear();
			mDataList.clear();
			rowIndex = 0;
			indexMap.clear();
		case 3:
			if (cities != null) {

				// The header becomes row 1, so indexMap maps "热门" to 1.
				mDataList.add("热门城市");
				rowIndex++;
				indexMap.put("热门", rowIndex);
				HotCity3 hotcity3 = new HotCity3("BJS", "SHB", "CAN", "北京", "上海",
						"广州", 3);
				mDataList.add(hotcity3);
				HotCity3 hotcity5 = new HotCity3("NKG", "SZX", "CKG", "南京", "深圳",
						"重庆", 3);
				mDataList.add(hotcity5);
				HotCity3 hotcity6 = new HotCity3("XIY", "KMG", "HGH", "西安", "昆明",
						"杭州", 3);
				mDataList.add(hotcity6);
				HotCity3 hotcity7 = new HotCity3("XMN", "CSX", "HAK", "厦门", "长沙",
						"海口", 3);
				mDataList.add(hotcity7);
				HotCity3 hotcity8 = new HotCity3("WUH", "URC", "CGO", "武汉",
						"乌鲁木齐", "郑州", 3);
				mDataList.add(hotcity8);
				HotCity3 hotcity9 = new HotCity3("SYX", "KWE", "TAO", "三亚", "贵阳",
						"青岛", 3);
				mDataList.add(hotcity9);
				HotCity3 hotcity10 = new HotCity3("CTU", "HRB", "SZV", "成都", "哈尔滨",
						"苏州", 3);
				mDataList.add(hotcity10);
					
				// Counts the seven hot rows just appended, bringing rowIndex to 8, which again
				// equals mDataList's size.
				rowIndex += 7;
				// ShotPY must be non-empty, or charAt(0) throws. A header is emitted whenever the
				// letter differs from the previous city's. A letter that reappears later gets a
				// second header, and indexMap keeps the later row. Example: after the hot block
				// rowIndex is 8, so the first header maps to 9 and its first city takes 10.
				for (int i = 0; i < cities.size(); i++) {
					String str = HanZiToPinYin
							.toPinYin(cities.get(i).ShotPY.charAt(0));
					if (!lastPinyin.equals(str)) {
						mDataList.add(new Frist(str));
						lastPinyin = str;
						rowIndex++;	
						indexMap.put(str, rowIndex);
					}
					mDataList.add(cities.get(i));
					rowIndex++;
				}
			}
			break;
		default:
			break;
		}

		// Once built there are no more pages; the load is finished, the side bar shown and
		// actionType reset to 0.
		setMorePage(false);
		setFinish();
		sideBar.setVisibility(View.VISIBLE);
		actionType = 0;
	}
	/**
	 * Keeps cities whose CityName or CityNameE contains keyword2, or whose lowercased ShotPY does;
	 * keyword2 itself is not lowercased, so for the ShotPY test "bjs" can match where "BJS"
	 * cannot. Headers use the local previousPinyin, leaving lastPinyin untouched, while rowIndex
	 * and indexMap stay cleared, so getl returns -1 for every key until list() runs again.
	 */
	public void search(String keyword2) {
		String previousPinyin = "";
		mLVIsList.clear();
		mDataList.clear();
		rowIndex = 0;
		indexMap.clear();
		actionType = 2;
		if (cities != null) {
			for (int i = 0; i < cities.size(); i++) {
				if ((cities.get(i).CityName.contains(keyword2) || cities.get(i).CityNameE
						.contains(keyword2))
						|| cities.get(i).ShotPY.toLowerCase().contains(
								keyword2)) {
					String str = HanZiToPinYin
							.toPinYin(cities.get(i).ShotPY.charAt(0));
					if (!previousPinyin.equals(str)) {
						mDataList.add(new Frist(str));
						previousPinyin = str;
					}
					mDataList.add(cities.get(i));
					
				}					
			}
		}

		setMorePage(false);
		setFinish();
		actionType = 0;
		// The side bar is hidden because this filtered list records no header rows.
		sideBar.setVisibility(View.GONE);
		
	}
	/**
	 * Builds the same list as list(), except the last hot row is a HotCity2 with two cities; there
	 * are still seven hot rows, so rowIndex still gains 7.
	 */
	public void search2() {
		// the action is forced to a new list, so the list is always rebuilt
		actionType = 2;
		switch (actionType) {
		case 1:
		case 2:
			mLVIsList.clear();
			mDataList.clear();
			rowIndex = 0;
			indexMap.clear();
		case 3:
			if (cities != null) {

				mDataList.add("热门城市");
				rowIndex++;
				indexMap.put("热门", rowIndex);
				HotCity3 hotcity3 = new HotCity3("BJS", "SHB", "CAN", "北京", "上海",
						"广州", 3);
				mDataList.add(hotcity3);
				HotCity3 hotcity5 = new HotCity3("NKG", "SZX", "CKG", "南京", "深圳",
						"重庆", 3);
				mDataList.add(hotcity5);
				HotCity3 hotcity6 = new HotCity3("XIY", "KMG", "HGH", "西安", "昆明",
						"杭州", 3);
				mDataList.add(hotcity6);
				HotCity3 hotcity7 = new HotCity3("XMN", "CSX", "HAK", "厦门", "长沙",
						"海口", 3);
				mDataList.add(hotcity7);
				HotCity3 hotcity8 = new HotCity3("WUH", "URC", "CGO", "武汉",
						"乌鲁木齐", "郑州", 3);
				mDataList.add(hotcity8);
				HotCity3 hotcity9 = new HotCity3("SYX", "KWE", "TAO", "三亚", "贵阳",
						"青岛", 3);
				mDataList.add(hotcity9);
				HotCity2 hotcity10 = new HotCity2("CTU", "HRB", "成都", "哈尔滨",
						2);
				mDataList.add(hotcity10);
					
				rowIndex += 7;
				for (int i = 0; i < cities.size(); i++) {
					String str = HanZiToPinYin
							.toPinYin(cities.get(i).ShotPY.charAt(0));
					if (!lastPinyin.equals(str)) {
						mDataList.add(new Frist(str));
						lastPinyin = str;
						rowIndex++;	
						indexMap.put(str, rowIndex);
					}
					mDataList.add(cities.get(i));
					rowIndex++;
				}
			}
			break;
		default:
			break;
		}
		setMorePage(false);
		setFinish();
		sideBar.setVisibility(View.VISIBLE);
		actionType = 0;
	}
	/**
	 * Rounds i / 3 up, giving how many three-wide rows hold i items: 7 gives 2 plus 1 for the
	 * remainder, so 3; 6 gives 2; 0 gives 0.
	 */
	public int getline(int i) {
		 if (i == 0) 
			 return 0;
		 else {
			if (i %3 == 0) 
				return i/3;
			else
				return i/3+1;
			 
		}
	}
	/**
	 * Returns the row recorded for a header key, or -1 when the key is absent, as after search()
	 * or for a letter no city starts with.
	 */
	public int getl(String string){
		if (indexMap.containsKey(string)) {
			return indexMap.get(string);
		}
		else
		{
			return -1;
		}
	}
}
