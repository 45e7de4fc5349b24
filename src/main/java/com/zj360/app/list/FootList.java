/*
 * Pages through shop records of type FoodListType.res ten at a time and binds each to the
 * item_foot_page layout. It works like FoodList but shows a single shop flag and sends some
 * request arguments as fixed values. asyncData uses the Api search call when a keyword exists and
 * the shop-list call otherwise, taking category, cuisine and price level from fields that the
 * constructors and refresh(...) set first. Replies go to the shared FootListCallBack.
 * matchListItem builds the view parameters for each record, inGetView loads its cover image, and
 * the search-empty helpers call the FootSearchActivity given to the search constructor.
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
import com.zj360.app.foot.FootSearchActivity;
import com.zj360.app.type.FoodListType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.FootItemClickListener;
import unnamed.FootListCallBack;
import unnamed.FootListNoOpClickListener;

public class FootList extends MSPullListView {
	private final String tag = "demo";

	/**
	 * One callback instance receives the reply of every request; it is built with this list, so it
	 * can reach back into it.
	 */
	CallBack callBack = new FootListCallBack(this);

	FootSearchActivity footSearchActivity;
	private String searchKeyword;
	private int cuisineId;
	private int priceLevel;

	private int categoryId;

	private String sortField;
	private String sortOrder;
	private MainApplication app;

	/**
	 * Cleared on the first asyncData call, so the loading layout appears only once.
	 */
	boolean firstLoad = true;

	/**
	 * Leaves category, cuisine, price level and the sort strings at 0 or null for every request.
	 */
	public FootList(PullToRefreshListView lv, Activity activity) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;

		this.initStart();
	}
	
	public FootList(PullToRefreshListView lv,Activity activity,String sortField, String sortOrder, int categoryId, int cuisineId, int price_level) {
		super(lv,2, activity);
		app = ((FLActivity)activity).mApp;
		this.cuisineId = cuisineId;
		this.priceLevel = price_level;
		this.categoryId =categoryId;
		this.sortField = sortField;
		this.sortOrder = sortOrder;
		this.initStart();
	}

	/**
	 * Leaves cuisineId and priceLevel at 0.
	 */
	public FootList(PullToRefreshListView lv,Activity activity,String sortField,String sortOrder,int categoryId){
		super(lv,2, activity);
		app = ((FLActivity)activity).mApp;
		this.categoryId = categoryId;
		this.sortField = sortField;
		this.sortOrder = sortOrder;
		this.initStart();
	}

	/**
	 * Replaces only the three filters this list sends, then reloads through refreshStart.
	 */
	public void refresh(int categoryId, int cuisineId, int priceLevel) {
		this.categoryId =categoryId;
		this.cuisineId = cuisineId;
		this.priceLevel = priceLevel;
		this.refreshStart();
	}

	public void refresh() {
		this.refreshStart();
	}

	/**
	 * The only constructor that sets footSearchActivity and searchKeyword; mApp is read directly
	 * from the typed activity.
	 */
	public FootList(PullToRefreshListView lv, FootSearchActivity activity,
			String sortField, String sortOrder, int categoryId, String keyword) {
		super(lv, 2, activity);
		app = activity.mApp;
		this.categoryId = categoryId;
		this.sortField = sortField;
		this.footSearchActivity = activity;
		this.sortOrder = sortOrder;
		this.searchKeyword = keyword;
		this.initStart();
	}

	private View.OnClickListener itemClickListener;

	@Override
	public void ensureUi() {
		// Assigned before super.ensureUi() runs, so any use of mPerpage inside it already sees 10.
		mPerpage = 10;// 每页大小
		super.ensureUi();
		itemClickListener = new FootListNoOpClickListener(this);
	}

	@Override
	public void inGetView(View convertView,int p) {
		// Only FoodListType.res rows load a cover image.
		if (mDataList.get(p) instanceof FoodListType.res) {
			FoodListType.res item = (FoodListType.res) mDataList.get(p);
			final ImageView image = (ImageView) convertView.findViewById(R.id.conver_image);
			AsyncImageUtils.setImagePicasso(mActivity, image, item.cover_image,R.drawable.load_image_bg);
		}}


	@Override
	public MSListViewItem matchListItem(Object itemData, int listviewindex) {
		// Returns null for any data that is not a FoodListType.res.
		if (itemData instanceof FoodListType.res) {
			FoodListType.res food = (FoodListType.res) itemData;
			MSListViewItem item = new MSListViewItem(listviewindex, mActivity, R.layout.item_foot_page, itemClickListener);// 参数一拿到此条数据下标，参数二上下文，参数三是当前layout
			item.add(new MSListViewParam(R.id.tv_name, food.name, true));
			item.add(new MSListViewParam(R.id.tv_address, food.address, true));
            item.add(new MSListViewParam(R.id.tv_category_name,food.category_name,true));
			MSListViewParam xf;
			MSListViewParam pa;
			// vip is compared without a null check, so it must be present. For "0" the shop flag
			// and the order count are hidden; any other value shows both, for example "12人预购" for
			// an order_count of 12.
			if (food.vip.equals("0")) {
				xf = new MSListViewParam(R.id.flag_shop, "商", false);
				pa = new MSListViewParam(R.id.number, "商", false);
			} else {
				xf = new MSListViewParam(R.id.flag_shop, "商", true);
				pa = new MSListViewParam(R.id.number, food.order_count + "人预购", true);
			}
			item.add(xf);
			item.add(pa);
			MSListViewParam dl = null;
			// Uses the same bands of ten as FoodList: a score of "37" becomes 3.7 and selects
			// star_04, 50 or more selects star_06, and a negative score also falls to star_06. A
			// null score leaves dl null.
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
			// With no distance text, both the kilometre value and the location icon are hidden.
			if (food.distance == null || (food.distance.length() <= 0)) {
				jl = new MSListViewParam(R.id.kilometer, "0", false);
				nt = new MSListViewParam(R.id.dingwei, R.drawable.dingwei,
						false);

			} else {
				jl = new MSListViewParam(R.id.kilometer, Validate
						.formateRate(food.distance)
						+ "km", true);
				nt = new MSListViewParam(R.id.dingwei, R.drawable.dingwei,
						true);
			}
			item.add(jl);
			item.add(nt);
			MSListViewParam xf1;
			MSListViewParam xfw;
			// With no per-capita text, "0" is still shown but the unit view is hidden.
			if (food.per_capita != null && (food.per_capita.length() > 0)) {
				xf1 = new MSListViewParam(R.id.Consumption, Validate
						.formateRate(food.per_capita)
						+ "", true);
				xfw = new MSListViewParam(R.id.unit, "", true);
			} else {
				xf1 = new MSListViewParam(R.id.Consumption, "0", true);
				xfw = new MSListViewParam(R.id.unit, "", false);
			}

			item.add(xf1);
			item.add(xfw);
			
			MSListViewParam click_pchi = new MSListViewParam(R.id.ll_more,
					"",true);
			// Only the ll_more area gets a per-record listener, built with this list and the row's
			// record.
			click_pchi.setOnclickLinstener(new FootItemClickListener(this, food));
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

		// Only categoryId, cuisineId and priceLevel come from fields; the literals 8 in the search
		// call and 0, 8 and 3 in the list call are the same on every request. In the search call,
		// 8 sits where FoodList passes its distance range.
		if (searchKeyword != null && searchKeyword.length() > 0)
			new Api(this.callBack, this.app).getSearchShopList(this.page,
					this.mPerpage, this.sortField, this.sortOrder,
					this.categoryId ,8, searchKeyword);
		else 
			new Api(this.callBack, this.app).getShopList(this.page,
					this.mPerpage, this.sortField, this.sortOrder,
					this.categoryId, this.cuisineId,0,8,this.priceLevel,3);
	}

	/**
	 * Rounds to two decimals by formatting and parsing back, for example 2.5 becomes "2.50" and
	 * then 2.5.
	 */
	public double setmoney(double setmoney) {
		DecimalFormat df = new DecimalFormat("######0.00");
		String moneyresult_one = df.format(setmoney);
		return MsStringUtils.str2double(moneyresult_one);
	}

	/**
	 * Static accessor for the private keyword, taking the list as its argument.
	 */
	public static String getSearchKeyword(FootList list) {
		return list.searchKeyword;
	}

	/**
	 * Both helpers call footSearchActivity, which only the search constructor sets.
	 */
	public void showSearchEmpty() {
		footSearchActivity.showEmpty();
	}

	public void DisSearchEmpty() {
		footSearchActivity.disshowEmpty();
	}
	

}
