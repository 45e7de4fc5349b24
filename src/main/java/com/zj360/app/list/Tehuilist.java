/*
 * Shows a paged, pull-to-refresh list of special-offer entries (HodelListBean) that comes from
 * Api.getSearchList with city, district, price, sort, region, category and keyword filters. A
 * TehuiListCallBack built with this list receives each page. matchListItem only picks the
 * item_specialoffer layout. inGetView then finds the views itself and fills name, address, price,
 * grade, star icon, cover image and distance, and attaches a click listener for the row.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.TehuiHodel.HodelListBean;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.TehuiClickListener;
import unnamed.TehuiItemClickListener;
import unnamed.TehuiListCallBack;

public class Tehuilist extends MSPullListView {
	private final String tag = "demo";

	private MainApplication app;
	private View.OnClickListener itemClickListener;
	/**
	 * Receives the getSearchList responses, and holds this list so it can reach it.
	 */
	CallBack apiCallback;

	int regionId;
	int categoryId;
	int priceRange;
	int sortType;
	boolean firstLoad = true;
	String keyword;
	private String cityCode;
	private String districtCode;
	public String shopType;
	public String shopName;
	private String sortField;
	public ArrayList<HodelListBean> beanList;

	/**
	 * All filters keep their defaults here: 0 for the ints, null for the strings.
	 */
	public Tehuilist(PullToRefreshListView mLView, Activity mActivity) {
		super(mLView, 2, mActivity);

		apiCallback = new TehuiListCallBack(this);

		app = ((FLActivity) mActivity).mApp;

		initStart();
	}

	public Tehuilist(PullToRefreshListView mLView, Activity mActivity,
			int priceRange, int sortType, String cityCode,
			String districtCode, int categoryId, String keyword, int regionId,
			String shopType, String shopName, String sortField) {
		super(mLView, 2, mActivity);

		apiCallback = new TehuiListCallBack(this);

		app = ((FLActivity) mActivity).mApp;
		this.sortType = sortType;
		this.priceRange = priceRange;
		this.categoryId = categoryId;
		this.regionId = regionId;
		this.keyword = keyword;
		this.cityCode = cityCode;
		this.districtCode = districtCode;
		this.shopType = shopType;
		this.shopName = shopName;
		this.sortField = sortField;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	/**
	 * Changes only region, category and keyword; the other filters keep their values before
	 * reloading.
	 */
	public void refresh(int categoryId, String keyword, int regionId) {
		this.regionId = regionId;
		this.categoryId = categoryId;
		this.keyword = keyword;
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size, set before super.ensureUi; asyncData sends it as the per-page count.
		this.mPerpage = 10;

		super.ensureUi();

		// Handed to every row built in matchListItem.
		itemClickListener = new TehuiClickListener(this);
	}

	@Override
	public void inGetView(View coverView, int position) {
		super.inGetView(coverView, position);
		HodelListBean item = null;
		Object obj = mDataList.get(position);
		// Rows whose entry is null or not a HodelListBean are left as the base inGetView made
		// them.
		if (null != obj) {
			if (obj instanceof HodelListBean) {
				item = (HodelListBean) obj;
				ImageView cover_image = (ImageView) coverView
						.findViewById(R.id.iv_icon);
				TextView name = (TextView) coverView.findViewById(R.id.tv_name);
				ImageView rank_star = (ImageView) coverView
						.findViewById(R.id.rank_star);
				TextView average_price_x = (TextView) coverView
						.findViewById(R.id.average_price_x);
				TextView grade = (TextView) coverView
						.findViewById(R.id.tv_leve);
				TextView address = (TextView) coverView
						.findViewById(R.id.tv_address);
				TextView distance = (TextView) coverView
						.findViewById(R.id.distance);
				RelativeLayout relativeLayout = (RelativeLayout) coverView
						.findViewById(R.id.RelativeLayout1);
				LinearLayout linearLayout = (LinearLayout) coverView
						.findViewById(R.id.distance_layout);
				// A new listener is attached on every bind, so the click always carries the entry
				// now shown in this row.
				relativeLayout
						.setOnClickListener(new TehuiItemClickListener(this,
								item));

				if (item.score != null) {
					double scoreRate = MsStringUtils.str2double(item.score);
					// Same banding as score/10: for example "23" gives 2.3 and shows
					// vc_star_three, and 50 or more shows vc_star_five_bolck. Icons are set
					// through Picasso with an empty URL, so the placeholder drawable is what
					// appears.
					if (scoreRate / 10 >= 0 && scoreRate / 10 < 1) {
						AsyncImageUtils.setImagePicasso(mContext, rank_star,
								"", R.drawable.vc_star_one);
					} else if (scoreRate / 10 < 2 && scoreRate / 10 >= 1) {
						AsyncImageUtils.setImagePicasso(mContext, rank_star,
								"", R.drawable.vc_star_two);
					} else if (scoreRate / 10 < 3 && scoreRate / 10 >= 2) {
						AsyncImageUtils.setImagePicasso(mContext, rank_star,
								"", R.drawable.vc_star_three);
					} else if (scoreRate / 10 < 4 && scoreRate / 10 >= 3) {
						AsyncImageUtils.setImagePicasso(mContext, rank_star,
								"", R.drawable.vc_star_four);
					} else if (scoreRate / 10 < 5 && scoreRate / 10 >= 4) {
						AsyncImageUtils.setImagePicasso(mContext, rank_star,
								"", R.drawable.vc_star_five);
					} else if (scoreRate / 10 >= 5) {
						AsyncImageUtils.setImagePicasso(mContext, rank_star,
								"", R.drawable.vc_star_five_bolck);
					} else {
						// A negative score falls through to vc_star_one.
						AsyncImageUtils.setImagePicasso(mContext, rank_star,
								"", R.drawable.vc_star_one);
					}
				}
				AsyncImageUtils.setImagePicasso(mContext, cover_image,
						item.cover_image, R.drawable.vc_default_bg);
				name.setText(item.name);
				address.setText(item.address);
				average_price_x.setText(item.per_capita);
				// An empty or null star name is replaced by three spaces, so the grade text is
				// written on every bind.
				if (item.hotel_star_name != null
						&& item.hotel_star_name.length() > 0) {
					grade.setText(item.hotel_star_name);
				} else {
					grade.setText("   ");
				}
				// The distance text passes through formateRate and str2double before "km" is
				// added; the whole distance layout is hidden when there is none.
				if (item.distance != null && item.distance.length() > 0) {
					linearLayout.setVisibility(View.VISIBLE);
					distance.setText(MsStringUtils.str2double(Validate
							.formateRate(item.distance)) + "km");
				} else {
					linearLayout.setVisibility(View.GONE);
				}

			}
		}
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		// Only the layout and row listener are chosen here; inGetView does all the field binding.
		// Any other object yields null.
		if (obj instanceof HodelListBean) {
			return new MSListViewItem(position, mActivity,
					R.layout.item_specialoffer, itemClickListener);
		}

		return null;
	}

	@Override
	public void asyncData() {
		// The loading layout is shown only on the first request of this list instance.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		Api api = new Api(apiCallback, app);
		api.getSearchList(cityCode, districtCode, page, mPerpage,
				keyword, priceRange, sortType, regionId, categoryId, sortField);
	}
}
