/*
 * Pages through film orders and renders each OrderFoodType record into the shared
 * adapter_order_food_list row layout. Construction keeps a callback built around this list and the
 * application, then calls initStart. asyncData asks filmOrderList for the current page at ten per
 * page, and the reply goes to that callback. Empty-state calls go to filmActivity.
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
import com.zj360.app.order.OrderFilmListActivity;
import com.zj360.app.type.OrderFoodListType.OrderFoodType;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.OrderFilmListCallBack;
import unnamed.OrderFilmListClickListener;
import unnamed.OrderFilmItemClickListener;

public class OrderFilmList extends MSPullListView {

	private View.OnClickListener itemClickListener;
	private final String demoValue = "demo";
	/**
	 * Set only by the OrderFilmListActivity constructor; showEmpty and DisEmpty use it directly.
	 */
	OrderFilmListActivity filmActivity;
	/**
	 * Cleared on the first asyncData call, so only the first load shows the loading layout.
	 */
	boolean loadingPending = true;
	CallBack callBack;
	private MainApplication mainApp;

	public OrderFilmList(PullToRefreshListView view, Activity c) {
		super(view, 2, c);
		// The callback and application are stored before initStart so they are in place if it
		// triggers a load.
		callBack = new OrderFilmListCallBack(this);
		mainApp = ((FLActivity) c).mApp;
		initStart();
	}

	public OrderFilmList(PullToRefreshListView view, OrderFilmListActivity c) {
		super(view, 2, c);
		callBack = new OrderFilmListCallBack(this);
		mainApp = c.mApp;
		filmActivity = c;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Assigned ahead of the base ensureUi so its setup uses a page size of ten.
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new OrderFilmListClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object v, int position) {
		MSListViewItem it = null;
		if (v instanceof OrderFoodType) {
			OrderFoodType list = (OrderFoodType) v;
			it = new MSListViewItem(position, mActivity,
					R.layout.adapter_order_food_list, itemClickListener);
			it.add(new MSListViewParam(R.id.order_sn, list.order_sn + "", true));
			it.add(new MSListViewParam(R.id.food_name, list.s_name + "", true));
			it.add(new MSListViewParam(R.id.date, "提交时间：" + list.created_at,
					true));
			it.add(new MSListViewParam(R.id.realPrice, "￥" + list.price, true));

			// City, area and address are joined with no separator.
			it.add(new MSListViewParam(R.id.addr, list.city + list.area
					+ list.address, true));

			// Status "0" is awaiting payment, "1" awaiting use, "3" refunded, "4" cancelled and
			// "5" refund in progress. Status "2" splits on is_reply: "0" gives awaiting review and
			// any other value gives reviewed. Statuses outside "0" to "5" leave the label empty.
			String status_name = "";
			if ("0".equals(list.status)) {
				status_name = "待付款";
			} else if ("1".equals(list.status)) {
				status_name = "待消费";
			} else if ("2".equals(list.status)) {
				if (list.is_reply.equals("0")) {
					status_name = "待评价";
				} else {
					status_name = "已评价";
				}
			} else if ("3".equals(list.status)) {
				status_name = "退款成功";
			} else if ("4".equals(list.status)) {
				status_name = "已取消";
			} else if ("5".equals(list.status)) {
				status_name = "退款中";
			}
			it.add(new MSListViewParam(R.id.status, status_name, true));
			MSListViewParam edit = new MSListViewParam(R.id.edit, "", true);
			// The edit view carries a listener bound to this record rather than the shared row
			// listener.
			edit.setOnclickLinstener(new OrderFilmItemClickListener(this, list));
			it.add(edit);

		}
		// Null when the item is not an OrderFoodType.
		return it;
	}

	@Override
	public void asyncData() {

		if (loadingPending) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			loadingPending = false;
		}

		Api api = new Api(callBack, mainApp);
		api.filmOrderList(this.page, this.mPerpage);
	}

	/**
	 * Formats to at least one integer digit and exactly two decimals; for example, "7" gives
	 * "7.00" and "3.456" gives "3.46".
	 */
	public String setmoneyString(String str) {
		double d = MsStringUtils.str2double(str);
		DecimalFormat df = new DecimalFormat("######0.00");
		return df.format(d);
	}

	public void showEmpty() {
		filmActivity.showEmpty();
	}

	public void DisEmpty() {
		filmActivity.DisEmpty();
	}
}
