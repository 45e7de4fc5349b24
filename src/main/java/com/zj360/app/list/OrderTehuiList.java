/*
 * Shows a paged, pull-to-refresh list of special-offer orders, following the same flow as the
 * other order lists. OrderTehuiListCallBack, bound to this list, receives the reply to
 * Api.hotelOrderList. matchListItem maps each OrderTehuiType to a row with the order number,
 * status text, store, joined address, submit time and price. firstLoad limits the loading layout
 * to the first request. The constructors differ only in what they store: a keyword, or the
 * OrderTehuiListActivity that showEmpty and DisEmpty forward to.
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
import com.zj360.app.order.OrderTehuiListActivity;
import com.zj360.app.type.OrderTehui;
import com.zj360.app.type.OrderTehui.OrderTehuiType;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderTehuiItemClickListener;
import unnamed.OrderTehuiListCallBack;
import unnamed.OrderTehuiListTagClickListener;

/** 特惠兑换订单列表 **/
public class OrderTehuiList extends MSPullListView {

	private final String tag = "OrderTehuiList";

	/** 数据类 **/
	public OrderTehui tehui;

	/** 接口回调 **/
	CallBack callBack;
	private MainApplication app;

	private View.OnClickListener itemClickListener;
	boolean loaded = false;

	String keyword = null;

	public OrderTehuiList(PullToRefreshListView ptr, Activity activity) {
		super(ptr, 2, activity);

		callBack = new OrderTehuiListCallBack(this);
		app = ((FLActivity) activity).mApp;

		initStart(); // 开始初始化列表
	}

	public OrderTehuiList(PullToRefreshListView ptr, Activity activity, String keyword) {
		super(ptr, 2, activity);

		callBack = new OrderTehuiListCallBack(this);
		app = ((FLActivity) activity).mApp;

		this.keyword = keyword;

		initStart(); // 开始初始化列表
	}

	boolean firstLoad = true;
	OrderTehuiListActivity orderActivity;

	/**
	 * Only this constructor records orderActivity, which showEmpty and DisEmpty call; the other
	 * two leave it null.
	 */
	public OrderTehuiList(PullToRefreshListView ptr, OrderTehuiListActivity activity) {
		super(ptr, 2, activity);
		callBack = new OrderTehuiListCallBack(this);
		app = activity.mApp;

		orderActivity = activity;
		initStart(); // 开始初始化列表
	}

	public void refresh() {
		refreshStart();
	}

	/**
	 * Sets a page size of 10 before the superclass setup, then creates the
	 * OrderTehuiListTagClickListener that every row built by matchListItem receives.
	 */
	@Override
	public void ensureUi() {
		/** 设置每页个数 **/
		mPerpage = 10;
		/** 继承 **/
		super.ensureUi(); // super已经实现了继承的实现方式，继承后您可以调用 mDataList 数组来为Adapter添加数据源
		// 在这里初始化监听类对象
		itemClickListener = new OrderTehuiListTagClickListener(this);

	}

	/** 这里重写生成每一条列表页视图内容的方法 **/
	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		MSListViewItem newItem = null;

		if (item instanceof OrderTehuiType) {
			OrderTehuiType orderFoodType = (OrderTehuiType) item;

			int layoutID = R.layout.order_tehui_item;
			newItem = new MSListViewItem(position, mActivity, layoutID, itemClickListener);
			newItem.add(new MSListViewParam(R.id.order_no, orderFoodType.order_sn, true));

			// 0 待付款 1待消费 2待评价/已评价 3退款成功 4已取消 5退款中
			String status = "";
			// Codes "0" to "5" each map to a label. Any other code, including null, matches no
			// branch and leaves the status empty. For code "2", an is_reply of "0" gives 待评价 and
			// every other value gives 已评价.
			if ("0".equals(orderFoodType.status)) {
				status = "待付款";
			} else if ("1".equals(orderFoodType.status)) {
				status = "待消费";
			} else if ("2".equals(orderFoodType.status)) {
				if (orderFoodType.is_reply.equals("0")) {
					status = "待评价";
				} else {
					status = "已评价";
				}
			} else if ("3".equals(orderFoodType.status)) {
				status = "退款成功";
			} else if ("4".equals(orderFoodType.status)) {
				status = "已取消";
			} else if ("5".equals(orderFoodType.status)) {
				status = "退款中";
			}

			newItem.add(new MSListViewParam(R.id.order_takeaway_status, status, true));

			newItem.add(new MSListViewParam(R.id.order_takeaway_store, orderFoodType.s_name, true));

			// The four parts are joined with no separator, so "A", "B", "C", "D" give "ABCD"; a
			// null part appears as the text "null".
			String address = orderFoodType.province + orderFoodType.city + orderFoodType.area + orderFoodType.address;

			newItem.add(new MSListViewParam(R.id.order_takeaway_address, address, true));

			newItem.add(new MSListViewParam(R.id.order_takeaway_time, "订单提交时间：" + orderFoodType.created_at, true));

			newItem.add(new MSListViewParam(R.id.order_takeaway_price, "￥" + orderFoodType.price, true));

			MSListViewParam list_info = new MSListViewParam(R.id.order_info, "", true);
			// order_info gets a listener bound to this order, separate from the shared row
			// listener.
			list_info.setOnclickLinstener(new OrderTehuiItemClickListener(this, orderFoodType));
			newItem.add(list_info);

		}

		return newItem;
	}

	/** 此处重写异步调用方法 **/
	@Override
	public void asyncData() {
		// firstLoad flips after the first call, so later pages and refreshes load without the
		// loading layout.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		// Requests the superclass's current page with mPerpage (10) rows; the reply goes to
		// callBack.
		new Api(callBack, app).hotelOrderList(page, mPerpage);
	}

	public void showEmpty() {
		orderActivity.showEmpty();
	}

	public void DisEmpty() {
		orderActivity.DisEmpty();
	}

}
