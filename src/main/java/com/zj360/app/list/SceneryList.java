/*
 * Lists places as a paged pull-to-refresh list, loading either an area-filtered shop list or, when
 * a search keyword is present, search results. Constructors store the location, category and the
 * optional area or keyword filters, bind a SceneryListCallback and call initStart.
 * refresh(category, areaId, subAreaId) replaces the filters before reloading. asyncData picks the
 * Api call from the keyword, matchListItem maps each FoodListType.res to a row, and inGetView
 * loads that row's cover image. Only the search constructor sets searchActivity, which the two
 * empty-state methods call into.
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
import com.zj360.app.scenery.ScenerySearchActivity;
import com.zj360.app.type.FoodListType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.SceneryListCallback;
import unnamed.SceneryListClickListener;
import unnamed.SceneryItemClickListener;

public class SceneryList extends MSPullListView {

	private final String label = "demo";
	private MainApplication app;
	private int areaId;
	private int subAreaId;

	private int category;
	private String latitude;
	private String longitude;
	CallBack callback;
	private View.OnClickListener itemClickListener;
	ScenerySearchActivity searchActivity;

	private String searchKeyword;

	/**
	 * Static accessor for the keyword a list was built with. It is null unless the search
	 * constructor was used.
	 */
	public static String getSearchKeyword(SceneryList list) {
		return list.searchKeyword;
	}

	/**
	 * Leaves latitude and longitude null and category, areaId and subAreaId at 0 for the shop-list
	 * request.
	 */
	public SceneryList(PullToRefreshListView lv, Activity activity) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		callback = new SceneryListCallback(this);
		initStart();
	}

	public SceneryList(PullToRefreshListView lv, Activity activity,
			String latitude, String longitude, int category) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		callback = new SceneryListCallback(this);
		this.category = category;
		this.latitude = latitude;
		this.longitude = longitude;
		initStart();
	}

	public SceneryList(PullToRefreshListView lv, Activity activity,
			String latitude, String longitude, int category, int areaId,
			int subAreaId) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		callback = new SceneryListCallback(this);
		this.areaId = areaId;
		this.subAreaId = subAreaId;
		this.category = category;
		this.latitude = latitude;
		this.longitude = longitude;
		initStart();
	}

	/**
	 * Search list; a non-empty searchKeyword switches loading to the search API.
	 */
	public SceneryList(PullToRefreshListView lv, ScenerySearchActivity activity,
			String latitude, String longitude, int category, String searchKeyword) {
		super(lv, 2, activity);
		app = activity.mApp;
		callback = new SceneryListCallback(this);
		this.category = category;
		this.searchActivity = activity;
		this.latitude = latitude;
		this.searchKeyword = searchKeyword;
		this.longitude = longitude;
		initStart();
	}

	/**
	 * Overwrites the three filters before refreshStart, so the next request uses them. The search
	 * keyword is kept, so a search list still loads search results.
	 */
	public void refresh(int category, int areaId, int subAreaId) {
		this.category = category;
		this.areaId = areaId;
		this.subAreaId = subAreaId;
		refreshStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {

		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new SceneryListClickListener(this);
	}

	@Override
	public void inGetView(View v, int position) {
		// Only FoodListType.res entries get an image. Each time this runs for a row, the cover is
		// loaded into R.id.img, with R.drawable.impty as the placeholder.
		if (mDataList.get(position) instanceof FoodListType.res) {
			FoodListType.res res = (FoodListType.res) mDataList.get(position);
			ImageView img = (ImageView) v.findViewById(R.id.img);
			AsyncImageUtils.setImagePicasso(mActivity, img, res.cover_image,
					R.drawable.impty);
		}
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		MSListViewItem item = null;
		if (obj instanceof FoodListType.res) {
			FoodListType.res res = (FoodListType.res) obj;

			item = new MSListViewItem(index, mActivity,
					R.layout.scenery_list_item, itemClickListener);
			item.add(new MSListViewParam(R.id.lsitname, res.name, true));

			item.add(new MSListViewParam(R.id.name, res.address, true));
			item.add(new MSListViewParam(R.id.nametext, res.category_name, true));

			MSListViewParam rebate, kdorder;
			// A vip value of "0" hides both labels. Any other value shows the rebate label and the
			// order count; for example, an order_count of 12 shows "12" followed by the pre-order
			// suffix.
			if (res.vip.equals("0")) {
				rebate = new MSListViewParam(R.id.rebatetext, "商", false);
				kdorder = new MSListViewParam(R.id.kdorder, "商", false);
			} else {
				rebate = new MSListViewParam(R.id.rebatetext, "商", true);
				kdorder = new MSListViewParam(R.id.kdorder, res.order_count
						+ "人预购", true);
			}
			item.add(rebate);
			item.add(kdorder);

			MSListViewParam scoreparam = null;
			if(res.score!=null){
				// The icon is picked from score/10 in steps of one. For example, "35" gives 3.5
				// and selects score_icon_4, while "0" selects score_icon_1. Values of 5 and above,
				// and any value the earlier tests miss, use the fixed numeric resource id.
				double score = MsStringUtils.str2double(res.score);
			if (score / 10 >= 0 && score / 10 < 1) {

				scoreparam = new MSListViewParam(R.id.r4f,
						R.drawable.score_icon_1, true);
			} else if (score / 10 < 2 && score / 10 >= 1) {

				scoreparam = new MSListViewParam(R.id.r4f,
						R.drawable.score_icon_2, true);
			} else if (score / 10 < 3 && score / 10 >= 2) {

				scoreparam = new MSListViewParam(R.id.r4f,
						R.drawable.score_icon_3, true);
			} else if (score / 10 < 4 && score / 10 >= 3) {

				scoreparam = new MSListViewParam(R.id.r4f,
						R.drawable.score_icon_4, true);
			} else if (score / 10 < 5 && score / 10 >= 4) {

				scoreparam = new MSListViewParam(R.id.r4f,
						R.drawable.score_icon_5, true);
			} else if (score / 10 >= 5) {

				scoreparam = new MSListViewParam(R.id.r4f,
						2130837874, true);
			} else {
				scoreparam = new MSListViewParam(R.id.r4f,
						2130837874, true);

			}
			}
			item.add(scoreparam);
			MSListViewParam distanceicon, distance;
			// A null or empty distance hides both the text and its location icon. Otherwise the
			// value is formatted by Validate.formateRate and given a "km" suffix.
			if (res.distance != null && res.distance.length() > 0) {
				distanceicon = new MSListViewParam(R.id.locationpng,
						R.drawable.location, true);
				distance = new MSListViewParam(R.id.distance, Validate.formateRate(res.distance) + "km",
						true);
			} else {
				distance = new MSListViewParam(R.id.distance, "0", false);
				distanceicon = new MSListViewParam(R.id.locationpng,
						R.drawable.location, false);
			}
			item.add(distance);
			item.add(distanceicon);

			MSListViewParam avg, avgicon;
			// Unlike distance, a missing per-capita value still shows "0" in the avg view and only
			// hides its icon.
			if (res.per_capita != null && res.per_capita.length() > 0) {
				avg = new MSListViewParam(R.id.avg, Validate.formateRate(res.per_capita)+"", true);
				avgicon = new MSListViewParam(R.id.avgicon, "", true);
			} else {
				avg = new MSListViewParam(R.id.avg, "0", true);

				avgicon = new MSListViewParam(R.id.avgicon, "", false);
			}
			item.add(avg);
			item.add(avgicon);

			MSListViewParam rightbt = new MSListViewParam(
					R.id.shoptelephone, "", true);
			// The phone button gets its own listener bound to this row's res, separate from the
			// row-wide itemClickListener.
			rightbt.setOnclickLinstener(new SceneryItemClickListener(this,
					res));
			item.add(rightbt);
		} 
		return item;
	}

	boolean firstLoad = true;

	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		Api api = new Api(callback, app);
		// A non-empty keyword selects the search request, which takes no area filters. Otherwise
		// the shop list is requested with areaId and subAreaId. The other numeric arguments are
		// fixed and passed as they stand.
		if (searchKeyword != null && searchKeyword.length() > 0) {
			api.getSearchShopList(page, mPerpage, latitude, longitude,
					category, 9, searchKeyword);
		} else {
			api.getShopList(page, mPerpage, latitude, longitude, category,
					areaId, 0, 9,
					subAreaId, 3);
		}
	}

	/**
	 * Rounds through text: DecimalFormat keeps two decimals and str2double parses the result back.
	 * So 3.14159 becomes "3.14" and then 3.14, and 5 becomes "5.00" and then 5.0.
	 */
	public double setmoney(double money) {

		DecimalFormat df = new DecimalFormat("######0.00");
		return MsStringUtils.str2double(df.format(money));
	}

	/**
	 * searchActivity is set only by the search constructor, so this method and DisSearchEmpty
	 * depend on that constructor having been used.
	 */
	public void showSearchEmpty() {
		searchActivity.showEmpty();
	}

	public void DisSearchEmpty() {
		searchActivity.disshowEmpty();
	}

}
