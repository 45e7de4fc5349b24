/*
 * Lists trains from fromCity to toCity on travelDate in a pull list. asyncData() shows a loading
 * overlay on its first call only, then asks Api.trainList for results through callBack.
 * matchListItem() turns each TrainF into a row with times, stations, price, remaining seats and a
 * book button. The ticket type, seat type, passenger type and flag are not sent with the request;
 * they are only handed out through the static getters, and showTip() and disshowTip() forward to
 * the owning activity.
 */
package com.zj360.app.list;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.train.TrainListActivity;
import com.zj360.app.type.TrainF;
import com.zj360.app.widget.FLActivity;

import unnamed.TrainListCallBack;
import unnamed.TrainClickListener;
import unnamed.TrainItemClickListener;

/**
 * 　List配置类
 * 
 */
public class TrainList extends MSPullListView {

	private final String tag = "TrainList";
	private View.OnClickListener itemClickListener;
	private MainApplication app;
	/**
	 * Kept as TrainListActivity rather than a plain Activity so showTip() and disshowTip() can
	 * call it.
	 */
	TrainListActivity activity;
	private String fromCity,toCity,travelDate,ticketType,seatType,passengerType;
	private boolean flag;
	/**
	 * 初始化
	 * @param ptl 使用的下拉控件
	 * @param activity 当前activity
	 * */
	public TrainList(PullToRefreshListView ptl, TrainListActivity activity,
			String fromCity,String toCity,String travelDate,boolean flag,String ticketType,String seatType,String passengerType) {
		super(ptl, 2, activity);
		this.activity = activity;
		this.app = activity.mApp;
		this.fromCity=fromCity;
		this.toCity=toCity;
		this.travelDate=travelDate;
		this.flag=flag;
		this.ticketType=ticketType;
		this.seatType=seatType;
		this.passengerType=passengerType;
		initStart();
	}

	public static String getTicketType(TrainList _this){
		return _this.ticketType;
	}
	public static String getTravelDate(TrainList _this){
		return _this.travelDate;
	}
	public static String getSeatType(TrainList _this){
		return _this.seatType;
	}
	public static String getPassengerType(TrainList _this){
		return _this.passengerType;
	}
	public static boolean getFlag(TrainList _this){
		return _this.flag;
	}
	public void refresh() {
		super.refreshStart();
	}

	@Override
	public void ensureUi() {
		// 每页显示数量
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new TrainClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item_data, int position) {
		MSListViewItem item = null;
		if (item_data instanceof TrainF) {
			final TrainF entity = (TrainF) item_data;
			item = new MSListViewItem(position, mActivity,
					R.layout.train_item_main,itemClickListener);
			item.add(new MSListViewParam(R.id.train_start_time,entity.getGoTime(), true));
			item.add(new MSListViewParam(R.id.trian_c_t,String.valueOf(entity.getTrainID())+entity.getTrainType(), true));
			item.add(new MSListViewParam(R.id.runTime, "时长  "+entity.getRunTime(), true));
			item.add(new MSListViewParam(R.id.trian_start_city, entity.getStationS(), true));
			item.add(new MSListViewParam(R.id.trian_end_city,entity.getStationE(),true));
			item.add(new MSListViewParam(R.id.train_end_time, entity.getETime(), true));
			// The price shown is the first seat entry's; with a null or empty seat list it shows
			// "0".
			if(entity.getSeatList()!=null&&entity.getSeatList().size()>0)
				item.add(new MSListViewParam(R.id.train_price, entity.getSeatList().get(0).getPrice(), true));
			else
				item.add(new MSListViewParam(R.id.train_price, "0", true));
			// Sums the remaining count of every seat entry, each of which must parse as an integer
			// or parseInt throws NumberFormatException. Example: "3", "0" and "12" give "余票15张",
			// and a null list gives "余票0张".
			int num=0;
			for(int i=0;entity.getSeatList()!=null&&i<entity.getSeatList().size();i++){
				num+=Integer.parseInt(entity.getSeatList().get(i).getShengyu());
			}
			item.add(new MSListViewParam(R.id.train_num, "余票"+num+"张", true));
			MSListViewParam param=new MSListViewParam(R.id.book, "", true);
			param.setOnclickLinstener(new TrainItemClickListener(this, entity));
			item.add(param);

			return item;
		}

		return item;
	}
     /**
      * Set to false by the first asyncData(), so later refreshes and page loads skip the overlay.
      */
     boolean loading=true;
	@Override
	public void asyncData() {
		if(loading){
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			loading=false;
		}
		Api api = new Api(callBack);
		// page and mPerpage are not passed, so every load asks for the same route and date.
		api.trainList(fromCity, toCity, travelDate);
	}

	
	CallBack callBack = new TrainListCallBack(this);

	public void showTip(){
		activity.showTip();
	}
	
	public void disshowTip(){
		activity.disshowTip();
	}

}
