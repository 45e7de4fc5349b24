/*
 * Shows a paged, pull-to-refresh list of train-ticket orders. asyncData asks Api.trainorderList
 * for one page, and OrderTrainListCallBack, bound to this list, receives the reply. matchListItem
 * maps each type.OrderTrainList to a row with the order number, a status label, a title of train
 * number and cities, departure and arrival lines tagged 上午 or 下午, the submit time and the price.
 * firstLoad limits the loading layout to the first request. showEmpty and DisEmpty forward to the
 * OrderTrainListActivity that only the last constructor stores.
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
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTrainListActivity;
import com.zj360.app.type.OrderTrainListType;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderTrainItemClickListener;
import unnamed.OrderTrainListCallBack;
import unnamed.OrderTrainListTagClickListener;

public class OrderTrainList extends MSPullListView {

	private final String tag = "OrderFlightsList";

	/** 数据类 **/
	public OrderTrainListType trainList;

	/** 接口回调 **/
	CallBack callBack;
	private MainApplication app;

	private View.OnClickListener itemClickListener;
	boolean loaded = false;

	String keyword = null;

	public OrderTrainList(PullToRefreshListView ptr, Activity activity) {
		super(ptr, 2, activity);

		callBack = new OrderTrainListCallBack(this);
		app = ((FLActivity) activity).mApp;

		initStart(); // 开始初始化列表
	}

	public OrderTrainList(PullToRefreshListView ptr, Activity activity, String keyword) {
		super(ptr, 2, activity);

		callBack = new OrderTrainListCallBack(this);
		app = ((FLActivity) activity).mApp;

		this.keyword = keyword;

		initStart(); // 开始初始化列表
	}

	boolean firstLoad = true;
	OrderTrainListActivity orderActivity;

	/**
	 * Only this constructor records orderActivity; the other two leave it null.
	 */
	public OrderTrainList(PullToRefreshListView ptr, OrderTrainListActivity activity) {
		super(ptr, 2, activity);
		callBack = new OrderTrainListCallBack(this);
		app = activity.mApp;

		orderActivity = activity;
		initStart(); // 开始初始化列表
	}

	public void refresh() {
		refreshStart();
	}

	/**
	 * The page size of 10 is set before the superclass setup, and the shared row listener is
	 * created after it, ready for matchListItem.
	 */
	@Override
	public void ensureUi() {
		/** 设置每页个数 **/
		mPerpage = 10;
		/** 继承 **/
		super.ensureUi(); // super已经实现了继承的实现方式，继承后您可以调用 mDataList 数组来为Adapter添加数据源
		// 在这里初始化监听类对象
		itemClickListener = new OrderTrainListTagClickListener(this);

	}

	/** 这里重写生成每一条列表页视图内容的方法 **/
	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		MSListViewItem newItem = null;

		if (item instanceof com.zj360.app.type.OrderTrainList) {
			com.zj360.app.type.OrderTrainList orderFoodType = (com.zj360.app.type.OrderTrainList) item;

			int layoutID = R.layout.order_train_item;
			newItem = new MSListViewItem(position, mActivity, layoutID, itemClickListener);

			newItem.add(new MSListViewParam(R.id.order_no, orderFoodType.order_sn, true));

			// 0 待付款 1、2 已付款 3 已出票 其他 已取消
			String status = "";
			// Here equals is called on status itself. "0" gives 待付款, "1" or "2" gives 已付款, "3"
			// gives 已出票, and any other value gives 已取消.
			if (orderFoodType.status.equals("0"))
				status = "待付款";
			else if (orderFoodType.status.equals("1") || orderFoodType.status.equals("2"))
				status = "已付款";
			else if (orderFoodType.status.equals("3"))
				status = "已出票";
			else
				status = "已取消";
			newItem.add(new MSListViewParam(R.id.order_takeaway_status, status, true));

			// Only the text before the first colon is parsed as the hour. "14:30" gives 14, so the
			// label is 下午, while "09:05" gives 9 and 上午. A leading part that is not a number makes
			// parseInt throw NumberFormatException.
			int STime = Integer.parseInt(orderFoodType.info_detail.STime.split(":")[0]);
			int ETime = Integer.parseInt(orderFoodType.info_detail.ETime.split(":")[0]);

			String type1 = STime >= 12 ? "下午" : "上午";

			String type2 = ETime >= 12 ? "下午" : "上午";
			
			// The title reads as train number, departure city, " - " and arrival city, for example
			// "G1 A - B".
			newItem.add(new MSListViewParam(R.id.tv_title, orderFoodType.info_detail.TrainNo + " " + orderFoodType.info_detail.SCity + " - "
					+ orderFoodType.info_detail.ECity, true));
			newItem.add(new MSListViewParam(R.id.tv_start_time, type1 + " " + orderFoodType.info_detail.STime + " " + orderFoodType.info_detail.SCity
					+ " " , true));
			newItem.add(new MSListViewParam(R.id.tv_end_time, type2 + " " + orderFoodType.info_detail.ETime + " "
					+ orderFoodType.info_detail.ECity + " ", true));

			// create_time passes through Validate.timeToString before display, unlike the raw
			// created_at strings used by the other order lists.
			newItem.add(new MSListViewParam(R.id.order_takeaway_time, "订单提交时间：" + Validate.timeToString(orderFoodType.create_time), true));

			newItem.add(new MSListViewParam(R.id.order_takeaway_price, "￥" + orderFoodType.price, true));

			// The listener on this view carries this row's order, apart from the shared
			// itemClickListener given to the whole row.
			MSListViewParam list_info = new MSListViewParam(2131099775, "", true);
			list_info.setOnclickLinstener(new OrderTrainItemClickListener(this, orderFoodType));
			newItem.add(list_info);
		}

		return newItem;
	}

	/** 此处重写异步调用方法 **/
	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			// Cleared after the first request, so later pages and refreshes skip the loading
			// layout.
			firstLoad = false;
		}
		// Asks for the superclass's current page with mPerpage (10) rows; keyword plays no part in
		// the request.
		new Api(callBack, app).trainorderList(page, mPerpage);
	}

	public void showEmpty() {
		orderActivity.showEmpty();
	}

	public void DisEmpty() {
		orderActivity.DisEmpty();
	}

}
