/*
 * Shows the user's favourites as two pull-to-refresh lists, shops and goods, each inside its own
 * layout that the two tab buttons switch between. onCreate runs linkUiVar, bindListener and
 * ensureUi in that order, because the listeners and the starting state need the views found first.
 * Every listener and the clear callback is built with this activity and works through its public
 * fields, the two data setters and the static list-view getters. ensureUi opens on the shop tab at
 * page 1 and builds only the shop list.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.list.FavGoodsList;
import com.zj360.app.list.FavShopList;
import com.zj360.app.type.FavGoodsType;
import com.zj360.app.type.FavShopType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.UserFavListClearCallBack;
import unnamed.UserFavListFinishListener;
import unnamed.UserFavListShopTabListener;
import unnamed.UserFavListGoodsTabListener;
import unnamed.UserFavListShowClearDialogListener;
import unnamed.UserFavListNoopListener;
import unnamed.UserFavListHideDialogListener;
import unnamed.UserFavListConfirmClearListener;

/**
 * 收藏列表
 */
public class UserFavListActivity extends FLActivity {

	public Button shopTabButton;
	public Button goodsTabButton;
	public Button actionButton;
	public LinearLayout shopLayout;
	public LinearLayout goodsLayout;
	public TextView shopTitleText;
	public TextView goodsTitleText;
	
	private PullToRefreshListView shopListView;
	private PullToRefreshListView goodsListView;
	
	/**
	 * Page counter for list loading; ensureUi puts it back to 1 every time it runs.
	 */
	public int pageIndex = 1;
	
	/**
	 * Only shopList is assigned in this class (in ensureUi); goodsList stays null until some other
	 * code sets it.
	 */
	public FavShopList shopList;
	public FavGoodsList goodsList;
	
	/**
	 * Starts at 1 and nothing in this class changes it.
	 */
	int tabState = 1;
	
	/**
	 * Both stay null until getShopsData or getGoodsData is called; those setters keep the caller's
	 * list reference rather than a copy.
	 */
	public ArrayList<FavShopType.FavShop> shops = null;
	public ArrayList<FavGoodsType.FavGoods> goods = null;
	
	Button leftButton;
	Button rightButton;
	public LinearLayout bottomLayout;
	
	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_fav_list);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView backImage = (ImageView) findViewById(R.id.toolbar_left_imgbtn);
		backImage.setOnClickListener(new UserFavListFinishListener(UserFavListActivity.this));
		
		shopListView = (PullToRefreshListView) findViewById(R.id.user_favlist_shop_lists);
		goodsListView = (PullToRefreshListView) findViewById(R.id.user_favlist_goods_lists);
		
		shopTabButton = (Button) findViewById(R.id.user_favlist_shop_btn);
		goodsTabButton = (Button) findViewById(R.id.user_favlist_goods_btn);
		actionButton = (Button) findViewById(R.id.user_favlist_action_btn);
		shopLayout = (LinearLayout) findViewById(R.id.user_favlist_shop_layout);
		goodsLayout = (LinearLayout) findViewById(R.id.user_favlist_goods_layout);
		// Each tab has its own empty-state title view, so the two tabs can show different empty
		// messages.
		shopTitleText = (TextView) findViewById(R.id.empty_title_text);
		goodsTitleText = (TextView) findViewById(R.id.empty_title_text2);
		leftButton = (Button) findViewById(R.id.leftButton);
		rightButton = (Button) findViewById(R.id.rightButton);
		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		
	}

	@Override
	public void bindListener() {
		shopTabButton.setOnClickListener(new UserFavListShopTabListener(UserFavListActivity.this));
		goodsTabButton.setOnClickListener(new UserFavListGoodsTabListener(UserFavListActivity.this));
		
		actionButton.setOnClickListener(new UserFavListShowClearDialogListener(UserFavListActivity.this));
		bottomLayout.setOnClickListener(new UserFavListNoopListener(UserFavListActivity.this));
		
		leftButton.setOnClickListener(new UserFavListHideDialogListener(UserFavListActivity.this));
		
		rightButton.setOnClickListener(new UserFavListConfirmClearListener(UserFavListActivity.this));
	}

	@Override
	public void ensureUi() {
		// The shop tab starts selected. The goods layout uses GONE rather than INVISIBLE, so it
		// takes no space while hidden.
		shopTabButton.setSelected(true);
		goodsTabButton.setSelected(false);
		
		shopLayout.setVisibility(View.VISIBLE);
		goodsLayout.setVisibility(View.GONE);
		
		pageIndex = 1;        //首先置第一页
		
		// Only the shop list object is created at startup; the goods list view has no list object
		// attached here.
		shopList = new FavShopList(shopListView, UserFavListActivity.this);
	}

	public void getShopsData(ArrayList<FavShopType.FavShop> shops) {
		this.shops = shops;
	}

	/**
	 * This is a field initializer, so the callback exists before onCreate runs and already holds a
	 * reference to this activity.
	 */
	public CallBack callBack = new UserFavListClearCallBack(this);

	public void getGoodsData(ArrayList<FavGoodsType.FavGoods> goods) {
		this.goods = goods;
	}

	/**
	 * Listener and callback classes take the activity as an argument and use these static
	 * accessors to reach the private list views.
	 */
	public static PullToRefreshListView getShopListView(UserFavListActivity activity) {
		return activity.shopListView;
	}

	public static PullToRefreshListView getGoodsListView(UserFavListActivity activity) {
		return activity.goodsListView;
	}

}
