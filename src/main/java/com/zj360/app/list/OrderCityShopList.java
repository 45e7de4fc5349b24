/*
 * Shows the user's city-shop orders as a paged, pull-to-refresh list. asyncData calls orderList
 * with the current page and a page size of 10, and the response goes to OrderCityShopListCallBack.
 * matchListItem renders each OrderCity entry in the list_item_order_hotal layout, showing the area
 * name instead of a shop name. It maps positive and negative status codes to labels, using the
 * order type for status "3". showEmpty and DisEmpty reach OrderCityListActivity only when the
 * first constructor was used.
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
import com.zj360.app.order.OrderCityListActivity;
import com.zj360.app.type.OrderCityShop;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.OrderCityItemClickListener;
import unnamed.OrderCityShopListCallBack;
import unnamed.OrderCityShopListClickListener;

public class OrderCityShopList extends MSPullListView {

    private MainApplication app;
    private View.OnClickListener itemClickListener;
    /**
     * Only the OrderCityListActivity constructor sets this field. The generic Activity constructor
     * leaves it unassigned.
     */
    OrderCityListActivity activity;
    private final String tag = "demo";
    boolean firstLoad = true;

    CallBack callBack;

    public OrderCityShopList(PullToRefreshListView plv, OrderCityListActivity activity) {
        super(plv, 2, activity);
	    // callBack and app are prepared before initStart because asyncData relies on both.
	    callBack = new OrderCityShopListCallBack(OrderCityShopList.this);
        app = activity.mApp;
        this.activity = activity;
        initStart();
    }

    public OrderCityShopList(PullToRefreshListView plv, Activity activity) {
        super(plv, 2, activity);
	    callBack = new OrderCityShopListCallBack(OrderCityShopList.this);
        app = ((FLActivity) activity).mApp;
        initStart();
    }

    public void refresh() {
        refreshStart();
    }

    @Override
    public void ensureUi() {
        // The page size of 10 is fixed before the base setup in super.ensureUi runs.
        mPerpage = 10;
        super.ensureUi();
        itemClickListener = new OrderCityShopListClickListener(OrderCityShopList.this);
    }

    @Override
    public MSListViewItem matchListItem(Object item, int i) {
        MSListViewItem listViewItem = null;
        if (item instanceof OrderCityShop.OrderCity) {
            OrderCityShop.OrderCity order = (OrderCityShop.OrderCity) item;
            listViewItem = new MSListViewItem(i, mActivity,
                    R.layout.list_item_order_hotal, itemClickListener);

            listViewItem.add(new MSListViewParam(R.id.tv_order_num, order.order_sn + "", true));
            // Prefixing "" turns area_name into a String for the parameter.
            listViewItem.add(new MSListViewParam(R.id.tv_order_hotel_name, "" + order.area_name, true));
            listViewItem.add(new MSListViewParam(R.id.tv_order_time, "提交时间：" + order.created_at, true));
            listViewItem.add(new MSListViewParam(R.id.tv_order_money, "￥" + order.total_price, true));
            listViewItem.add(new MSListViewParam(R.id.tv_order_address, order.address, true));

            // Codes not listed below leave the label empty.
            String status = "";
            if ("0".equals(order.status)) {
                status = "待付款";
            } else if ("1".equals(order.status)) {//1待确认
                status = "待确认";
            } else if ("2".equals(order.status)) {//已确认
                status = "已确认";
            } else if ("3".equals(order.status)) {//type为2时配送中，否则已确认
                // Status "3" depends on type. For example, type "2" shows 配送中, and any other type
                // shows 已确认, the same label as status "2".
                if (order.type.equals("2")) {
                    status = "配送中";
                } else {
                    status = "已确认";
                }
            } else if ("4".equals(order.status)) {
                status = "已送达";
            } else if ("5".equals(order.status)) {
                status = "已完成";
            } else if ("-1".equals(order.status)) {//status为-1已取消
                status = "已取消";
            } else if ("-2".equals(order.status)) {//status为-2退款中
                status = "退款中";
            } else if ("-3".equals(order.status)) {//status为-3退款完成
                status = "已退款";
            }

            MSListViewParam s = new MSListViewParam(R.id.tv_order_status, status, true);
            listViewItem.add(s);

            // The detail area carries its own listener bound to this order.
            MSListViewParam detail = new MSListViewParam(R.id.detail_rl, "", true);
            detail.setOnclickLinstener(new OrderCityItemClickListener(OrderCityShopList.this, order));
            listViewItem.add(detail);
        }
        return listViewItem;
    }

    @Override
    public void asyncData() {
        // The loading layout appears only before the first page is fetched.
        if (firstLoad) {
            ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
            firstLoad = false;
        }
        Api api = new Api(callBack, app);
        api.orderList(page, mPerpage);
    }

    /**
     * Re-formats the price text to two decimals. For example, "8" becomes "8.00".
     */
    public String setmoneyString(String str) {
        double price = MsStringUtils.str2double(str);
        DecimalFormat fmt = new DecimalFormat("######0.00");
        return fmt.format(price);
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
