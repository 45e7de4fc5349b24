/*
 * Shows point-exchange orders as a paged, pull-to-refresh list. asyncData passes listType, the
 * page and a page size of 10 to orderList, and OrderExchangeListCallBack handles the reply.
 * matchListItem binds each PointList entry to a list_item_order_point row and derives its state
 * from pay_status first and status second. It shows the cash price only for buy_type "2". The
 * empty-state calls forward to OrderShopListActivity, which only the three-argument constructor
 * stores.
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
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.type.OrderPointList;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderExchangeItemClickListener;
import unnamed.OrderExchangeListCallBack;
import unnamed.OrderExchangeListClickListener;

public class OrderExchangeList extends MSPullListView {

	private MainApplication app;
	private View.OnClickListener itemClickListener;
	OrderShopListActivity activity;
	/**
	 * Defaults to 1 when the two-argument constructor is used. It is sent as the first argument of
	 * orderList.
	 */
	int listType = 1;
	private final String tag = "demo";
	boolean firstLoad = true;
	CallBack callBack;

	/**
	 * Stores activity and listType before initStart, so the first request already uses the given
	 * type.
	 */
	public OrderExchangeList(PullToRefreshListView plv, OrderShopListActivity activity, int listType) {
		super(plv, 2, activity);
		callBack = new OrderExchangeListCallBack(OrderExchangeList.this);
		app = activity.mApp;
		this.activity = activity;
		this.listType = listType;
		initStart();
	}

	public OrderExchangeList(PullToRefreshListView plv, Activity activity) {
		super(plv, 2, activity);
		callBack = new OrderExchangeListCallBack(OrderExchangeList.this);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Ten orders are requested per page, and the value is set before the base ensureUi runs.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new OrderExchangeListClickListener(OrderExchangeList.this);
	}


	@Override
	public MSListViewItem matchListItem(Object item, int i) {
		MSListViewItem listViewItem = null;

		if (item instanceof OrderPointList.PointList) {
			final OrderPointList.PointList order = (OrderPointList.PointList) item;
			listViewItem = new MSListViewItem(i, mActivity,
					R.layout.list_item_order_point, itemClickListener);

			listViewItem.add(new MSListViewParam(R.id.tv_order_num, order.order_sn, true));

			String order_state="";

			/*已付款订单状态：
            1待发货
            2待收货
            3待评价
            4退款中
            5已退款
            6已退货*/
			if(order.pay_status.equals("0")){//0未付款;2已付款
				order_state = "待付款" ;
			}else if(order.pay_status.equals("2")){
				if ("1".equals(order.status)) {
					order_state = "待发货";
				} else if ("2".equals(order.status)) {//待收货
					order_state = "待收货";
				} else if ("3".equals(order.status)) {//is_reply为1已评价，否则待评价
					// is_reply is an int here. Only 1 counts as 已评价.
					if (order.is_reply == 1) {
						order_state = "已评价";
					} else {
						order_state = "待评价";
					}

				} else if ("4".equals(order.status)) {
					order_state = "退款中";
				} else if ("5".equals(order.status)) {//已退款
					order_state = "已退款";
				} else if ("6".equals(order.status)) {//已退货
					order_state = "已退货";
				}
			}else {
				order_state = "已取消";
			}
			listViewItem.add(new MSListViewParam(R.id.tv_order_status, order_state, true));
			//商品名字
			listViewItem.add(new MSListViewParam(R.id.tv_order_name, order.good_name, true));
			listViewItem.add(new MSListViewParam(R.id.tv_order_integral, order.pay_integral + "云红包", true));
			listViewItem.add(new MSListViewParam(R.id.tv_order_time, "下单时间：" + order.created_at, true));

			// The cash price is shown only for buy_type "2". Other orders hide the money field and
			// show just the points.
			if ("2".equals(order.buy_type)) {
				listViewItem.add(new MSListViewParam(R.id.tv_order_money, "￥" + order.pay_price, true));
			} else {
				listViewItem.add(new MSListViewParam(R.id.tv_order_money, "", false));
			}
			MSListViewParam oi = new MSListViewParam(R.id.shop_detail_rl, "", true);
			// The detail area gets a per-row listener holding this order.
			oi.setOnclickLinstener(new OrderExchangeItemClickListener(OrderExchangeList.this, order));
			listViewItem.add(oi);
		}
		return listViewItem;
	}

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		Api api = new Api(callBack, app);
		// listType is sent with every page, so all pages of one list share the same type.
		api.orderList(listType, page, mPerpage);
	}


	public void showEmpty() {
		activity.showEmpty();
	}

	/**
	 * 取消这组空数据的显示
	 */
	public void DisEmpty() {
		activity.DisEmpty();
	}

}
