/*
 * Each constructor records the query inputs and then calls initStart, after which asyncData
 * chooses the endpoint while matchListItem and inGetView fill each shop row. Rows show name,
 * address, category, a score band icon, distance and per-capita price, and shops whose vip is "0"
 * get their merchant params built with the flag false. Only the FlowerSearchActivity constructor
 * sets searchActivity, which showSearchEmpty and DisSearchEmpty call.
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
import com.zj360.app.flower.FlowerSearchActivity;
import com.zj360.app.type.FoodListType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.FlowerListCallBack;
import unnamed.FlowerListNoOpClickListener;
import unnamed.FlowerItemClickListener;

/**
 * Pull list of shops built from FoodListType.res entries, paged by page and mPerpage. It calls a
 * search endpoint or a sorted and filtered list endpoint.
 */
public class FlowerList extends MSPullListView {
	private final String TAG = "demo";
	private MainApplication app;
	private String fromKeyword;
	private String toKeyword;
	private String searchKeyword;
	private int filterType;
	private int count;
	private int sortType;
	private View.OnClickListener clickListener;
	/**
	 * True until the first asyncData call, so the loading layout appears once per instance.
	 */
	boolean loading = true;
	CallBack callBack = new FlowerListCallBack(this);
	/**
	 * Set only by the FlowerSearchActivity constructor and null for all other instances.
	 */
	FlowerSearchActivity searchActivity;
	public FlowerList(PullToRefreshListView mPullRefreshListView,
			Activity activity) {
		super(mPullRefreshListView, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	public static String getSearchKeyword(FlowerList lt) {
		return lt.searchKeyword;
	}
	public FlowerList(PullToRefreshListView mPullRefreshListView,
			Activity activity, String fromKeyword, String toKeyword, int count) {
		super(mPullRefreshListView, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.count = count;
		this.fromKeyword = fromKeyword;
		this.toKeyword = toKeyword;
		initStart();
	}

	public FlowerList(PullToRefreshListView mPullRefreshListView,
			Activity activity, String fromKeyword, String toKeyword, int count,
			int sortType, int filterType) {
		super(mPullRefreshListView, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.sortType = sortType;
		this.filterType = filterType;
		this.count = count;
		this.fromKeyword = fromKeyword;
		this.toKeyword = toKeyword;
		initStart();
	}
	public FlowerList(PullToRefreshListView mPullRefreshListView,
			FlowerSearchActivity activity, String fromKeyword, String toKeyword, int count,
			String keyword) {
		super(mPullRefreshListView, 2, activity);
		app = activity.mApp;
		this.count = count;
		this.fromKeyword = fromKeyword;
		this.toKeyword = toKeyword;
		this.searchActivity = activity;
		searchKeyword = keyword;
		initStart();
	}
	/**
	 * Replaces count, sort and filter before reloading, so the next getShopList request uses the
	 * new values.
	 */
	public void refresh(int count, int sortType, int filterType) {
		this.count = count;
		this.sortType = sortType;
		this.filterType = filterType;
		refreshStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		clickListener = new FlowerListNoOpClickListener(this);
	}

	@Override
	public void inGetView(View view, int i) {
		if (mDataList.get(i) instanceof FoodListType.res) {
			FoodListType.res res = (FoodListType.res) mDataList.get(i);
			final ImageView imageview = (ImageView) view
					.findViewById(2131099865);
			AsyncImageUtils.setImagePicasso(mActivity, imageview,
					res.cover_image, 2130837641);
		}
	}

	@Override
	public MSListViewItem matchListItem(Object item, int index) {
		MSListViewItem mlvi = null;

		if (item instanceof FoodListType.res) {
			FoodListType.res message = (FoodListType.res) item;
			mlvi = new MSListViewItem(index, mActivity,
					R.layout.list_item_beauty, clickListener);

			mlvi.add(new MSListViewParam(2131100048,
					message.name, true));
			mlvi.add(new MSListViewParam(2131099676,
					message.address, true));
			mlvi.add(new MSListViewParam(2131099669,
					message.category_name, true));
			MSListViewParam param7 = null;
			MSListViewParam param8 = null;
			// vip is compared with "0" through equals, so it must not be null.
			if (message.vip.equals("0")) {
				param7 = new MSListViewParam(2131100433,
						"商", false);

				param8 = new MSListViewParam(2131100119,
						"商", false);
			} else {

				param7 = new MSListViewParam(2131100433,
						"商", true);

				param8 = new MSListViewParam(2131100119,
						message.order_count + "人预购", true);
			}
			mlvi.add(param7);
			mlvi.add(param8);
			param7 = null;
			if (message.score != null) {
				double sco = MsStringUtils.str2double(message.score);
				// The score is divided by 10 and banded into six drawables, [0,1), [1,2) up to ≥5;
				// e.g. "37" gives 3.7 and the [3,4) band. A negative score falls to the final else
				// and gets the same drawable as ≥5.
				if (sco / 10 >= 0 && sco / 10 < 1) {
					param7 = new MSListViewParam(
							2131100434,
							2130837875, true);
				} else if (sco / 10 < 2 && sco / 10 >= 1) {
					param7 = new MSListViewParam(
							2131100434,
							2130837870, true);
				} else if (sco / 10 < 3 && sco / 10 >= 2) {
					param7 = new MSListViewParam(
							2131100434,
							2130837871, true);
				} else if (sco / 10 < 4 && sco / 10 >= 3) {
					param7 = new MSListViewParam(
							2131100434,
							2130837872, true);
				} else if (sco / 10 < 5 && sco / 10 >= 4) {
					param7 = new MSListViewParam(
							2131100434,
							2130837873, true);
				} else if (sco / 10 >= 5) {
					param7 = new MSListViewParam(
							2131100434,
							2130837874, true);
				}else{
					param7 = new MSListViewParam(
							2131100434,
							2130837874, true);
				}
			}
			mlvi.add(param7);
			// A non-empty distance shows formateRate(distance) + "km"; a null or empty one gets
			// "0", with both params built with the flag false.
			if (message.distance != null && message.distance.length() > 0) {
				param7 = new MSListViewParam(2131099767,
						2130837876, true);

				param8 = new MSListViewParam(2131100436,
						Validate.formateRate(message.distance) + "km", true);
			} else {
				param7 = new MSListViewParam(2131099767,
						2130837876, false);

				param8 = new MSListViewParam(2131100436,
						"0", false);

			}
			// Here the distance text param is added before the icon param, the reverse of the
			// order they were built in.
			mlvi.add(param8);
			mlvi.add(param7);
			// A non-empty per_capita shows formateRate(per_capita); otherwise the price shows "0"
			// and the second param is built with the flag false.
			if (message.per_capita != null && message.per_capita.length() > 0) {
				param7 = new MSListViewParam(2131099750,
						Validate.formateRate(message.per_capita) + "", true);
				param8 = new MSListViewParam(
						2131100435,
						"", true);

			} else {
				param7 = new MSListViewParam(2131099750,
						"0", true);
				param8 = new MSListViewParam(
						2131100435,
						"", false);
			}
			mlvi.add(param7);
			mlvi.add(param8);
			// A separate tappable param carries FlowerItemClickListener for this shop.
			MSListViewParam refund = new MSListViewParam(
					2131099775, "", true);
			refund.setOnclickLinstener(new FlowerItemClickListener(this,
					message));
			mlvi.add(refund);

		}

		return mlvi;
	}

	@Override
	public void asyncData() {

		if (loading) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			loading = false;
		}
		// A non-empty searchKeyword selects the search endpoint, which gets no sort or filter;
		// otherwise the list endpoint gets sortType and filterType. Both pass page and mPerpage
		// for paging.
		if (searchKeyword!=null && searchKeyword.length() > 0) {
			new Api(callBack, app).getSearchShopList(page, mPerpage,
					fromKeyword, toKeyword, count, 4, searchKeyword);
		} else {
			new Api(callBack, app).getShopList(page, mPerpage, fromKeyword,
					toKeyword, count, sortType, 0, 4, filterType, 3);
		}
	}

	/**
	 * Rounds to two decimals by formatting and parsing back, e.g. 3.14159 gives "3.14" and then
	 * 3.14.
	 */
	public double setmoney(double d) {
		DecimalFormat df = new DecimalFormat("######0.00");
		return MsStringUtils.str2double(df.format(d));
	}
	/**
	 * Needs searchActivity, which only the FlowerSearchActivity constructor sets.
	 */
	public void showSearchEmpty() {
		searchActivity.showEmpty();
	}
	public void DisSearchEmpty(){
		searchActivity.disshowEmpty();
	}
}
