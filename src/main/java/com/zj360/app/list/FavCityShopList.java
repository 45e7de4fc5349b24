/*
 * Lists the user's favourite shops page by page. asyncData asks Api.collect for the current page,
 * and dataCallBack handles the response. The base list builds each FavShopType row in two steps:
 * matchListItem sets the name and two prices, and inGetView sets the cover image and click
 * handlers. Only the UserFav2Activity constructor sets userFavActivity, which getcityData uses to
 * hand shop data back to that screen.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FavShop;
import com.zj360.app.user.UserFav2Activity;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FavCityShopListCallback;
import unnamed.CartAddCallback;
import unnamed.FavCityShopTagClickListener;
import unnamed.FavShopItemClickListener;
import unnamed.FavShopItemAltClickListener;

public class FavCityShopList extends MSPullListView {

	// log tag
	private final String logTag = "FavShopList";

	String keyword = null;

	// -- 数据回调接口
	public CallBack dataCallBack = new FavCityShopListCallback(this);
	public CallBack refreshCallBack = new CartAddCallback(this);

	// -- 数据缓存
	public ArrayList<FavShop.FavShopType> shops = null;

	/**
	 * Set by byflag before reloading; the value is not included in the collect request.
	 */
	int flag=0;
	boolean firstLoad = false;
	/**
	 * Shows the loading layout on the first request only; later pages and refreshes load without
	 * it.
	 */
	boolean loading = true;

	private MainApplication app;
	
	UserFav2Activity userFavActivity;
	

	public FavCityShopList(PullToRefreshListView p, Activity act) {
		super(p, 2, act);
		app = ((FLActivity) act).mApp;
		initStart();
	}


	public FavCityShopList(PullToRefreshListView p, Activity act, String keyword) {
		super(p, 2, act);
		app = ((FLActivity) act).mApp;
		this.keyword = keyword;
		initStart();
	}

	/**
	 * This is the only constructor that sets userFavActivity; getcityData depends on it.
	 */
	public FavCityShopList(PullToRefreshListView p, UserFav2Activity act) {
		super(p, 2, act);
		app = act.mApp;
		userFavActivity = act;
		initStart();
	}
	
	// 供回调类访问私有字段
	public static MainApplication getApp(FavCityShopList list) {
		return list.app;
	}

	public void refresh() {
		refreshStart();
	}

	public void byflag(int f) {
		flag = f;
		refreshStart();
	}
	@Override
	public void ensureUi() {
		// The page size is set before base setup, and the listener is created after it for
		// matchListItem to attach.
		mPerpage = 10;
		super.ensureUi();

		itemClickListener = new FavCityShopTagClickListener(this);
	}

	// -- item click listener
	private View.OnClickListener itemClickListener;

	// Get View
	@Override
	public void inGetView(View view, int position) {

		if (mDataList.get(position) instanceof FavShop.FavShopType) {
			FavShop.FavShopType n = (FavShop.FavShopType) mDataList.get(position);
			ImageView cover = (ImageView) view.findViewById(R.id.list_view_item_cover);
			LinearLayout layout = (LinearLayout) view.findViewById(R.id.list_fav_city_group);
			ImageButton cancdelFav = (ImageButton) view.findViewById(R.id.list_view_item_cancel_button);
			// The row group and the cancel button each get their own listener bound to this shop.
			layout.setOnClickListener(new FavShopItemClickListener(this, n));
			cancdelFav.setOnClickListener(new FavShopItemAltClickListener(this, n));
			ImageLoaderUtil.setImage(cover, n.cover, R.drawable.default_img);
		}
	}

	@Override
	// -- 动态设置各列表项的属性
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item = null;
		if (obj instanceof FavShop.FavShopType) {
			FavShop.FavShopType n = (FavShop.FavShopType) obj;
			item = new MSListViewItem(position, mActivity,
					R.layout.list_view_item_fav_city_group, itemClickListener);
			item.add(new MSListViewParam(R.id.list_view_item_title, n.name,
					true));
			// Both prices get a ￥ prefix: old_price goes to the price view and price goes to the
			// selling-price view.
			item.add(new MSListViewParam(R.id.list_view_item_price, "￥"
					+ n.old_price, true));
			item.add(new MSListViewParam(R.id.list_view_item_price_sell, "￥"
					+ n.price, true));
		}
		return item;
	}

	// asyncData
	@Override
	public void asyncData() {
		// 处理loading
		if (loading) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			loading = false;
		}
		// page and mPerpage come from the base list; the third argument is 3 here and 2 in
		// FavGoodsList.
		new Api(dataCallBack, app).collect(page, mPerpage, 3);
	}
	
	/**
	 * Forwards the shops to the activity; this needs the UserFav2Activity constructor, since
	 * otherwise userFavActivity is null.
	 */
	public void getcityData(ArrayList<FavShop.FavShopType> cityshop) {
		userFavActivity.getCityData(cityshop);
	}
}
