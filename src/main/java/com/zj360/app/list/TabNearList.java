/*
 * Shows a paged, pull-to-refresh list of shops (BeautyType rows) that comes from Api.shopList. The
 * constructors store the query values and call initStart. asyncData sends one page request whose
 * response goes to a BeautyListCallBack that holds this list. matchListItem turns each shop into
 * an item_beauty row: text, icons and visibility flags chosen from the shop's fields. inGetView
 * then loads the row's cover image through Picasso.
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
import com.zj360.app.beauty.BeautySearchActivity;
import com.zj360.app.type.BeautyType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.BeautyItemClickListener2;
import unnamed.BeautyListCallBack;
import unnamed.TabNearClickListener;

public class TabNearList extends MSPullListView {
	private final String tag = "demo";

	private MainApplication app;
	private View.OnClickListener itemClickListener;

	/**
	 * Receives the shopList responses. It is built with this list, so the callback can reach the
	 * list's data and helpers.
	 */
	CallBack apiCallback;

	String sortKey;
	String areaCode;

	/**
	 * sortOrder, filterType and startPage are set only by the four-argument refresh.
	 */
	int sortOrder = 0;
	int filterType = 0;
	int startPage = 1;
	boolean firstLoad = true;
	String keyword;
	/**
	 * Stays 0 unless the second constructor sets it, and is sent to shopList as is.
	 */
	int radius;
	/**
	 * Only the third constructor sets this, so with the other two it stays null.
	 */
	BeautySearchActivity searchActivity;
	public String extraKeyword;

	public TabNearList(PullToRefreshListView mLView, Activity mActivity,
			String areaCode, String sortKey, String keyword) {
		super(mLView, 2, mActivity);
		apiCallback = new BeautyListCallBack(this);
		// The activity must be an FLActivity, because mApp is read through that cast.
		app = ((FLActivity) mActivity).mApp;
		this.areaCode = areaCode;
		this.sortKey = sortKey;
		this.keyword = keyword;
		// Called after every field is assigned, since asyncData builds its request from those
		// fields.
		initStart();
	}

	public TabNearList(PullToRefreshListView mLView, Activity mActivity,
			String areaCode, String sortKey, String keyword, int radius) {
		super(mLView, 2, mActivity);
		apiCallback = new BeautyListCallBack(this);
		app = ((FLActivity) mActivity).mApp;
		this.areaCode = areaCode;
		this.sortKey = sortKey;
		this.keyword = keyword;
		this.radius = radius;
		initStart();
	}

	public TabNearList(PullToRefreshListView mLView,
			BeautySearchActivity mActivity, String areaCode, String sortKey,
			String keyword, String extraKeyword) {
		super(mLView, 2, mActivity);
		apiCallback = new BeautyListCallBack(this);
		app = mActivity.mApp;
		this.areaCode = areaCode;
		this.searchActivity = mActivity;
		this.sortKey = sortKey;
		this.keyword = keyword;
		this.extraKeyword = extraKeyword;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	/**
	 * Overwrites the stored query values, then restarts loading through refreshStart.
	 */
	public void refresh(String keyword, int sortOrder, int filterType,
			int startPage) {
		this.keyword = keyword;
		this.sortOrder = sortOrder;
		this.filterType = filterType;
		this.startPage = startPage;
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size, set before super.ensureUi runs; asyncData sends it as the per-page count.
		this.mPerpage = 10;

		super.ensureUi();

		// matchListItem passes this listener to every row, so it must exist before rows are built.
		itemClickListener = new TabNearClickListener(this);
	}

	@Override
	public void inGetView(View coverView, int position) {
		// Only BeautyType entries get a cover image, with vc_beauty_img as the placeholder.
		Object obj = mDataList.get(position);
		if (obj instanceof BeautyType) {
			BeautyType item = (BeautyType) obj;

			ImageView cover_image = (ImageView) coverView
					.findViewById(R.id.iv_icon);

			// 异步加载图片
			AsyncImageUtils.setImagePicasso(mActivity, cover_image,
					item.cover_image, R.drawable.vc_beauty_img);
		}
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		// Stays null for any object that is not a BeautyType.
		MSListViewItem item = null;

		if (obj instanceof BeautyType) {
			BeautyType typeItem = (BeautyType) obj;
			item = new MSListViewItem(position,
					mActivity,
					R.layout.item_beauty,
					itemClickListener
					);
			item.add(new MSListViewParam(R.id.tv_name, typeItem.name, true));

			item.add(new MSListViewParam(R.id.tv_address, typeItem.address,
					true));
			item.add(new MSListViewParam(R.id.tv_kind, typeItem.category_name,
					true));
			MSListViewParam jin;
			MSListViewParam song;
			MSListViewParam yuyue;
			// A vip value of "0" hides the 购 and 送 tags and shows an empty, hidden order label.
			if (typeItem.vip.equals("0")) {

				jin = new MSListViewParam(R.id.tv_jin, "购", false);
				song = new MSListViewParam(R.id.tv_song, "送", false);

				yuyue = new MSListViewParam(R.id.tv_order, "", false);
			} else {
				// For category_fid "3", 购 is shown only when can_book is "1", and 送 only when
				// can_takeout is "1".
				if (typeItem.category_fid != null
						&& typeItem.category_fid.equals("3")) {
					if (typeItem.can_book != null
							&& typeItem.can_book.equals("1")) {
						jin = new MSListViewParam(R.id.tv_jin, "购", true);
					} else {
						jin = new MSListViewParam(R.id.tv_jin, "购", false);
					}
					if (typeItem.can_takeout != null
							&& typeItem.can_takeout.equals("1")) {
						song = new MSListViewParam(R.id.tv_song, "送", true);
					} else {
						song = new MSListViewParam(R.id.tv_song, "送", false);
					}
				} else {
					// Any other category shows the 商 tag and hides 送.
					jin = new MSListViewParam(R.id.tv_jin, "商", true);
					song = new MSListViewParam(R.id.tv_song, "送", false);

				}
				// The order count becomes the label text, so order_count 12 reads "12人预购".
				yuyue = new MSListViewParam(R.id.tv_order,
						typeItem.order_count + "人预购", true);
			}
			item.add(jin);
			item.add(yuyue);
			item.add(song);
			MSListViewParam starParam = null;
			if (typeItem.score != null) {
				// The score is divided by 10 and its integer band picks the icon: for example "37"
				// gives 3.7, which is in [3,4) and shows vc_star_four. Values of 50 or more show
				// vc_star_five_bolck.
				double scoreRate = MsStringUtils.str2double(typeItem.score);
				if (scoreRate / 10 >= 0 && scoreRate / 10 < 1) {
					starParam = new MSListViewParam(R.id.rank_star,
							R.drawable.vc_star_one, true);
				} else if (scoreRate / 10 < 2 && scoreRate / 10 >= 1) {
					starParam = new MSListViewParam(R.id.rank_star,
							R.drawable.vc_star_two, true);
				} else if (scoreRate / 10 < 3 && scoreRate / 10 >= 2) {
					starParam = new MSListViewParam(R.id.rank_star,
							R.drawable.vc_star_three, true);
				} else if (scoreRate / 10 < 4 && scoreRate / 10 >= 3) {
					starParam = new MSListViewParam(R.id.rank_star,
							R.drawable.vc_star_four, true);
				} else if (scoreRate / 10 < 5 && scoreRate / 10 >= 4) {
					starParam = new MSListViewParam(R.id.rank_star,
							R.drawable.vc_star_five, true);
				} else if (scoreRate / 10 >= 5) {
					starParam = new MSListViewParam(R.id.rank_star,
							R.drawable.vc_star_five_bolck, true);
				} else {
					// A negative score fails every band above and also gets vc_star_five_bolck.
					starParam = new MSListViewParam(R.id.rank_star,
							R.drawable.vc_star_five_bolck, true);
				}
			}
			item.add(starParam);
			MSListViewParam distanceValueParam;
			MSListViewParam distanceRightParam;
			// With a distance, the icon and the formatted text plus "km" are shown; without one,
			// both are hidden and the text is "0".
			if (typeItem.distance != null && typeItem.distance.length() > 0) {
				distanceValueParam = new MSListViewParam(R.id.distance_right,
						R.drawable.vc_distace, true);
				distanceRightParam = new MSListViewParam(R.id.distance,
						Validate.formateRate(typeItem.distance) + "km", true);
			} else {
				distanceRightParam = new MSListViewParam(R.id.distance, "0",
						false);
				distanceValueParam = new MSListViewParam(R.id.distance_right,
						R.drawable.vc_distace, false);
			}
			item.add(distanceRightParam);
			item.add(distanceValueParam);
			MSListViewParam average_price_right;
			MSListViewParam average_price_left;
			// Without a per-capita value the price text is "0" but stays visible; only the left
			// label is hidden.
			if (typeItem.per_capita != null && typeItem.per_capita.length() > 0) {
				average_price_right = new MSListViewParam(R.id.average_price_x,
						Validate.formateRate(typeItem.per_capita) + "",
						true);

				average_price_left = new MSListViewParam(
						R.id.average_price_left, "", true);
			} else {
				average_price_right = new MSListViewParam(R.id.average_price_x,
						"0", true);
				average_price_left = new MSListViewParam(
						R.id.average_price_left, "", false);
			}
			item.add(average_price_right);
			item.add(average_price_left);
			// The "/人" suffix is visible only for category_fid "3".
			if (typeItem.category_fid != null
					&& typeItem.category_fid.equals("3")) {
				MSListViewParam avergrageLeftParam = new MSListViewParam(
						R.id.ren, "/人", true);
				item.add(avergrageLeftParam);
			} else {
				MSListViewParam avergrageLeftParam = new MSListViewParam(
						R.id.ren, "/人", false);
				item.add(avergrageLeftParam);
			}
			MSListViewParam tels = new MSListViewParam(R.id.telhone, "", true);
			// The phone view gets its own listener, bound to this row's shop and separate from the
			// row click listener.
			tels.setOnclickLinstener(new BeautyItemClickListener2(this,
					typeItem));
			item.add(tels);
		}

		return item;
	}

	@Override
	public void asyncData() {
		// The loading layout is shown only on the first request of this list instance.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		Api api = new Api(apiCallback, app);
		// page comes from the base list; radius is 0 unless the second constructor set it.
		api.shopList(page, mPerpage, areaCode, sortKey, radius);
	}

	/**
	 * Needs searchActivity, which only the third constructor sets.
	 */
	public void showSearchEmpty() {
		searchActivity.showEmpty();
	}

	public void DisSearchEmpty() {
		searchActivity.disshowEmpty();
	}
}
