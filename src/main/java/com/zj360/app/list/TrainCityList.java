/*
 * Builds the train city picker list: a "热门城市" title, seven fixed hot-city rows, then every entry
 * of cityList under a letter header added each time its first pinyin letter changes. list() and
 * search2() rebuild mDataList in that shape, while search() keeps only matching cities with their
 * headers and hides the side bar. While building, letterIndex maps "热门" and each letter to a
 * running position, which getl() returns for a key. matchListItem turns each kind of entry (String
 * title, Frist header, Viewcity, HotCity, HotCity2 or HotCity3 row) into its own layout with
 * per-cell click listeners.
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

import unnamed.TrainCityListCallBack;
import unnamed.TrainCityClickListener;
import unnamed.HotCityClickListener3;
import unnamed.HotCity2FirstClickListener2;
import unnamed.HotCity2SecondClickListener3;
import unnamed.HotCity3FirstClickListener2;
import unnamed.HotCity3SecondClickListener3;
import unnamed.HotCity3ThirdClickListener2;
import unnamed.ViewCityClickListener2;

/**
 * 　List配置类
 * 
 */
public class TrainCityList extends MSPullListView {

	private final String tag = "HotelCityList";
	/**
	 * Row-level listener created in ensureUi(); until ensureUi() has run it is null, and rows
	 * built by matchListItem would carry a null listener.
	 */
	private View.OnClickListener itemClickListener;
	private MainApplication app;
	private String cityName;
	/**
	 * Letter of the last header added by list() or search2(); those methods do not reset it, so
	 * its value carries over between calls and can be set from outside through setCurrentLetter().
	 */
	private String currentLetter = "";
	/**
	 * Maps "热门" and each header letter to the value of position when that header was added, which
	 * is one more than the header's index in mDataList; filled only by list() and search2(),
	 * cleared by search().
	 */
	private HashMap<String, Integer> letterIndex = new HashMap<String, Integer>();
	private SideBar sideBar;
	public int type;
	/**
	 * Running counter used only to fill letterIndex. Example in list(): "热门" is stored as 1 and
	 * each of the seven hot rows advances it by one, to 8. The first letter header is then stored
	 * as 9, and each city after it adds 1.
	 */
	public int position = 0;
	/**
	 * Source of every city row; it stays null with the first constructor, in which case list() and
	 * search2() add nothing and search() matches nothing.
	 */
	public ArrayList<Viewcity> cityList;
	public ArrayList<Viewcity> viewCities = new ArrayList<Viewcity>();

	/**
	 * 初始化
	 * 
	 * @param listviw 控件
	 * @param activity 当前Activity
	 * @param sideBar 右边A,B,C,D,E滑动类
	 * */
	public TrainCityList(PullToRefreshListView listviw, Activity activity,
			String cityName,SideBar sideBar,int type) {
		// The activity must be an FLActivity, since mApp is read through a cast; cityList is left
		// null by this constructor.
		super(listviw, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		this.cityName=cityName;
		this.sideBar=sideBar;
		this.type=type;
		initStart();
	}
	
	/**
	 * Same as the first constructor, but also stores cityList, the only source list(), search()
	 * and search2() build city rows from.
	 */
	public TrainCityList(PullToRefreshListView listviw, Activity activity,
			String cityName,SideBar sideBar,int type,ArrayList<Viewcity> cityList) {
		super(listviw, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		this.cityName=cityName;
		this.sideBar=sideBar;
		this.type=type;
		this.cityList=cityList;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// 每页显示数量
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new TrainCityClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item_data, int position) {
		MSListViewItem item = null;
		
		// Each branch replaces item, so the last matching type decides the row, and an object of
		// none of these types yields null. A HotCity row fills one name and only its first cell
		// gets a listener.
		if (item_data instanceof HotCity) {
			final HotCity entity = (HotCity) item_data;
			item = new MSListViewItem(position, mActivity,
					R.layout.train_city_item, itemClickListener);
			new MSListViewParam(R.id.train_city_name1, "", true);
			new MSListViewParam(R.id.train_city_name2, "", true);
			new MSListViewParam(R.id.train_city_name3, "", true);
			item.add(new MSListViewParam(R.id.train_city_frist_name, entity.fir_name, true));
			MSListViewParam param1=new MSListViewParam(R.id.train_city_name1, "", true);
			MSListViewParam param2=new MSListViewParam(R.id.train_city_name2, "", true);
			MSListViewParam param3=new MSListViewParam(R.id.train_city_name3, "", true);
			param1.setOnclickLinstener(new HotCityClickListener3(this, entity));
			item.add(param1);
			item.add(param2);
			item.add(param3);
		}
		// Two-name row: the first and second cells get listeners, the third has none.
		if (item_data instanceof HotCity2) {
			final HotCity2 entity = (HotCity2) item_data;
			item = new MSListViewItem(position, mActivity,
					R.layout.train_city_item2, itemClickListener);
			new MSListViewParam(R.id.train_city_name1, "", true);
			new MSListViewParam(R.id.train_city_name2, "", true);
			new MSListViewParam(R.id.train_city_name3, "", true);
			item.add(new MSListViewParam(R.id.train_city_frist_name, entity.fir_name, true));
			item.add(new MSListViewParam(R.id.train_city_second_name, entity.sec_name, true));
			MSListViewParam param1=new MSListViewParam(R.id.train_city_name1, "", true);
			MSListViewParam param2=new MSListViewParam(R.id.train_city_name2, "", true);
			MSListViewParam param3=new MSListViewParam(R.id.train_city_name3, "", true);
			param1.setOnclickLinstener(new HotCity2FirstClickListener2(this, entity));
			param2.setOnclickLinstener(new HotCity2SecondClickListener3(this, entity));
			item.add(param1);
			item.add(param2);
			item.add(param3);
		}
		// Three-name row, the kind every hot row in list() uses; each of the three cells gets its
		// own listener bound to the same entity.
		if (item_data instanceof HotCity3) {
			final HotCity3 entity = (HotCity3) item_data;
			item = new MSListViewItem(position, mActivity,
					R.layout.train_city_item3, itemClickListener);
			new MSListViewParam(R.id.train_city_name1, "", true);
			new MSListViewParam(R.id.train_city_name2, "", true);
			new MSListViewParam(R.id.train_city_name3, "", true);
			item.add(new MSListViewParam(R.id.train_city_frist_name, entity.fir_name, true));
			item.add(new MSListViewParam(R.id.train_city_second_name, entity.sec_name, true));
			item.add(new MSListViewParam(R.id.train_city_third_name, entity.thr_name, true));
			MSListViewParam param1=new MSListViewParam(R.id.train_city_name1, "", true);
			MSListViewParam param2=new MSListViewParam(R.id.train_city_name2, "", true);
			MSListViewParam param3=new MSListViewParam(R.id.train_city_name3, "", true);
			param1.setOnclickLinstener(new HotCity3FirstClickListener2(this, entity));
			param2.setOnclickLinstener(new HotCity3SecondClickListener3(this, entity));
			param3.setOnclickLinstener(new HotCity3ThirdClickListener2(this, entity));
			item.add(param1);
			item.add(param2);
			item.add(param3);
		}
		// A plain String is the section title, such as the "热门城市" entry that list() and search2()
		// add first.
		if (item_data instanceof String){
			final String entity = (String) item_data;
			item = new MSListViewItem(position, mActivity, R.layout.page_title, itemClickListener);
			item.add(new MSListViewParam(R.id.title, entity,true));
		}
		// Frist entries are the letter headers inserted whenever a city's first letter changes.
		if ((item_data instanceof Frist)){
			final Frist entity = (Frist) item_data;
			item = new MSListViewItem(position, mActivity, R.layout.city_title, itemClickListener);
			item.add(new MSListViewParam(R.id.title, entity.frist,true));
		}
		// A city row; its click listener sits on the checkbox cell, while whole-row clicks go to
		// itemClickListener.
		if ((item_data instanceof Viewcity)){
			final Viewcity entity = (Viewcity) item_data;
			item = new MSListViewItem(position, mActivity, R.layout.city, itemClickListener);
			item.add(new MSListViewParam(R.id.cityname, entity.name,true));
			MSListViewParam param1=new MSListViewParam(R.id.checkbox, "",true);
			param1.setOnclickLinstener(new ViewCityClickListener2(this, entity));
			item.add(param1);
		}
		
		return item;
	}

	@Override
	public void asyncData() {
		// The data is assembled locally from cityList and the fixed hot rows, so no request is
		// made.
		list();
	}

	public void list() {
		// actionType is forced to 2, so the switch always clears the old state and then falls
		// through into case 3 to rebuild.
		actionType = 2;
		switch (actionType) {
		case 1:
		case 2:
			mLVIsList.clear();
			mDataList.clear();
			position=0;
			letterIndex.clear();
			viewCities.clear();
		case 3:
			// 拼装数据
			if (cityList != null) {
				mDataList.add("热门城市");
				position++;
				// The title sits at mDataList index 0 and is stored as 1.
				letterIndex.put("热门", position);
				HotCity3 hc3 = new HotCity3("BJP",
						"SHH", "GZQ", "北京", "上海", "广州",3);
				mDataList.add(hc3);
				HotCity3 hc3_2 = new HotCity3("NJH", "SZQ",
						"CQW", "南京", "深圳", "重庆",3);
				mDataList.add(hc3_2);
				HotCity3 hc3_5 = new HotCity3("XAY", "KMM",
						"HZH", "西安", "昆明", "杭州",3);
				mDataList.add(hc3_5);
				HotCity3 hc3_6 = new HotCity3("XMS", "CSQ",
						"VUQ", "厦门", "长沙", "海口",3);
				mDataList.add(hc3_6);
				HotCity3 hc3_1 = new HotCity3("WHN", "WMR",
						"ZZF", "武汉","乌鲁木齐", "郑州",3);
				mDataList.add(hc3_1);
				HotCity3 hc3_7 = new HotCity3("SEQ", "GIW",
						"QDK", "三亚", "贵阳", "青岛",3);
				mDataList.add(hc3_7);
				HotCity3 hc3_3 = new HotCity3("CDW", "HBB",
						"SZH", "成都","哈尔滨", "苏州",3);
				mDataList.add(hc3_3);
				// Each hot row counts as one step.
				position = mDataList.size();
				// Assumes cityList is grouped by the first letter of suoxie: a header is added
				// only when the letter changes, so an unsorted list repeats headers and
				// letterIndex keeps the last position for a letter. suoxie must be non-empty, as
				// its first character is read.
				for (int i = 0; i < cityList.size(); i++) {
					String first = HanZiToPinYin.toPinYin(cityList.get(i).suoxie.charAt(0));
					if (!currentLetter.equals(first)) {
						mDataList.add(new Frist(first));
						currentLetter = first;
						position++;
						letterIndex.put(first, position);
					}
					mDataList.add(cityList.get(i));
					position++;
				}
			}
			break;
		default:
			break;
		}
		setMorePage(false);
		// The side bar is shown because letterIndex has just been filled; search() hides it again.
		sideBar.setVisibility(View.VISIBLE);
		// 获取数据完毕以后要调用此函数，告诉系统已经处理完数据。
		setFinish();

		// 状态恢复为停止状态
		actionType = 0;
	}
	
	/**
	 * Keeps cities whose name, pinyin or suoxie contains the text, in cityList order, with a Frist
	 * header whenever the letter changes. The local currentLetter starts empty, so the first match
	 * always gets a header and the field is left as it was. Hot rows are left out and letterIndex
	 * stays empty, which is why the side bar is hidden. An empty string matches every city, since
	 * contains("") is true.
	 */
	public void search(String string) {
		String currentLetter="";
		mLVIsList.clear();
		mDataList.clear();
		position=0;
		letterIndex.clear();
		actionType=2;
		if (cityList != null) {
			for (int i = 0; i < cityList.size(); i++) {
				if(cityList.get(i).name.contains(string)||cityList.get(i).pinyin.contains(string)||cityList.get(i).suoxie.contains(string)){
					String first = HanZiToPinYin.toPinYin(cityList.get(i).suoxie.charAt(0));
					if (!currentLetter.equals(first)) {
						mDataList.add(new Frist(first));
						currentLetter = first;
					}
					mDataList.add(cityList.get(i));
				}
				
			}
		}
		setMorePage(false);
		setFinish();

		// 状态恢复为停止状态
		actionType = 0;
		sideBar.setVisibility(View.GONE);
	}

	/**
	 * Same layout as list(), with another set of codes in the hot rows and a last hot row of only
	 * two cities. The title, six three-city rows and one two-city row again put position at 8
	 * before the first letter header, so letterIndex values line up with those from list().
	 */
	public void search2() {
		actionType = 2;
		switch (actionType) {
		case 1:
		case 2:
			mLVIsList.clear();
			mDataList.clear();
			position=0;
			letterIndex.clear();
			viewCities.clear();
		case 3:
			// 拼装数据
			if (cityList != null) {
				mDataList.add("热门城市");
				position++;
				letterIndex.put("热门", position);
				HotCity3 hc3 = new HotCity3("BJS",
						"SHB", "CAN", "北京", "上海", "广州",3);
				mDataList.add(hc3);
				HotCity3 hc3_2 = new HotCity3("NKG", "SZX",
						"CKG", "南京", "深圳", "重庆",3);
				mDataList.add(hc3_2);
				HotCity3 hc3_5 = new HotCity3("XIY", "KMG",
						"HGH", "西安", "昆明", "杭州",3);
				mDataList.add(hc3_5);
				HotCity3 hc3_6 = new HotCity3("XMN", "CSX",
						"HAK", "厦门", "长沙", "海口",3);
				mDataList.add(hc3_6);
				HotCity3 hc3_1 = new HotCity3("WUH", "URC",
						"CGO", "武汉","乌鲁木齐", "郑州",3);
				mDataList.add(hc3_1);
				HotCity3 hc3_7 = new HotCity3("SYX", "KWE",
						"TAO", "三亚", "贵阳", "青岛",3);
				mDataList.add(hc3_7);
				HotCity2 hc2_3 = new HotCity2("CTU", "HRB",
						"成都","哈尔滨",2);
				mDataList.add(hc2_3);
				position = mDataList.size();
				for (int i = 0; i < cityList.size(); i++) {
					String first = HanZiToPinYin.toPinYin(cityList.get(i).suoxie.charAt(0));
					if (!currentLetter.equals(first)) {
						mDataList.add(new Frist(first));
						currentLetter = first;
						position++;
						letterIndex.put(first, position);
					}
					mDataList.add(cityList.get(i));
					position++;
				}
			}
			break;
		default:
			break;
		}
		setMorePage(false);
		sideBar.setVisibility(View.VISIBLE);
		// 获取数据完毕以后要调用此函数，告诉系统已经处理完数据。
		setFinish();

		// 状态恢复为停止状态
		actionType = 0;
	}

	
	CallBack callBack = new TrainCityListCallBack(this);

	/**
	 * Static accessors that let code outside this class read or set private fields of a given
	 * instance.
	 */
	public static void setCurrentLetter(TrainCityList _this, String currentLetter) {
		_this.currentLetter = currentLetter;
	}

	public static String getCurrentLetter(TrainCityList _this) {
		return _this.currentLetter;
	}

	public static HashMap getLetterIndex(TrainCityList _this) {
		return _this.letterIndex;
	}

	public static SideBar getSideBar(TrainCityList _this) {
		return _this.sideBar;
	}
	/**
	 * Number of three-per-row lines needed for length items, rounding up: 0 gives 0, 6 gives 2, 7
	 * gives 3.
	 */
	public int getline(int length){
		if(length==0){
			return 0;
		}
		if(length%3==0){
			return length/3;
		}else {
			return length/3+1;
		}
	}
	/**
	 * Stored position for a header key such as "热门" or a letter, or -1 when the key was never
	 * added, which is the case for every key after search() clears the map.
	 */
	public int getl(String sortKey){
		return letterIndex.containsKey(sortKey)?letterIndex.get(sortKey):-1;
	}
}
