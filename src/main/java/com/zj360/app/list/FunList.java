/*
 * Loads shops page by page from the server and shows them as rows with name, address, category,
 * VIP badge, star rating, distance and per-capita price. asyncData picks a search request when a
 * keyword is set and a filtered, sorted shop request otherwise, passing page and mPerpage. Results
 * return through apiCallback, built around this list. refresh(...) swaps the category and sort
 * settings before reloading. showSearchEmpty and DisSearchEmpty forward to the search activity,
 * which only the search constructor stores.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.fun.FunSearchActivity;
import com.zj360.app.type.BeautyType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.FunItemClickListener;
import unnamed.FunListCallBack;
import unnamed.FunListNoOpClickListener;

public class FunList extends MSPullListView {
    private final String tag = "demo";

    private View.OnClickListener itemClickListener;
    private MainApplication app;
    CallBack apiCallback;

    String categoryId,cityId,areaId;
    public String keyword;
    /**
     * Sort, order and distance settings passed to getShopList; they start at 0, 0 and 1 and change
     * only through the four-argument refresh.
     */
    int sortType = 0,orderType = 0 , distanceType = 1;

    /**
     * Makes the loading layout show on the first asyncData call only, not on later pages or
     * refreshes.
     */
    boolean firstLoad = true;


    TextView titleView;
    FunSearchActivity searchActivity;

    /**
     * This search constructor is the only one that sets keyword and searchActivity, so only lists
     * built this way take the search branch of asyncData and can use the empty-view methods.
     */
    public FunList(PullToRefreshListView pullToRefreshListView, FunSearchActivity activity, String cityId,
                   String areaId, String categoryId,String keyword) {
        super(pullToRefreshListView, 2, activity);
        apiCallback = new FunListCallBack(this);
        app = activity.mApp;

        this.cityId = cityId;
        this.searchActivity = activity;
        this.areaId = areaId;
        this.categoryId = categoryId;
        this.keyword = keyword;
        initStart();
    }

    /**
     * This constructor sets no city, area or category, and those values go straight into the
     * request in asyncData.
     */
    public FunList(PullToRefreshListView pullToRefreshListView, Activity activity, TextView titleView) {
        super(pullToRefreshListView, 2, activity);
        apiCallback = new FunListCallBack(this);
        app = ((FLActivity) activity).mApp;
        this.titleView = titleView;
        initStart();
    }

    public FunList(PullToRefreshListView pullToRefreshListView, Activity activity, String cityId,
                   String areaId,String categoryId) {
        super(pullToRefreshListView, 2, activity);
        apiCallback = new FunListCallBack(this);
        app = ((FLActivity) activity).mApp;

        this.cityId = cityId;
        this.areaId = areaId;
        this.categoryId = categoryId;
        initStart();
    }

    public void refresh(){
        refreshStart();
    }

    /**
     * Replaces the category and all three sort settings together, then restarts loading from the
     * first refresh.
     */
    public void refresh(String categoryId, int sortType, int orderType, int distanceType){
        this.categoryId = categoryId;
        this.sortType = sortType;
        this.orderType = orderType;
        this.distanceType = distanceType;
        refreshStart();
    }



    @Override
    public void ensureUi() {
        mPerpage=10;
        super.ensureUi();
        // Row-level listener passed to every item; taps on rel_home_layout use a separate
        // FunItemClickListener set in matchListItem.
        itemClickListener=new FunListNoOpClickListener(this);
    }

    @Override
    public void inGetView(View view, int postion) {
        // The cover image is loaded here per view, because matchListItem only places a default
        // icon for the photo.
        if(mDataList.get(postion) instanceof BeautyType) {
            BeautyType item= (BeautyType) mDataList.get(postion);
            ImageView img_item_funlist_photo=(ImageView) view.findViewById(R.id.img_item_funlist_photo);
            AsyncImageUtils.setImagePicasso(mActivity, img_item_funlist_photo, item.cover_image, R.drawable.icon_default);

        }
    }

    @Override
    public MSListViewItem matchListItem(Object data, int position) {
        MSListViewItem item = null;
        if (data instanceof BeautyType) {
            BeautyType listItem = (BeautyType) data;
            item = new MSListViewItem(position, mActivity, R.layout.item_funlist,itemClickListener);
            item.add(new MSListViewParam(R.id.txt_item_funlist_title, listItem.name, true));
            item.add(new MSListViewParam(R.id.txt_item_funlist_address, listItem.address, true));
            item.add(new MSListViewParam(R.id.txt_item_funlist_inc, listItem.category_name, true));

            MSListViewParam params, params2;
            // vip "0" hides both the badge and the order count. Any other value shows the badge
            // and order_count followed by a fixed suffix. vip must be non-null, since equals is
            // called on it.
            if (listItem.vip.equals("0")){
                params =  new MSListViewParam(R.id.txt_item_funlist_vip,"商", false);
                params2 =  new MSListViewParam(R.id.txt_item_funlist_orders,"商", false);
            } else {
                params =  new MSListViewParam(R.id.txt_item_funlist_vip,"商", true);
                params2 =  new MSListViewParam(R.id.txt_item_funlist_orders, listItem.order_count+"人预购", true);
            }

            item.add(params);
            item.add(params2);

            // The score is divided by 10 to choose one of six star images: "37" gives 3.7, which
            // is newstar3, and any value from 50 up gives newstar5. A negative score fails every
            // range check and falls to the else branch, which also gives newstar5. A null score
            // adds a null entry instead of a star param.
            if (listItem.score != null) {
                double score = MsStringUtils.str2double(listItem.score);
                if (score / 10 >= 0 && score / 10 < 1) {
                    item.add(new MSListViewParam(R.id.img_item_funlist_score, Integer.valueOf(R.drawable.newstar0), Boolean.valueOf(true)));
                } else if (score / 10 < 2 && score / 10 >= 1) {
                    item.add(new MSListViewParam(R.id.img_item_funlist_score, Integer.valueOf(R.drawable.newstar1), Boolean.valueOf(true)));
                } else if (score / 10 < 3 && score / 10 >= 2) {
                    item.add(new MSListViewParam(R.id.img_item_funlist_score, Integer.valueOf(R.drawable.newstar2), Boolean.valueOf(true)));
                } else if (score / 10 < 4 && score / 10 >= 3) {
                    item.add(new MSListViewParam(R.id.img_item_funlist_score, Integer.valueOf(R.drawable.newstar3), Boolean.valueOf(true)));
                } else if (score / 10 < 5 && score / 10 >= 4) {
                    item.add(new MSListViewParam(R.id.img_item_funlist_score, Integer.valueOf(R.drawable.newstar4), Boolean.valueOf(true)));
                } else if (score / 10 >= 5) {
                    item.add(new MSListViewParam(R.id.img_item_funlist_score, Integer.valueOf(R.drawable.newstar5), Boolean.valueOf(true)));
                } else {
                    item.add(new MSListViewParam(R.id.img_item_funlist_score, Integer.valueOf(R.drawable.newstar5), Boolean.valueOf(true)));
                }
            } else {
                item.add(null);
            }

            // A non-empty distance is formatted by Validate.formateRate with "km" appended, and
            // the location icon is shown; otherwise the distance text and icon are both hidden.
            if (listItem.distance != null && listItem.distance.length() > 0){
                params = new MSListViewParam(R.id.txt_item_funlist_distance, Validate.formateRate(listItem.distance) + "km", true);
                params2 = new MSListViewParam(R.id.img_item_funlist_location, R.drawable.icon_location, true);
            } else {
                params = new MSListViewParam(R.id.txt_item_funlist_distance, "0", false);
                params2 = new MSListViewParam(R.id.img_item_funlist_location, R.drawable.icon_location, false);
            }
            item.add(params);
            item.add(params2);

            // The price text stays visible either way and reads "0" when per_capita is missing;
            // only the currency icon is hidden in that case.
            if (listItem.per_capita != null && listItem.per_capita.length() > 0){
                params =  new MSListViewParam(R.id.txt_item_foodlist_price, Validate.formateRate(listItem.per_capita) + "", true);
                params2 = new MSListViewParam(R.id.txt_item_funlist_priceico,"",true);
            } else {
                params =  new MSListViewParam(R.id.txt_item_foodlist_price, "0", true);
                params2 = new MSListViewParam(R.id.txt_item_funlist_priceico,"", false);
            }
            item.add(params);
            item.add(params2);

            params = new MSListViewParam(R.id.rel_home_layout,"", true);
            params.setOnclickLinstener(new FunItemClickListener(this, listItem));
            item.add(params);

        }
        return item;
    }

    @Override
    public void asyncData() {

        // The flag is cleared right after the loading layout is shown, so later pages load without
        // it.
        if (firstLoad){
            ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
            firstLoad = false;
        }

        // A non-empty keyword sends a search request that ignores the sort settings. Otherwise the
        // shop list request carries sortType, orderType and distanceType. Both parse categoryId
        // with Integer.valueOf, so it must hold digits.
        if (keyword != null && keyword.length() > 0) {
            new Api(apiCallback, app).getSearchShopList(page, mPerpage, cityId, areaId, Integer.valueOf(categoryId), 6,keyword);
        } else{
            new Api(apiCallback, app).getShopList(page, mPerpage, cityId, areaId, Integer.valueOf(categoryId), sortType, orderType, 6,distanceType,3);
        }



    }

    public void showSearchEmpty(){
        searchActivity.showEmpty();
    }

    public void DisSearchEmpty(){
        searchActivity.disshowEmpty();
    }
}
