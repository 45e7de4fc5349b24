/*
 * Shows a paged pull-to-refresh list of orders fetched through Api.hotelsorderList, building one
 * order_hotel_item row for each OrderHotel entry. MSPullListView supplies page and mPerpage, and
 * this class overrides its hooks. ensureUi sets the page size and the row listener, and asyncData
 * issues one request per page through the shared callBack. matchListItem binds each order,
 * deriving its status label from two separate codes. showEmpty and DisEmpty forward to the
 * OrderHotelListActivity that only the third constructor stores.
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
import com.zj360.app.order.OrderHotelListActivity;
import com.zj360.app.type.OrderHotel;
import com.zj360.app.type.OrderHotelListType;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.HotelOrderItemClickListener;
import unnamed.HotelOrderListCallBack;
import unnamed.HotelOrderTagClickListener;

public class OrderHotelList extends MSPullListView {
    /**
     * Delegates to the base refreshStart. firstLoad is already cleared, so the loading layout is
     * not shown again.
     */
    public void refresh() {
        refreshStart();
    }

    private final String listName = "OrderFlightsList";
    boolean hasData = false;
    /**
     * Only the constructor taking a String sets this; with the other constructors it stays null.
     */
    String extraInfo = null;

    public OrderHotelListType hotelType;

    boolean firstLoad = true;
    /**
     * Created with a reference to this list during field initialisation, and shared by every Api
     * built in asyncData.
     */
    CallBack callBack = new HotelOrderListCallBack(this);

    private MainApplication app;
    OrderHotelListActivity activity;

    /**
     * The Activity must be an FLActivity for the cast. activity stays null, so showEmpty and
     * DisEmpty are not usable.
     */
    public OrderHotelList(PullToRefreshListView mListView, Activity im) {
        super(mListView, 2, im);
        this.app = ((FLActivity) im).mApp;
        initStart();
    }

    /**
     * Like the plain constructor, but also keeps extraInfo. activity is null here too.
     */
    public OrderHotelList(PullToRefreshListView mListView, Activity im,
                          String extraInfo) {
        super(mListView, 2, im);
        this.app = ((FLActivity) im).mApp;
        this.extraInfo = extraInfo;
        initStart();
    }

    /**
     * The only constructor that records activity for showEmpty and DisEmpty.
     */
    public OrderHotelList(PullToRefreshListView mListView,
                          OrderHotelListActivity im) {
        super(mListView, 2, im);
        this.app = im.mApp;
        this.activity = im;
        initStart();
    }

    @Override
    public void ensureUi() {
        // Set before super.ensureUi, so the page size is 10 from the base setup onward.
        mPerpage = 10;
        super.ensureUi();
        // A single listener shared as the row-level click handler of every hotel row.
        itemClickListener = new HotelOrderTagClickListener(this);
    }

    private View.OnClickListener itemClickListener;

    @Override
    public void asyncData() {

        // Shows the loading layout on the first request only; later pages and refreshes skip it.
        if (firstLoad) {
            ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
            this.firstLoad = false;
        }

        // A fresh Api per page, all reporting to the shared callBack.
        Api api = new Api(callBack, app);
        api.hotelsorderList(page, mPerpage);
    }

    @Override
    public MSListViewItem matchListItem(Object obj, int position) {
        // Remains null for entries that are not OrderHotel, so they get no row.
        MSListViewItem li = null;
        if (obj instanceof OrderHotel) {
            OrderHotel hotTemp = (OrderHotel) obj;
            li = new MSListViewItem(position, mActivity,
                    R.layout.order_hotel_item, itemClickListener);
            // order_sn is passed as is, without the + "" used by the other order lists.
            li.add(new MSListViewParam(R.id.hotel_ordern_bumber,
                    hotTemp.order_sn, true));

            // The label depends first on hotel_status, then on status, and every path assigns one.
            // For example, hotel_status "2" with status "1" gives paid, while hotel_status "1"
            // with status "0" falls through to cancelled. hotel_status must be non-null, and
            // status must be non-null whenever hotel_status is "1" or "2".
            String statusHotel = "";
            // Under hotel_status "1", status "1" and "2" both mean awaiting check-in and "3" means
            // completed.
            if (hotTemp.hotel_status.equals("1")) {
                if (hotTemp.status.equals("2")) {
                    statusHotel = "待入住";
                } else if (hotTemp.status.equals("1")) {
                    statusHotel = "待入住";
                } else if (hotTemp.status.equals("3")) {
                    statusHotel = "已完成";
                } else { // 其余状态均视为已取消
                    statusHotel = "已取消";
                }
            } else if (hotTemp.hotel_status.equals("2")) {
                if (hotTemp.status.equals("0")) { // 未付款
                    statusHotel = "待付款";
                } else if (hotTemp.status.equals("1")) { // 已付款
                    statusHotel = "已付款";
                } else if (hotTemp.status.equals("2")) { // 已付款
                    statusHotel = "已付款";
                } else if (hotTemp.status.equals("3")) {
                    statusHotel = "已完成";
                } else { // 其余状态均视为已取消
                    statusHotel = "已取消";
                }
            } else {// 已取消
                statusHotel = "已取消";
            }
            li.add(new MSListViewParam(R.id.hotel_stutas, statusHotel, true));

            // info_detail and extra_info must be non-null; the row reads the hotel name and
            // address from them.
            li.add(new MSListViewParam(R.id.hotel_name,hotTemp.info_detail.hname,true));
            li.add(new MSListViewParam(R.id.hotel_address, hotTemp.extra_info.address, true));
            // create_time is converted by Validate.timeToString and shown after a submit-time
            // prefix.
            li.add(new MSListViewParam(R.id.hotel_creat_time,"订单提交时间：" + Validate.timeToString(hotTemp.create_time), true));

            li.add(new MSListViewParam(R.id.hotel_price, "￥" + hotTemp.price, true));

            // The hotel_checkin view gets a listener bound to this order, separate from the row
            // listener.
            MSListViewParam p = new MSListViewParam(R.id.hotel_checkin, "", true);
            p.setOnclickLinstener(new HotelOrderItemClickListener(this,hotTemp));
            li.add(p);
        }
        return li;
    }

    public void showEmpty(){
        activity.showEmpty();
    }

    public void DisEmpty(){
        activity.DisEmpty();
    }
}
