/*
 * Favourites screen with three tabs, each pairing a button with a layout and a pull-to-refresh
 * list: shops, goods and city shops. selected keeps one tab button selected and its layout visible
 * by remembering the current pair and undoing it when another is chosen. ensureUi opens on the
 * shop tab and builds only the shop list; goodsList and cityShopList are not created in this
 * class. A clear confirmation panel has listeners on cityButton, leftButton, rightButton and the
 * panel itself, and the clear reply goes to callBack. Three get methods store lists handed in from
 * outside.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.list.FavCityShopList;
import com.zj360.app.list.FavGoodsList;
import com.zj360.app.list.FavShopList;
import com.zj360.app.type.FavGoodsType;
import com.zj360.app.type.FavShop;
import com.zj360.app.type.FavShopType;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.UserFav2CityShopTabListener;
import unnamed.UserFav2ClearCallBack;
import unnamed.UserFav2ConfirmClearListener;
import unnamed.UserFav2FinishListener;
import unnamed.UserFav2GoodsTabListener;
import unnamed.UserFav2HideDialogListener;
import unnamed.UserFav2NoopListener;
import unnamed.UserFav2ShopTabListener;
import unnamed.UserFav2ShowClearDialogListener;

public class UserFav2Activity extends FLActivity {
    private Button firstTabButton;
    private Button secondTabButton;
    private Button thirdTabButton;
    public LinearLayout shopLayout;
    public LinearLayout goodsLayout;
    public LinearLayout cityLayout;
    public PullToRefreshListView shopListView;
    public PullToRefreshListView goodsListView;
    public PullToRefreshListView cityListView;
    /**
     * Both null until the first selected call, which treats null as nothing to undo; they always
     * change together.
     */
    Button selectedTab = null;
    LinearLayout selectedLayout = null;
    public TextView shopCountText;
    public TextView goodsCountText;
    public FavShopList shopList;
    public FavGoodsList goodsList;
    public FavCityShopList cityShopList;
    /**
     * Set to 1 in ensureUi before the shop list is built; public, so other classes can read or
     * change it.
     */
    public int pageIndex = 1;
    Button leftButton;
    Button rightButton;
    Button cityButton;
    public LinearLayout layout;
    /**
     * The three data fields start null and are set only through the get methods at the end of the
     * class.
     */
    public ArrayList<FavShopType.FavShop> shopData = null;
    public ArrayList<FavGoodsType.FavGoods> goodsData = null;
    public ArrayList<FavShop.FavShopType> cityData = null;
    public CallBack callBack = new UserFav2ClearCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav2);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        // tab按钮
        firstTabButton = (Button) findViewById(R.id.first_tab_btn);
        secondTabButton = (Button) findViewById(R.id.second_tab_btn);
        thirdTabButton = (Button) findViewById(R.id.third_tab_btn);

        ImageButton finishButton = (ImageButton) findViewById(R.id.activity_header_back);
        // city_btn gets the show-clear-dialog listener; the city-shop tab is thirdTabButton.
        cityButton = (Button) findViewById(R.id.city_btn);
        finishButton.setOnClickListener(new UserFav2FinishListener(this));
        // listview
        shopListView = (PullToRefreshListView) findViewById(R.id.shop_list);
        goodsListView = (PullToRefreshListView) findViewById(R.id.goods_list);
        cityListView = (PullToRefreshListView) findViewById(R.id.city_list);
        // 布局
        shopLayout = (LinearLayout) findViewById(R.id.shop_layout);
        goodsLayout = (LinearLayout) findViewById(R.id.goods_layout);
        cityLayout = (LinearLayout) findViewById(R.id.city_layout);
        // 提示文字
        shopCountText = (TextView) findViewById(R.id.shop_count);
        goodsCountText = (TextView) findViewById(R.id.goods_count);

        leftButton = (Button) findViewById(R.id.left_button);
        rightButton = (Button) findViewById(R.id.right_button);
        // 清空对话框
        layout = (LinearLayout) findViewById(R.id.bank_layout);

    }

    @Override
    public void bindListener() {
        firstTabButton.setOnClickListener(new UserFav2ShopTabListener(this));
        secondTabButton.setOnClickListener(new UserFav2GoodsTabListener(this));
        thirdTabButton.setOnClickListener(new UserFav2CityShopTabListener(this));
        cityButton.setOnClickListener(new UserFav2ShowClearDialogListener(this));
        // The panel's own listener makes it clickable, so taps on it do not fall through to the
        // lists beneath.
        layout.setOnClickListener(new UserFav2NoopListener(this));
        leftButton.setOnClickListener(new UserFav2HideDialogListener(this));
        rightButton.setOnClickListener(new UserFav2ConfirmClearListener(this));
    }

    /**
     * ImageLoaderUtil.clreaCache runs after the base class's onDestroy, once per destroyed
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoaderUtil.clreaCache();
    }

    @Override
    public void ensureUi() {
        // Runs before the shop list is built so its layout is already visible; on this first call
        // selectedTab is null, so nothing is deselected.
        selected(firstTabButton, shopLayout);
        pageIndex = 1;
        shopList = new FavShopList(shopListView, this);
    }

    /**
     * Example: with the shop tab active, passing the goods pair deselects the shop button, hides
     * shopLayout, then selects the goods button and shows goodsLayout. Passing the current pair
     * again hides it and shows it again, so it ends visible. A null button or layout throws at
     * setSelected or setVisibility.
     */
    public void selected(Button button, LinearLayout layout) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
            selectedLayout.setVisibility(View.GONE);
        }
        selectedTab = button;
        selectedLayout = layout;
        selectedTab.setSelected(true);
        selectedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Static getters that take the activity explicitly and return its private tab buttons to
     * classes outside this file.
     */
    public static Button getFirstTabButton(UserFav2Activity activity) {
        return activity.firstTabButton;
    }

    public static Button getSecondTabButton(UserFav2Activity activity) {
        return activity.secondTabButton;
    }

    public static Button getThirdTabButton(UserFav2Activity activity) {
        return activity.thirdTabButton;
    }

    /**
     * Despite the get prefix, these three methods are setters: each replaces its stored list with
     * the argument, null included.
     */
    public void getShopsData(ArrayList<FavShopType.FavShop> data) {
        shopData = data;
    }

    public void getGoodsData(ArrayList<FavGoodsType.FavGoods> data) {
        goodsData = data;
    }

    public void getCityData(ArrayList<FavShop.FavShopType> data) {
        cityData = data;
    }

}
