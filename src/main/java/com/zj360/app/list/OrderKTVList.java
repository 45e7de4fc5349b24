/*
 * Shows a paged pull-to-refresh list of orders fetched through Api.ktvOrderList, one
 * order_food_item row per OrderFoodListType.OrderFoodType entry. The inherited page and mPerpage
 * drive paging, and this class overrides MSPullListView's hooks. ensureUi sets the page size and
 * the shared row listener, asyncData requests a page through the shared callBack, and
 * matchListItem fills each row and derives its status label. showEmpty and DisEmpty reach the
 * owning OrderKTVListActivity.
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
import com.zj360.app.order.OrderKTVListActivity;
import com.zj360.app.type.OrderFoodListType;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.KtvOrderItemClickListener;
import unnamed.KtvOrderListCallBack;
import unnamed.KtvOrderNoopClickListener;

public class OrderKTVList extends MSPullListView {
    /**
     * Calls the base refreshStart. firstLoad is already false, so no loading layout appears.
     */
    public void refresh() {
        refreshStart();
    }

    private final String tag = "demo";
    private MainApplication app;
    boolean firstLoad = true;
    /**
     * Holds a reference to this list from field initialisation on, and is given to each Api
     * created in asyncData.
     */
    CallBack callBack = new KtvOrderListCallBack(this);
    OrderKTVListActivity activity;


    /**
     * Casting to FLActivity throws ClassCastException for other activities. activity stays null,
     * so showEmpty and DisEmpty require the other constructor.
     */
    public OrderKTVList(PullToRefreshListView mListView, Activity im) {
        super(mListView, 2, im);
        this.app = ((FLActivity) im).mApp;
        initStart();
    }

    /**
     * Keeps the activity that showEmpty and DisEmpty delegate to.
     */
    public OrderKTVList(PullToRefreshListView mListView, OrderKTVListActivity im) {
        super(mListView, 2, im);
        this.app = im.mApp;
        this.activity = im;
        initStart();
    }

    @Override
    public void ensureUi() {
        // Fixed before super.ensureUi runs, so the base setup and all requests see a page size of
        // 10.
        mPerpage = 10;
        super.ensureUi();
        // Used as the whole-row click handler by every row from matchListItem.
        itemClickListener = new KtvOrderNoopClickListener(this);
    }

    private View.OnClickListener itemClickListener;

    @Override
    public void asyncData() {

        // The loading layout is shown for the first request only, then the flag suppresses it.
        if (firstLoad) {
            ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
            this.firstLoad = false;
        }

        // One new Api per request, sharing callBack and sending the inherited page with page size
        // 10.
        Api api = new Api(callBack, app);
        api.ktvOrderList(page, mPerpage);
    }

    @Override
    public MSListViewItem matchListItem(Object obj, int position) {
        // Null is returned for entries other than OrderFoodType, so they produce no row.
        MSListViewItem li = null;
        if (obj instanceof OrderFoodListType.OrderFoodType) {
            OrderFoodListType.OrderFoodType type = (OrderFoodListType.OrderFoodType) obj;
            li = new MSListViewItem(position, mActivity,
                    R.layout.order_food_item, itemClickListener);
            // A null field becomes the text "null" through the + "".
            li.add(new MSListViewParam(R.id.order_no, type.order_sn + "", true));
            li.add(new MSListViewParam(R.id.order_name, type.s_name + "", true));
            li.add(new MSListViewParam(R.id.order_creat_time, "提交时间："
                    + type.created_at, true));
            // The price text follows the yuan sign unchanged, without setmoneyString.
            li.add(new MSListViewParam(R.id.order_price, "￥" + type.price, true));
            // The three address parts are concatenated with no separator.
            li.add(new MSListViewParam(R.id.order_address, type.city
                    + type.area + type.address, true));
            // Codes "0" to "5" give awaiting payment, awaiting use, review state, refund
            // succeeded, cancelled and refunding. Other codes leave the label empty.
            String status = "";
            if ("0".equals(type.status)) {
                status = "待付款";
            } else if ("1".equals(type.status)) {
                status = "待消费";
            } else if ("2".equals(type.status)) {
                // For status "2", is_reply must be non-null. "0" means awaiting review; any other
                // value means reviewed.
                status = type.is_reply.equals("0") ? "待评价" : "已评价";
            } else if ("3".equals(type.status)) {
                status = "退款成功";
            } else if ("4".equals(type.status)) {
                status = "已取消";
            } else if ("5".equals(type.status)) {
                status = "退款中";
            }
            li.add(new MSListViewParam(R.id.order_stutas, status, true));
            // The order_pay view gets a listener tied to this order, apart from the row-level one.
            MSListViewParam p = new MSListViewParam(R.id.order_pay, "", true);
            p.setOnclickLinstener(new KtvOrderItemClickListener(this, type));
            li.add(p);
        }
        return li;
    }

    /**
     * Parses via MsStringUtils.str2double, then formats to two decimals with at least one integer
     * digit, e.g. "12.5" gives "12.50" and "7.456" gives "7.46".
     */
    public String setmoneyString(String totalPrice) {
        double d = MsStringUtils.str2double(totalPrice);
        DecimalFormat format = new DecimalFormat("######0.00");
        return format.format(d);
    }

    public void showEmpty() {
        activity.showEmpty();
    }

    public void DisEmpty() {
        activity.DisEmpty();
    }
}
