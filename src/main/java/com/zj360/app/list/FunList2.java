/*
 * Lists shop items from an in-memory source, filtered by category, with per-row add and remove
 * controls tied to a cart list. foodlist stores the source, category and cart, then fills
 * mDataList with the matching FunShopType entries; asyncData repeats that filter from the stored
 * fields when the list refreshes. matchListItem builds each row, taking the quantity from
 * cartItems via getnum and the price from setmoneyString, and inGetView loads the photo. Photo,
 * plus and minus clicks go to listener objects built with this list and the row's item.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.FunList2EmptyClickListener;
import unnamed.FunShopDetailClickListener2;
import unnamed.FunShopMinusClickListener;
import unnamed.FunShopPlusClickListener;

public class FunList2 extends MSPullListView {
    private final String tag = "demo";

    private View.OnClickListener itemClickListener;
    private MainApplication app;
    /**
     * When it equals 1, each row's pay_layout is hidden; it is set only by the int constructor and
     * defaults to 0.
     */
    public int listType = 0;
    private ArrayList<FunShopType> sourceList;
    public String sortField;
    /**
     * "-1" means no filtering; any other value must equal an item's category_id exactly. An empty
     * string is kept until foodlist stores a category.
     */
    String categoryId = "";
    String keyword;
    /**
     * Both are reassigned for each row in matchListItem and added to it immediately, so they hold
     * no state between rows.
     */
    private MSListViewParam countParam,minusParam;
    /**
     * Read by getnum, which calls size() on it; it is null until foodlist stores a list, so
     * matchListItem needs foodlist to have run first.
     */
    private ArrayList<FunShopType> cartItems;
    public static ArrayList getCartItems(FunList2 list) {
        return list.cartItems;
    }

    /**
     * sourceList is left null here, so asyncData produces no rows until foodlist provides a
     * source.
     */
    public FunList2(PullToRefreshListView pullToRefreshListView, Activity activity,int type) {
        super(pullToRefreshListView, 2, activity);
        app = ((FLActivity) activity).mApp;
        listType = type;
        initStart();


    }

    /**
     * Keeps the given source and the default listType 0, leaving pay_layout visible.
     */
    public FunList2(PullToRefreshListView pullToRefreshListView, Activity activity, ArrayList<FunShopType> sourceList) {
        super(pullToRefreshListView, 2, activity);
        app = ((FLActivity) activity).mApp;
        this.sourceList=sourceList;
        initStart();
    }

    public void refresh(){

       refreshStart();
    }



    @Override
    public void ensureUi() {
        mPerpage=10;
        super.ensureUi();
        // Passed to every MSListViewItem as the row listener; the photo, plus and minus controls
        // get dedicated listeners in matchListItem.
        itemClickListener=new FunList2EmptyClickListener(this);


    }

    @Override
    public void inGetView(View view, int postion) {
        // Photos are loaded only for FunShopType rows, with icon_default passed as the default
        // image.
        if(mDataList.get(postion) instanceof FunShopType) {
            FunShopType item= (FunShopType) mDataList.get(postion);
            ImageView img_item_foodlist_photo=(ImageView) view.findViewById(R.id.img_item_foodlist_photo);
            AsyncImageUtils.setImagePicasso(mActivity, img_item_foodlist_photo, item.picture, R.drawable.icon_default);

        }
    }

    @Override
    public MSListViewItem matchListItem(Object data, int position) {
        MSListViewItem item = null;

        if (data instanceof FunShopType) {
            final FunShopType listItem = (FunShopType) data;
            item = new MSListViewItem(position, mActivity, R.layout.item_foodlist, itemClickListener);
            MSListViewParam params;
            params = new MSListViewParam(R.id.img_item_foodlist_photo, R.drawable.icon_default, true);
            params.setOnclickLinstener(new FunShopDetailClickListener2(this,listItem));
            item.add(params);
            item.add(new MSListViewParam(R.id.txt_item_foodlist_title, listItem.title, true));
            item.add(new MSListViewParam(R.id.txt_item_foodlist_price, setmoneyString(listItem.price) + "", true));
            // The cart decides the count: a matching cart entry with num 2 shows "2" and enables
            // minus. With no match, num is 0, and both the count field (set from listItem.num) and
            // minus are hidden.
            int num=getnum(cartItems,listItem.id);
            if(num>0){
                 countParam=new MSListViewParam(R.id.txt_item_foodlist_count,num+"",true);
                 minusParam=new MSListViewParam(R.id.img_item_foodlist_minus,"",true);
                minusParam.setOnclickLinstener(new FunShopMinusClickListener(this,listItem));
            }else {
                countParam =new MSListViewParam(R.id.txt_item_foodlist_count,listItem.num+"",false);
                minusParam=new MSListViewParam(R.id.img_item_foodlist_minus,"",false);
            }
            params = new MSListViewParam(R.id.img_item_foodlist_add, "", true);
            params.setOnclickLinstener(new FunShopPlusClickListener(this, listItem));
            item.add(params);
            item.add(countParam);
            item.add(minusParam);
            // A listType of 1 hides pay_layout; every other value shows it.
            if(listType==1){
                item.add(new MSListViewParam(R.id.pay_layout, "", Boolean.valueOf(false)));
            }else {
                item.add(new MSListViewParam(R.id.pay_layout, "", Boolean.valueOf(true)));
            }
        }
        return item;
    }

    @Override
    public void asyncData() {
        // Both lists are cleared and refilled on every call, with actionType set to 2 during the
        // fill and reset to 0 once setFinish has run.
        mLVIsList.clear();
        mDataList.clear();
        actionType=2;

        if (sourceList!=null){

            for (int i=0;i<sourceList.size();i++){
                if(("-1").equals(categoryId)){
                    mDataList.add(sourceList.get(i));
                }else {
                    if(categoryId.equals(sourceList.get(i).category_id)){
                        mDataList.add(sourceList.get(i));
                    }

                }

            }

        }

        // No further page is offered, because the whole filtered source is added in this one pass.
        setMorePage(false);
        setFinish();
        actionType=0;
    }
    /**
     * Saves all five arguments, then filters by id exactly as asyncData does; sortField and
     * keyword are kept but never applied. For example, with id "3", only items whose category_id
     * is "3" are added, and with "-1" every item is added.
     */
    public  void foodlist(ArrayList<FunShopType> sourceList ,String id, ArrayList<FunShopType> cartItems, String sortField, String keyword) {
        this.sourceList=sourceList;
        this.categoryId=id;
        this.cartItems=cartItems;
        this.sortField=sortField;
        this.keyword=keyword;
        mLVIsList.clear();
        mDataList.clear();
        actionType=2;

        if (sourceList!=null){

            for (int i=0;i<sourceList.size();i++){
                if(("-1").equals(id)){
                    mDataList.add(sourceList.get(i));
                }else {
                    if(id.equals(sourceList.get(i).category_id)){
                        mDataList.add(this.sourceList.get(i));

                    }

                }

            }

        }

        setMorePage(false);
        setFinish();
        actionType=0;

    }
    /**
     * Linear search for the first cart entry with a matching id; it returns that entry's num, or 0
     * when none matches.
     */
    public int getnum(ArrayList<FunShopType> cartItems,String id){
        int num=0;
        for(int i=0;i<cartItems.size();i++){
            if(cartItems.get(i).id.equals(id)){
                num=cartItems.get(i).num;
                break;
            }
        }
        return  num;
    }
    /**
     * Always two decimals and at least one integer digit, so "7" becomes "7.00" and "0.25" stays
     * "0.25".
     */
    public  String setmoneyString(String s){

        DecimalFormat myformat =  new DecimalFormat("######0.00");
        double d=MsStringUtils.str2double(s);
        return myformat.format(d);

    }
}
