/*
 * Lists favourite goods page by page. asyncData calls Api.collect for the current page, and
 * dataCallBack takes the result. matchListItem fills each FavGoods row with its title, prices and
 * a click listener on the row group, and inGetView loads the picture. getGoodsData passes goods to
 * the UserFav2Activity, which only the matching constructor sets. toggleCheck links checkedGoods
 * to the goods list once, then reloads.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FavGoodsType;
import com.zj360.app.user.UserFav2Activity;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FavGoodsListCallback;
import unnamed.FavGoodsTagClickListener;
import unnamed.FavGoodsClickListener;

public class FavGoodsList extends MSPullListView {

	// log tag
	private final String logTag = "FavShopList";

	String keyword = null;

	// -- 数据回调接口
	public CallBack dataCallBack = new FavGoodsListCallback(this);

	// -- 数据缓存
	public ArrayList<FavGoodsType.FavGoods> goods = null;
	/**
	 * Stays null until toggleCheck first runs; it then refers to the same list object as goods.
	 */
	ArrayList<FavGoodsType.FavGoods> checkedGoods = null;

	int flag=0;
	boolean firstLoad = false;
	/**
	 * Limits the loading layout to the first request.
	 */
	boolean loading = true;

	private MainApplication app;

	UserFav2Activity userFavActivity;
	
	public FavGoodsList(PullToRefreshListView p, Activity act) {
		super(p, 2, act);
		app = ((FLActivity) act).mApp;
		initStart();
	}

	public FavGoodsList(PullToRefreshListView p, Activity act, String keyword) {
		super(p, 2, act);
		app = ((FLActivity) act).mApp;
		this.keyword = keyword;
		initStart();
	}

	public FavGoodsList(PullToRefreshListView p, UserFav2Activity act) {
		super(p, 2, act);
		app = act.mApp;
		userFavActivity = act;
		initStart();
	}

	// 供回调类访问私有字段
	public static MainApplication getApp(FavGoodsList list) {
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
		mPerpage = 10;
		super.ensureUi();

		// The listener is created after super.ensureUi and is attached to every row by
		// matchListItem.
		itemClickListener = new FavGoodsTagClickListener(this);
	}

	// -- item click listener
	private View.OnClickListener itemClickListener;

	// Get View
	@Override
	public void inGetView(View view, int position) {

		if (mDataList.get(position) instanceof FavGoodsType.FavGoods) {
			FavGoodsType.FavGoods n = (FavGoodsType.FavGoods) mDataList.get(position);
			ImageView cover = (ImageView) view.findViewById(R.id.list_view_item_cover);
			ImageLoaderUtil.setImage(cover, n.picture, R.drawable.default_img);
		}
	}

	@Override
	// -- 动态设置各列表项的属性
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item = null;
		if (obj instanceof FavGoodsType.FavGoods) {
			FavGoodsType.FavGoods n = (FavGoodsType.FavGoods) obj;
			item = new MSListViewItem(position, mActivity, R.layout.list_view_item_fav_goods, itemClickListener);
			item.add(new MSListViewParam(R.id.list_view_item_title, n.title,
					true));
			// Both price views show n.price with a ￥ prefix.
			item.add(new MSListViewParam(R.id.list_fav_view_item_price_total, "￥"
					+ n.price, true));
			item.add(new MSListViewParam(R.id.list_fav_view_item_price_member, "￥"
					+ n.price, true));
			// The group view gets empty text plus a click listener bound to this item.
			MSListViewParam groupParam = new MSListViewParam(R.id.list_fav_city_group, ""
					, true);
			groupParam.setOnClickListener(new FavGoodsClickListener(this, n));
			item.add(groupParam);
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
		// The paging values come from the base list; the third argument is 2 here and 3 in
		// FavCityShopList.
		new Api(dataCallBack, app).collect(page, mPerpage, 2);
	}
	
	public void toggleCheck(int position) {
		// Only the first call does anything: it shares the goods list and reloads. While
		// checkedGoods is non-null, later calls do nothing.
		if (checkedGoods == null) {
			checkedGoods = goods;
			
			this.refreshStart();
		}
	}
	
	/**
	 * Forwards to the activity; userFavActivity is null unless the UserFav2Activity constructor
	 * was used.
	 */
	public void getGoodsData(ArrayList<FavGoodsType.FavGoods> cityshop) {
		userFavActivity.getGoodsData(cityshop);
	}
}
