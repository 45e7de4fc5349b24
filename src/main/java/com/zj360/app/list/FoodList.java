/*
 * Pages through shop records of type FoodListType.res in a pull-to-refresh list, ten per request,
 * and binds each record to the item_food_page layout. asyncData sends the current filter fields
 * and page number to Api. It uses the search call when a keyword is present and the filtered
 * shop-list call otherwise, and all replies go to one shared FoodListCallBack2. Constructors and
 * refresh(...) write the filter fields before calling initStart or refreshStart, so the next
 * request carries the values set just before it. matchListItem turns each record into view
 * parameters, inGetView loads its cover image, and the search-empty helpers reach the search
 * screen given to the search constructor.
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
import com.zj360.app.food.FoodSearchActivity;
import com.zj360.app.type.FoodListType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.FoodItemClickListener;
import unnamed.FoodListCallBack2;
import unnamed.FoodListNoOpClickListener;

public class FoodList extends MSPullListView {
	private final String tag = "demo";
	private int categoryId;
	private String sortField;
	private String sortOrder;
	private MainApplication app;
	private int cuisineId;
	private int priceLevel;
	private int sortType;
	private int regionId;
	private int distanceRange;
	/**
	 * One callback instance receives the reply of every Api request this list makes; it is built
	 * with this list, so it can reach back into it.
	 */
	CallBack callBack = new FoodListCallBack2(this);
	FoodSearchActivity searchActivity;
	private String searchKeyword;
	/**
	 * Cleared on the first asyncData call, so the full-screen loading layout appears once and not
	 * on later pages or refreshes.
	 */
	boolean firstLoad = true;

	/**
	 * Leaves every filter at its default of 0 or null, so asyncData sends zeros and null sort
	 * strings to getShopList.
	 */
	public FoodList(PullToRefreshListView lv, Activity activity) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;

		this.initStart();
	}

	public FoodList(PullToRefreshListView lv, Activity activity,
			String sortField, String sortOrder, int categoryId, int cuisineId,
			int priceLevel, int distanceRange, int sortType, int regionId) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.cuisineId = cuisineId;
		this.priceLevel = priceLevel;
		this.distanceRange = distanceRange;
		this.regionId = regionId;
		this.sortType = sortType;
		this.categoryId = categoryId;
		this.sortField = sortField;
		this.sortOrder = sortOrder;
		// Called only after every field is assigned, so whatever initStart starts already sees the
		// filters.
		this.initStart();
	}

	/**
	 * Replaces five filters and keeps sortField, sortOrder, distanceRange and any keyword, then
	 * reloads through refreshStart.
	 */
	public void refresh(int category_id, int cuisineId, int priceLevel,
			int sortType, int regionId) {
		this.categoryId = category_id;
		this.cuisineId = cuisineId;
		this.priceLevel = priceLevel;
		this.regionId = regionId;
		this.sortType = sortType;
		this.refreshStart();
	}

	public void refresh() {
		this.refreshStart();
	}

	/**
	 * The only constructor that sets searchActivity and searchKeyword; mActivity is read here
	 * because super has already stored the activity.
	 */
	public FoodList(PullToRefreshListView lv, FoodSearchActivity activity,
			String sortField, String sortOrder, int categoryId,
			int distanceRange, String keyword) {
		super(lv, 2, activity);
		app = ((FLActivity) mActivity).mApp;
		this.distanceRange = distanceRange;
		searchActivity = activity;
		this.categoryId = categoryId;
		this.sortField = sortField;
		this.sortOrder = sortOrder;
		this.searchKeyword = keyword;
		this.initStart();
	}

	private View.OnClickListener itemClickListener;

	@Override
	public void ensureUi() {
		// Assigned before super.ensureUi() runs, so any use of mPerpage inside it already sees 10;
		// asyncData sends it as the page size.
		mPerpage = 10;// 每页大小
		super.ensureUi();
		itemClickListener = new FoodListNoOpClickListener(this);
	}

	@Override
	public void inGetView(View convertView, int p) {
		// Only FoodListType.res rows have a cover image to load; other row types are left as
		// built.
		if (mDataList.get(p) instanceof FoodListType.res) {
			FoodListType.res item = (FoodListType.res) mDataList.get(p);
			final ImageView image = (ImageView) convertView
					.findViewById(R.id.conver_image);
			AsyncImageUtils.setImagePicasso(mActivity, image,
					item.cover_image, R.drawable.load_image_bg);
		}
	}

	@Override
	public MSListViewItem matchListItem(Object itemData, int listviewindex) {
		if (itemData instanceof FoodListType.res) {
			FoodListType.res food = (FoodListType.res) itemData;
			MSListViewItem item = new MSListViewItem(listviewindex, mActivity,
					R.layout.item_food_page, itemClickListener);// 参数一拿到此条数据下标，参数二上下文，参数三是当前layout
			item.add(new MSListViewParam(R.id.tv_name, food.name, true));
			item.add(new MSListViewParam(R.id.tv_address, food.address, true));
			item.add(new MSListViewParam(R.id.tv_category_name,
					food.category_name, true));
			MSListViewParam jbv;
			MSListViewParam wm;
			MSListViewParam pa;
			// vip is compared without a null check, so it must be present. For "0" the book and
			// delivery flags and the order count are hidden; for any other value each flag shows
			// only when its field is exactly "1".
			if (food.vip.equals("0")) {
				jbv = new MSListViewParam(R.id.flag_shop, "购", false);
				wm = new MSListViewParam(R.id.flag_delivery, "送", false);
				pa = new MSListViewParam(R.id.number, "", false);
			} else {
				if (food.can_book != null && food.can_book.equals("1")) {
					jbv = new MSListViewParam(R.id.flag_shop, "购", true);

				} else {
					jbv = new MSListViewParam(R.id.flag_shop, "购", false);
				}
				if (food.can_takeout != null && food.can_takeout.equals("1")) {
					wm = new MSListViewParam(R.id.flag_delivery, "送", true);

				} else {
					wm = new MSListViewParam(R.id.flag_delivery, "送", false);
				}

				// For example, an order_count of 12 shows as "12人预购".
				pa = new MSListViewParam(R.id.number, food.order_count + "人预购",
						true);
			}
			item.add(jbv);
			item.add(pa);
			item.add(wm);

			MSListViewParam dl = null;
			// The score is split into bands of ten: 0 to 9.99 gives star_01, 10 to 19.99 gives
			// star_02, and so on up to 50 or more for star_06. For example, "37" becomes 3.7 after
			// dividing by ten, which selects star_04. With a null score, dl stays null.
			if (food.score != null) {
				double float_score = MsStringUtils.str2double(food.score);
				if (((float_score / 10.0) >= 0) && ((float_score / 10.0) < 1)) {
					dl = new MSListViewParam(R.id.cutlery_class,
							R.drawable.star_01, true);
				} else if (((float_score / 10.0) < 2)
						&& ((float_score / 10.0) >= 1)) {
					dl = new MSListViewParam(R.id.cutlery_class,
							R.drawable.star_02, true);
				} else if (((float_score / 10.0) < 3)
						&& ((float_score / 10.0) >= 2)) {
					dl = new MSListViewParam(R.id.cutlery_class,
							R.drawable.star_03, true);
				} else if (((float_score / 10.0) < 4)
						&& ((float_score / 10.0) >= 3)) {
					dl = new MSListViewParam(R.id.cutlery_class,
							R.drawable.star_04, true);
				} else if (((float_score / 10.0) < 5)
						&& ((float_score / 10.0) >= 4)) {
					dl = new MSListViewParam(R.id.cutlery_class,
							R.drawable.star_05, true);
				} else if ((float_score / 10.0) >= 5) {
					dl = new MSListViewParam(R.id.cutlery_class,
							R.drawable.star_06, true);
				} else {

					dl = new MSListViewParam(R.id.cutlery_class,
							R.drawable.star_06, true);
				}

			}
			item.add(dl);
			MSListViewParam jl;
			MSListViewParam nt;
			// With no distance text, the kilometre value and location icon are both hidden;
			// otherwise the value from Validate.formateRate is shown with "km".
			if (food.distance == null || (food.distance.length() <= 0)) {
				jl = new MSListViewParam(R.id.kilometer, "0", false);
				nt = new MSListViewParam(R.id.dingwei, R.drawable.dingwei, false);
			} else {
				jl = new MSListViewParam(R.id.kilometer, Validate
						.formateRate(food.distance)
						+ "km", true);
				nt = new MSListViewParam(R.id.dingwei, R.drawable.dingwei, true);
			}
			item.add(jl);
			item.add(nt);
			MSListViewParam xf;
			MSListViewParam xfw;

			// With no per-capita text, the amount still shows as "0" but the unit view is hidden.
			if (food.per_capita != null && (food.per_capita.length() > 0)) {
				xf = new MSListViewParam(R.id.Consumption, Validate
						.formateRate(food.per_capita)
						+ "", true);
				xfw = new MSListViewParam(R.id.unit, "", true);
			} else {
				xf = new MSListViewParam(R.id.Consumption, "0", true);
				xfw = new MSListViewParam(R.id.unit, "", false);
			}

			item.add(xf);
			item.add(xfw);

			MSListViewParam click_pchi = new MSListViewParam(R.id.ll_more, "",
					true);
			// Only the ll_more area gets a per-record listener, built with this list and the row's
			// record.
			click_pchi.setOnclickLinstener(new FoodItemClickListener(this, food));
			item.add(click_pchi);
			return item;
		}
		return null;
	}

	@Override
	public void asyncData() {
		if (firstLoad == true) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		// A non-empty keyword selects the search request, which sends only category and distance
		// range as filters; otherwise all five filter fields go to getShopList.
		if (searchKeyword != null && searchKeyword.length() > 0)
			new Api(this.callBack, this.app).getSearchShopList(this.page,
					this.mPerpage, this.sortField, this.sortOrder,
					this.categoryId, this.distanceRange, searchKeyword);
		else
			new Api(this.callBack, this.app).getShopList(this.page,
					this.mPerpage, this.sortField, this.sortOrder,
					this.categoryId, this.cuisineId, this.priceLevel,
					this.distanceRange, this.sortType, this.regionId);

	}

	/**
	 * Rounds to two decimals by formatting and parsing back, for example 3.14159 becomes "3.14"
	 * and then 3.14.
	 */
	public double setmoney(double setmoney) {
		DecimalFormat df = new DecimalFormat("######0.00");
		String moneyresult_one = df.format(setmoney);
		return MsStringUtils.str2double(moneyresult_one);
	}

	/**
	 * Static accessor for the private keyword, taking the list as its argument.
	 */
	public static String getSearchKeyword(FoodList list) {
		return list.searchKeyword;
	}

	/**
	 * Both helpers call searchActivity, which only the search constructor sets.
	 */
	public void showSearchEmpty() {
		searchActivity.showEmpty();
	}

	public void DisSearchEmpty() {
		searchActivity.disshowEmpty();
	}

}
