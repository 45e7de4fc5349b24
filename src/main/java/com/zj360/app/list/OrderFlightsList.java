/*
 * Pages through flight orders and renders each OrderFligntList record into
 * adapter_order_flights_list. Each row shows the flight number and route, departure and arrival
 * lines, submit time and price. All three constructors store a callback built around this list and
 * the application before initStart. asyncData sends flightsorderList with the current page and ten
 * per page. showEmpty and DisEmpty forward to flightsActivity.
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
import com.zj360.app.order.OrderFligthsListActivity;
import com.zj360.app.type.OrderFlightListType;
import com.zj360.app.type.OrderFligntList;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderFlightsListCallBack;
import unnamed.OrderFlightsListClickListener;
import unnamed.FlightOrderClickListener;

public class OrderFlightsList extends MSPullListView {

	private View.OnClickListener itemClickListener;
	/**
	 * Set only by the OrderFligthsListActivity constructor, which is the one the empty-state
	 * methods rely on.
	 */
	OrderFligthsListActivity flightsActivity;
	private final String listName = "OrderFlightsList";
	public OrderFlightListType flightListType;
	boolean pendingRefresh = false;
	String filterKey = null;
	/**
	 * Turned off by the first asyncData call, so the loading layout appears once per instance.
	 */
	boolean loadingPending = true;
	CallBack callBack;
	private MainApplication mainApp;

	public OrderFlightsList(PullToRefreshListView view, Activity c) {
		super(view, 2, c);
		// The callback and application are assigned ahead of initStart so a load it starts finds
		// them set.
		callBack = new OrderFlightsListCallBack(this);
		mainApp = ((FLActivity) c).mApp;
		initStart();
	}

	public OrderFlightsList(PullToRefreshListView view, Activity c, String filter) {
		super(view, 2, c);
		callBack = new OrderFlightsListCallBack(this);
		mainApp = ((FLActivity) c).mApp;
		filterKey = filter;
		initStart();
	}

	public OrderFlightsList(PullToRefreshListView view,
			OrderFligthsListActivity c) {
		super(view, 2, c);
		callBack = new OrderFlightsListCallBack(this);
		mainApp = c.mApp;
		flightsActivity = c;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size is fixed before the base ensureUi runs so its setup sees ten.
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new OrderFlightsListClickListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object v, int position) {

		MSListViewItem it = null;
		if (v instanceof OrderFligntList) {
			OrderFligntList list = (OrderFligntList) v;
			it = new MSListViewItem(position, mActivity,
					R.layout.adapter_order_flights_list, itemClickListener);
			it.add(new MSListViewParam(R.id.order_sn, list.order_sn, true));
			String status_name = "";

			// "0" to "3" map, in order, to awaiting payment, paid, ticketed and completed.
			if (list.status.equals("0")) {
				status_name = "待付款";
			} else if (list.status.equals("1")) {
				status_name = "已付款";
			} else if (list.status.equals("2")) {
				status_name = "已出票";
			} else if (list.status.equals("3")) {
				status_name = "已完成";
			} else {
				// "4" and any other status are shown as cancelled
				status_name = "已取消";
			}
			it.add(new MSListViewParam(R.id.status, status_name, true));

			// Every flight field is read from info_detail; for example, flightno "X1", scname "A"
			// and ecname "B" give "X1 A - B".
			it.add(new MSListViewParam(R.id.plane_flightno, list.info_detail.flightno+ " "+list.info_detail.scname+" - " + list.info_detail.ecname, true));
			// The departure line joins sdate, stime, the departure city and st with single spaces.
			// The arrival line below mirrors it with the e-prefixed fields.
			it.add(new MSListViewParam(R.id.plane_start_time, list.info_detail.sdate+" "+ list.info_detail.stime+" " +list.info_detail.scname+ " " + list.info_detail.st,true));
			it.add(new MSListViewParam(R.id.plane_end_time, list.info_detail.edate+" "+list.info_detail.etime+" "+list.info_detail.ecname+" " + list.info_detail.et,true));
			// create_time is passed through Validate.timeToString before display.
			it.add(new MSListViewParam(R.id.createTime, "订单提交时间："+ Validate.timeToString(list.create_time), true));
			it.add(new MSListViewParam(R.id.realPrice, "￥" + list.price, true));
			MSListViewParam detail = new MSListViewParam(R.id.detail, "", true);
			// The detail view gets a listener tied to this order, apart from the row listener set
			// in ensureUi.
			detail.setOnclickLinstener(new FlightOrderClickListener(this,list));
			it.add(detail);
		}
		// Items of any other type yield null.
		return it;
	}

	@Override
	public void asyncData() {

		if (loadingPending) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			loadingPending = false;
		}

		// Each call builds a fresh Api around the shared callBack.
		Api api = new Api(callBack,mainApp);
		api.flightsorderList( this.page, this.mPerpage);
	}

	public void showEmpty(){
		flightsActivity.showEmpty();
	}
	public void DisEmpty(){
		flightsActivity.DisEmpty();
	}
}
