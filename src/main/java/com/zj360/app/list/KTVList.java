/*
 * Builds a paged, pull-to-refresh list of KTV shops and fetches each page from the server. The
 * constructors store the city, district, category, range, order and keyword filters and then call
 * initStart. asyncData reads those fields to pick one of two API calls. Its results reach
 * KTVListCallBack, which holds a reference back to this list. matchListItem binds each
 * FoodListType.res entry to a row of the list_item_ktv_search layout, and inGetView then loads
 * that row's cover image. The refresh overloads reset the filters and reload through refreshStart.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.ktv.KTVSearchActivity;
import com.zj360.app.type.FoodListType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.KTVItemClickListener;
import unnamed.KTVListCallBack;
import unnamed.KTVListClickListener;

public class KTVList extends MSPullListView {

	private MainApplication app;
	private View.OnClickListener itemClickListener;
	/**
	 * Only the KTVSearchActivity constructor sets this field, and showSearchEmpty and
	 * DisSearchEmpty call through it.
	 */
	KTVSearchActivity searchActivity;
	private final String tag = "demo";
	/**
	 * Starts true so that the loading layout appears on the first asyncData call only.
	 */
	boolean firstLoad = true;
	/**
	 * A non-empty searchKeyword sends asyncData to the search endpoint instead of the filtered
	 * shop list.
	 */
	private String cityId, districtId, searchKeyword;
	private int categoryId, rangeType, orderType;
	CallBack callBack;

	public KTVList(PullToRefreshListView plv, Activity activity) {
		super(plv, 2, activity);
		// callBack and app are assigned before initStart, so any load that initStart begins finds
		// both already set.
		callBack = new KTVListCallBack(KTVList.this);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	public KTVList(PullToRefreshListView plv, Activity activity, String cityId, String districtId, int categoryId) {
		super(plv, 2, activity);
		callBack = new KTVListCallBack(KTVList.this);
		app = ((FLActivity) activity).mApp;
		this.categoryId = categoryId;
		this.cityId = cityId;
		this.districtId = districtId;
		initStart();
	}

	public KTVList(PullToRefreshListView plv, Activity activity, String cityId, String districtId, int categoryId, int rangeType, int orderType) {
		super(plv, 2, activity);
		callBack = new KTVListCallBack(KTVList.this);
		app = ((FLActivity) activity).mApp;
		this.rangeType = rangeType;
		this.orderType = orderType;
		this.categoryId = categoryId;
		this.cityId = cityId;
		this.districtId = districtId;
		initStart();
	}

	/**
	 * Replaces the category, range and order filters before reloading, so the next request uses
	 * the new values while the city and district stay as they were.
	 */
	public void refresh(int category_id, int range, int order) {
		this.categoryId = category_id;
		this.rangeType = range;
		this.orderType = order;
		refreshStart();
	}

	public void refresh() {
		refreshStart();
	}

	/**
	 * A static accessor to the private keyword, taking the list instance as its argument.
	 */
	public static String getSearchKeyword(KTVList list) {
		return list.searchKeyword;
	}

	public KTVList(PullToRefreshListView plv, KTVSearchActivity activity, String cityId, String districtId, int categoryId, String keyword) {
		super(plv, 2, activity);
		callBack = new KTVListCallBack(KTVList.this);
		app = activity.mApp;
		this.categoryId = categoryId;
		this.cityId = cityId;
		this.searchActivity = activity;
		this.searchKeyword = keyword;
		this.districtId = districtId;
		initStart();
	}

	@Override
	public void ensureUi() {
		// The page size is set before the base ensureUi runs, so any base setup that reads
		// mPerpage sees 10.
		mPerpage = 10;
		super.ensureUi();
		// The listener is created here and handed to every row that matchListItem builds.
		itemClickListener = new KTVListClickListener(this);
	}

	@Override
	public void inGetView(View view, int i) {
		// Only shop rows get a cover image, which is loaded asynchronously with defalt_image as
		// the fallback drawable.
		if (mDataList.get(i) instanceof FoodListType.res) {
			FoodListType.res item = (FoodListType.res) mDataList.get(i);
			ImageView img_01 = (ImageView) view.findViewById(R.id.img_shop_01);
			AsyncImageUtils.setImagePicasso(mActivity, img_01, item.cover_image, R.drawable.defalt_image);
		}
	}

	@Override
	public MSListViewItem matchListItem(Object item, int i) {
		MSListViewItem listViewItem = null;
		if (item instanceof FoodListType.res) {
			FoodListType.res shop = (FoodListType.res) item;
			listViewItem = new MSListViewItem(i, mActivity, R.layout.list_item_ktv_search,
					itemClickListener);

			listViewItem.add(new MSListViewParam(R.id.tv_shop_01, shop.name,
					true));

			listViewItem.add(new MSListViewParam(R.id.tv_shop_02, shop.address,
					true));
			listViewItem.add(new MSListViewParam(R.id.tv_shop_03, shop.category_name,
					true));
			MSListViewParam p = null, p1 = null;
			// When vip is "0", both the money label and the pre-order count are hidden. Otherwise
			// the count is shown as order_count followed by "人预购".
			if (shop.vip.equals("0")) {
				p = new MSListViewParam(R.id.tv_money_01, "商", false);
				p1 = new MSListViewParam(R.id.tv_foodlist_num,
						"商", false);
			} else {
				p = new MSListViewParam(R.id.tv_money_01, "商", true);
				p1 = new MSListViewParam(R.id.tv_foodlist_num,
						shop.order_count + "人预购", true);
			}
			listViewItem.add(p);
			listViewItem.add(p1);
			MSListViewParam score = null;
			if (shop.score != null) {
				double s = MsStringUtils.str2double(shop.score);
				// The score is bucketed by tens. For example, a score of 35 gives 3.5, which falls
				// in the [3, 4) range and shows star_04. Any value of 50 or more shows star_06.
				if (s / 10 >= 0 && s / 10 < 1) {
					score = new MSListViewParam(R.id.img_star, R.drawable.starts_02, true);
				} else if (s / 10 < 2 && s / 10 >= 1) {
					score = new MSListViewParam(R.id.img_star, R.drawable.star_02, true);
				} else if (s / 10 < 3 && s / 10 >= 2) {
					score = new MSListViewParam(R.id.img_star, R.drawable.star_03, true);
				} else if (s / 10 < 4 && s / 10 >= 3) {
					score = new MSListViewParam(R.id.img_star, R.drawable.star_04, true);
				} else if (s / 10 < 5 && s / 10 >= 4) {
					score = new MSListViewParam(R.id.img_star, R.drawable.star_05, true);

				} else if (s / 10 >= 5) {
					score = new MSListViewParam(R.id.img_star, R.drawable.star_06, true);
				} else {
					score = new MSListViewParam(R.id.img_star, R.drawable.star_06, true);
				}
			}

			listViewItem.add(score);

			MSListViewParam p2 = null, p3 = null;
			// Distance is shown in km only when it is present and non-empty. Otherwise the
			// location icon and the text are hidden.
			if (shop.distance != null&&shop.distance.length()>0) {
				p2 = new MSListViewParam(R.id.img_location, R.drawable.location_03, true);
				p3 = new MSListViewParam(R.id.tv_distance, Validate.formateRate(shop.distance)+"km", true);
			} else {
				p2 = new MSListViewParam(R.id.img_location, R.drawable.location_03, false);
				p3 = new MSListViewParam(R.id.tv_distance, "0", false);
			}
			listViewItem.add(p3);
			listViewItem.add(p2);
			MSListViewParam price = null, price_details = null;
			// When there is no per-capita price, "0" is still shown and only the detail label is
			// hidden.
			if (shop.per_capita != null&&shop.per_capita.length()>0) {
				price = new MSListViewParam(R.id.tv_money_02, Validate.formateRate(shop.per_capita)+"", true);
				price_details = new MSListViewParam(R.id.tv_money_03, "", true);
			} else {
				price = new MSListViewParam(R.id.tv_money_02, "0", true);
				price_details = new MSListViewParam(R.id.tv_money_03, "", false);
			}
			listViewItem.add(price);
			listViewItem.add(price_details);

			MSListViewParam item_p = new MSListViewParam(R.id.shop_detail_rl, "", true);
			// The whole shop_detail_rl area gets its own listener that carries this row's shop.
			item_p.setOnclickLinstener(new KTVItemClickListener(KTVList.this, shop));
			listViewItem.add(item_p);
		}
		return listViewItem;
	}

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Both branches pass page and mPerpage, so paging works the same way for search results
		// and filtered results.
		if (searchKeyword != null && searchKeyword.length() > 0) {
			Api api = new Api(callBack, app);
			api.getSearchShopList(page, mPerpage, cityId, districtId, categoryId, 3, searchKeyword);
		} else {
			Api api = new Api(callBack, app);
			api.getShopList(page, mPerpage, cityId, districtId, categoryId, rangeType, 0, 3, orderType, 3);
		}
	}


	/**
	 * Rounds to two decimals by formatting and then parsing back. For example, 3.14159 is
	 * formatted as "3.14", which returns 3.14.
	 */
	public double setmoney(double str) {
		DecimalFormat fmt = new DecimalFormat("######0.00");
		return MsStringUtils.str2double(fmt.format(str));
	}

	public void showSearchEmpty() {
		searchActivity.showEmpty();
	}

	/**
	 * 取消这组空数据的显示
	 */
	public void DisSearchEmpty() {
		searchActivity.disshowEmpty();
	}
}
