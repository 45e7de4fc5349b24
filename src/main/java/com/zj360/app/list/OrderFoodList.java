/*
 * Pages through restaurant orders and renders each OrderFoodType record into
 * adapter_order_food_list, showing order number, name, submit time, price, address and a status
 * label. Construction keeps a callback built around this list and the application, then calls
 * initStart. asyncData requests resOrderList for the current page at ten per page. The empty-state
 * methods forward to foodActivity.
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

import unnamed.FoodOrderListCallBack;
import unnamed.FoodOrderNoopClickListener;
import unnamed.FoodOrderItemClickListener;

public class OrderFoodList extends MSPullListView {

	private View.OnClickListener itemClickListener;
	private final String demoValue = "demo";
	/**
	 * Set only by the OrderFoodListActivity constructor; showEmpty and DisEmpty call through it.
	 */
	OrderFoodListActivity foodActivity;
	/**
	 * Cleared by the first asyncData call, so the loading layout shows for the first load only.
	 */
	boolean loadingPending = true;
	CallBack callBack;
	private MainApplication mainApp;

	public OrderFoodList(PullToRefreshListView view, Activity c) {
		super(view, 2, c);
		// The callback and application are assigned before initStart so a load it starts finds
		// them ready.
		callBack = new FoodOrderListCallBack(this);
		mainApp = ((FLActivity) c).mApp;
		initStart();
	}

	public OrderFoodList(PullToRefreshListView view, OrderFoodListActivity c) {
		super(view, 2, c);
		callBack = new FoodOrderListCallBack(this);
		mainApp = c.mApp;
		foodActivity = c;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Fixed before the base ensureUi so its setup sees a page size of ten.
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new FoodOrderNoopClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object v, int position) {
		MSListViewItem it = null;
		if (v instanceof OrderFoodType) {
			OrderFoodType list = (OrderFoodType) v;
			it = new MSListViewItem(position, mActivity,
					R.layout.adapter_order_food_list, itemClickListener);
			it.add(new MSListViewParam(R.id.order_sn, list.order_sn +"", true));
			it.add(new MSListViewParam(R.id.food_name, list.s_name + "", true));
			it.add(new MSListViewParam(R.id.date, "提交时间：" + list.created_at, true));
			it.add(new MSListViewParam(R.id.realPrice, "￥" + list.price, true));
			// The three address parts are joined without separators.
			it.add(new MSListViewParam(R.id.addr, list.city + list.area
					+ list.address, true));
			
			String status_name = "";
			// Codes "0" to "5" read awaiting payment, awaiting use, completed (split by is_reply
			// "0" into awaiting review versus reviewed), refunded, cancelled and refund in
			// progress. Any other code leaves the label empty.
			if ("0".equals(list.status)) {
				status_name = "待付款";
			} else if ("1".equals(list.status)) {
				status_name = "待消费";
			} else if ("2".equals(list.status)) {
				if(list.is_reply.equals("0")){
					status_name = "待评价";
				}else{
					status_name = "已评价";
				}
			} else if ("3".equals(list.status)) {
				status_name = "退款成功";
			} else if ("4".equals(list.status)) {
				status_name = "已取消";
			}else if ("5".equals(list.status)) {
				status_name = "退款中";
			}
			it.add(new MSListViewParam(R.id.status, status_name , true));
			MSListViewParam edit = new MSListViewParam(R.id.edit, "", true);
			// The edit view's listener is bound to this record, not to the row listener from
			// ensureUi.
			edit.setOnclickLinstener(new FoodOrderItemClickListener(this,list));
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
		api.resOrderList(this.page, this.mPerpage);
	}

	/**
	 * Keeps at least one integer digit and exactly two decimals; for example, "8" gives "8.00" and
	 * "1.234" gives "1.23".
	 */
	public String setmoneyString(String str) {
		double d = MsStringUtils.str2double(str);
		DecimalFormat df = new DecimalFormat("######0.00");
		return df.format(d);
	}
	
	public void showEmpty() {
		foodActivity.showEmpty();
	}

	public void DisEmpty() {
		foodActivity.DisEmpty();
	}

}
