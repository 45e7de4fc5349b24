/*
 * Pages through the user's exchange orders for one order type and turns each PointList record into
 * a row of order_excahnge_list_item. Construction stores a callback built around this list and the
 * application, then calls initStart. Each asyncData call sends orderList2 with the type, the
 * current page and the page size of 10 that ensureUi sets, and the callback receives the reply.
 * showEmpty and DisEmpty route to whichever activity hosts the list.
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
import com.zj360.app.order.OrderShopList2Activity;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.type.OrderPointList.PointList;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderExchangeList2CallBack;
import unnamed.OrderExchangeList2ClickListener;
import unnamed.OrderExchangeItem2ClickListener;

public class OrderExchangeList2 extends MSPullListView {

	private View.OnClickListener itemClickListener;
	private final String demoValue = "demo";
	/**
	 * Order type sent with every request. It stays 1 unless the three-argument constructor passes
	 * another value.
	 */
	int orderType = 1;
	OrderShopListActivity shopActivity;

	/**
	 * True until the first asyncData call, so the full-screen loading layout shows only for this
	 * instance's first load, not for later pages or refreshes.
	 */
	boolean loadingPending = true;
	CallBack callBack;
	private MainApplication mainApp;

	public OrderExchangeList2(PullToRefreshListView view, Activity c) {
		super(view, 2, c);
		// callBack and mainApp are assigned before initStart, so both are already set if that call
		// leads to asyncData.
		callBack = new OrderExchangeList2CallBack(this);
		mainApp = ((FLActivity) c).mApp;
		initStart();
	}

	public OrderExchangeList2(PullToRefreshListView view,
			OrderShopListActivity c, int mOrderType) {
		super(view, 2, c);
		callBack = new OrderExchangeList2CallBack(this);
		mainApp = c.mApp;
		shopActivity = c;
		orderType = mOrderType;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Set before the base ensureUi so the base setup sees ten items per page.
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new OrderExchangeList2ClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object v, int position) {
		MSListViewItem it = null;
		if (v instanceof PointList) {
			PointList list = (PointList) v;
			it = new MSListViewItem(position, mActivity,
					R.layout.order_excahnge_list_item, itemClickListener);
			it.add(new MSListViewParam(R.id.order_sn, list.order_sn, true));
			String status_name = "";
			// The label comes from pay_status first: "1" is awaiting payment, "2" defers to status
			// (1 awaiting shipment, 2 shipped, 3 receipt confirmed), and anything else is
			// cancelled. pay_status "2" with any other status leaves the label empty.
			if (list.pay_status.equals("1")) {
				status_name = "待付款";
			} else if (list.pay_status.equals("2")) {
				if ("1".equals(list.status)) {
					status_name = "待发货";
				} else if ("2".equals(list.status)) {
					status_name = "已发货";
				} else if ("3".equals(list.status)) {
					status_name = "确认收货";
				}
			} else {
				status_name = "已取消";
			}

			it.add(new MSListViewParam(R.id.status, status_name, true));
			it.add(new MSListViewParam(R.id.good_name, list.good_name, true));
			it.add(new MSListViewParam(R.id.price, list.pay_integral + "云红包",
					true));

			it.add(new MSListViewParam(R.id.createTime, "下单时间：" + list.created_at,
					true));

			// Only buy_type "2" shows a cash amount; for example, pay_price "12.5" becomes
			// "￥12.5". Other types add an empty value with the flag false, unlike every other
			// field here.
			if ("2".equals(list.buy_type)) {
				it.add(new MSListViewParam(R.id.realPrice, "￥" + list.pay_price,
						true));
			} else {
				it.add(new MSListViewParam(R.id.realPrice, "", false));
			}
			MSListViewParam detail = new MSListViewParam(R.id.detail, "", true);
			// The detail view gets its own listener bound to this record, separate from the row
			// listener created in ensureUi.
			detail.setOnclickLinstener(new OrderExchangeItem2ClickListener(this,list));
			it.add(detail);
		}
		// Stays null for any item that is not a PointList.
		return it;
	}

	@Override
	public void asyncData() {

		if (loadingPending) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			loadingPending = false;
		}

		Api api = new Api(callBack, mainApp);
		api.orderList2(orderType, this.page, this.mPerpage);
	}

	/**
	 * shopActivity is set only by the three-argument constructor; the two-argument one serves
	 * OrderShopList2Activity, which shows its own empty view.
	 */
	public void showEmpty() {
		if (shopActivity == null) {
			((OrderShopList2Activity) mActivity).showEmpty();
		} else {
			shopActivity.showEmpty();
		}
	}

	/**
	 * Uses the same routing as showEmpty. The cast holds only when the two-argument constructor
	 * was given an OrderShopList2Activity.
	 */
	public void DisEmpty() {
		if (shopActivity == null) {
			((OrderShopList2Activity) mActivity).DisEmpty();
		} else {
			shopActivity.DisEmpty();
		}
	}

}
