/*
 * Shows a paged, pull-to-refresh list of takeout orders. The constructor binds a
 * TakeoutOrderListCallBack to this list and calls initStart; asyncData asks Api.takeoutOrderList
 * for one page; matchListItem turns each OrderFoodType into a row of text fields plus a click
 * target on order_info. firstLoad limits the loading layout to the first request. showEmpty and
 * DisEmpty forward to the hosting OrderFoodListActivity, which only the second constructor
 * records.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFoodListActivity;
import com.zj360.app.type.OrderFoodListType.OrderFoodType;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.TakeoutOrderItemClickListener;
import unnamed.TakeoutOrderListCallBack;
import unnamed.TakeoutOrderNoopClickListener;

/** 外卖订单列表 **/
public class OrderTakeoutList extends MSPullListView {

	private final String tag = "demo";

	/** 接口回调 **/
	CallBack callBack;
	private MainApplication app;

	private View.OnClickListener itemClickListener;

	public OrderTakeoutList(PullToRefreshListView ptr, Activity activity) {
		super(ptr, 2, activity);

		callBack = new TakeoutOrderListCallBack(this);
		// The cast requires the host activity to be an FLActivity; its mApp is handed to every Api
		// call made by asyncData.
		app = ((FLActivity) activity).mApp;

		initStart(); // 开始初始化列表
	}

	boolean firstLoad = true;

	OrderFoodListActivity orderActivity;

	public OrderTakeoutList(PullToRefreshListView ptr, OrderFoodListActivity activity) {
		super(ptr, 2, activity);

		callBack = new TakeoutOrderListCallBack(this);
		app = activity.mApp;
		// This constructor is the only one that records orderActivity, the field that showEmpty
		// and DisEmpty call through; the plain-Activity constructor leaves it null.
		orderActivity = activity;

		initStart(); // 开始初始化列表
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		/** 设置每页个数 **/
		mPerpage = 10;

		// mPerpage is assigned before this call, so it already holds 10 if the superclass reads it
		// during setup.
		super.ensureUi();

		// 在这里初始化监听类对象
		itemClickListener = new TakeoutOrderNoopClickListener(this);
	}

	/** 这里重写生成每一条列表页视图内容的方法 **/
	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		MSListViewItem newItem = null;

		if (item instanceof OrderFoodType) {
			OrderFoodType orderFoodType = (OrderFoodType) item;

			int layoutID = R.layout.order_takeout_item;

			newItem = new MSListViewItem(position, mActivity, layoutID, itemClickListener);

			// Appending "" turns a null order_sn into the text "null" rather than passing null on.
			newItem.add(new MSListViewParam(R.id.order_no, orderFoodType.order_sn+"", true));

			newItem.add(new MSListViewParam(R.id.order_takeaway_store, orderFoodType.s_name+"", true));

			newItem.add(new MSListViewParam(R.id.order_takeaway_time, "提交时间：" + orderFoodType.created_at, true));


			newItem.add(new MSListViewParam(R.id.order_takeaway_price, "￥" + orderFoodType.price, true));

			newItem.add(new MSListViewParam(R.id.order_takeaway_address, orderFoodType.address, true));

			// 0 待确认(在线支付为待付款) 1 待确认 7 配送中 8 已送达 9 待评价/已评价 -1 已取消 -2 退款中 -3 退款完成 其他 已取消
			String status = "";
			String pay_show = "待付款";
			String waite_show = "待确认";
			// Each code is compared with the literal on the left, so a null status matches no
			// branch and falls to the final else, showing 已取消. For code "0", a type of 在线支付 gives
			// 待付款 and any other type gives 待确认.
			if ("0".equals(orderFoodType.status)) {

				if (orderFoodType.type.equals("在线支付"))
					status = pay_show;
				else
					status = waite_show;

			} else if ("1".equals(orderFoodType.status)) {
				status = waite_show;
			} else if ("7".equals(orderFoodType.status)) {
				status = "配送中";
			} else if ("8".equals(orderFoodType.status)) {
				status = "已送达";
			} else if ("9".equals(orderFoodType.status)) {
				// With status "9", an is_reply other than "0" or "1" leaves status as the empty
				// string.
				if (orderFoodType.is_reply.equals("0")) {
					status = "待评价";
				} else if (orderFoodType.is_reply.equals("1")) {
					status = "已评价";
				}
			} else if ("-1".equals(orderFoodType.status)) {
				status = "已取消";
			} else if ("-2".equals(orderFoodType.status)) {
				status = "退款中";
			} else if ("-3".equals(orderFoodType.status)) {
				status = "退款完成";
			} else {
				status = "已取消";
			}
			newItem.add(new MSListViewParam(R.id.order_takeaway_status, status, true));
			
			MSListViewParam list_info = new MSListViewParam(R.id.order_info, "", true);
			// order_info gets its own listener holding this row's order, separate from the shared
			// itemClickListener passed to the row.
			list_info.setOnclickLinstener(new TakeoutOrderItemClickListener(this, orderFoodType)	);
			newItem.add(list_info);
		}
		return newItem;
	}

	/** 此处重写异步调用方法 **/
	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		// page comes from the superclass, and each call asks for one page of mPerpage (10) orders;
		// the reply goes to callBack.
		new Api(callBack, app).takeoutOrderList(page, mPerpage);
	}

	public String setmoneyString(String num) {
		double newnum = MsStringUtils.str2double(num);
		// The pattern keeps at least one integer digit and exactly two decimals. For example, 3.5
		// becomes "3.50", and 0.125 becomes "0.12" under DecimalFormat's default half-even
		// rounding.
		DecimalFormat dl = new DecimalFormat("######0.00");
		return dl.format(newnum);
	}

	public void showEmpty() {
		orderActivity.showEmpty();
	}

	public void DisEmpty() {
		orderActivity.DisEmpty();
	}

}
