/*
 * Shows the user's beauty orders as a paged, pull-to-refresh list. asyncData requests each page
 * through beautyOrderList, using the current page and a page size of 10, and
 * OrderBeautyListCallBack receives the reply. matchListItem turns each OrderFoodType into a
 * list_item_order_hotal row and converts the numeric status into a label. The empty-state methods
 * forward to OrderBeautyListActivity, which only the first constructor stores.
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
import com.zj360.app.order.OrderBeautyListActivity;
import com.zj360.app.type.OrderFoodListType;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.OrderBeautyItemClickListener;
import unnamed.OrderBeautyListCallBack;
import unnamed.OrderBeautyListClickListener;

public class OrderBeautyList extends MSPullListView {

	private MainApplication app;
	private View.OnClickListener itemClickListener;
	/**
	 * This field is set only when the list is built with an OrderBeautyListActivity. The plain
	 * Activity constructor leaves it unassigned.
	 */
	OrderBeautyListActivity activity;
	private final String tag = "demo";
    boolean firstLoad = true;

    CallBack callBack;

    public OrderBeautyList(PullToRefreshListView plv, OrderBeautyListActivity activity) {
        super(plv, 2, activity);
	    // callBack and app must exist before initStart, because loading goes through both of them.
	    callBack = new OrderBeautyListCallBack(OrderBeautyList.this);
        app = activity.mApp;
        this.activity = activity;
        initStart();
    }
    public OrderBeautyList(PullToRefreshListView plv, Activity activity) {
        super(plv, 2, activity);
        callBack = new OrderBeautyListCallBack(OrderBeautyList.this);
        app = ((FLActivity)activity).mApp;
        initStart();
    }

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// The page size is set before super.ensureUi so the base setup sees it.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new OrderBeautyListClickListener(OrderBeautyList.this);
	}

    @Override
	public MSListViewItem matchListItem(Object item, int i) {
		MSListViewItem listViewItem = null;
		if (item instanceof OrderFoodListType.OrderFoodType) {
            OrderFoodListType.OrderFoodType order = (OrderFoodListType.OrderFoodType) item;
            listViewItem = new MSListViewItem(i, mActivity,
                    R.layout.list_item_order_hotal, itemClickListener);

            listViewItem.add(new MSListViewParam(R.id.tv_order_num, order.order_sn + "", true));
            listViewItem.add(new MSListViewParam(R.id.tv_order_hotel_name, order.s_name + "", true));
            listViewItem.add(new MSListViewParam(R.id.tv_order_time, "提交时间："+order.created_at , true));
            listViewItem.add(new MSListViewParam(R.id.tv_order_money, "￥"+order.price , true));
			// The address line joins city, area and address with no separator.
			listViewItem.add(new MSListViewParam(R.id.tv_order_address, order.city + order.area
				+ order.address,true));


			// An unrecognised status code leaves the label as the empty string.
			String pay_status= "";
			if("0".equals(order.status)){ //待付款
				pay_status ="待付款";
			}else if("1".equals(order.status)){ //已付款待消费
				pay_status ="待消费";
			}else if("2".equals(order.status)){//is_reply为0待评价，否则已评价
				// With status "2", is_reply decides between the two labels. For example, "0" shows
				// 待评价, and any other value shows 已评价.
				if(order.is_reply.equals("0")){
					pay_status ="待评价";
				}else{
					pay_status ="已评价";
				}
			}else if("3".equals(order.status)){//3.退款成功
				pay_status ="退款成功";
			}else if("4".equals(order.status)){//4.已取消
				pay_status ="已取消";
			}else if("5".equals(order.status)){//5.退款中
				pay_status ="退款中";
			}

			MSListViewParam status = new MSListViewParam(R.id.tv_order_status,pay_status, true);
			listViewItem.add(status);

			// Tapping detail_rl opens handling for this specific order through a listener that
			// holds it.
			MSListViewParam detail = new MSListViewParam(R.id.detail_rl, "",true);
			detail.setOnclickLinstener(new OrderBeautyItemClickListener(OrderBeautyList.this, order));
			listViewItem.add(detail);
		}
		return listViewItem;
	}

	@Override
	public void asyncData() {
        // The loading layout is shown only on the first fetch. Later pages and refreshes skip it.
        if(firstLoad) {
            ((FLActivity)mActivity).showLoadingLayout("努力加载中...");
            firstLoad = false;
        }
        Api api = new Api(callBack, app);
        api.beautyOrderList(page, mPerpage);
    }

	/**
	 * Parses the text and re-formats it with two decimals. For example, "5" becomes 5.0 and then
	 * "5.00".
	 */
	public String setmoneyString(String str){
		double price = MsStringUtils.str2double(str);
		DecimalFormat fmt = new DecimalFormat("######0.00");
		return fmt.format(price);
	}

	public void showEmpty(){
		activity.showEmpty();
	}

	/**
	 * 取消这组空数据的显示
	 */
	public void DisEmpty(){
		activity.DisEmpty();
	}
}
