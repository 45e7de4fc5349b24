/*
 * Lists cake shops in a pull-to-refresh view. It uses the same list_beauty_item rows and field
 * rules as the beauty list, but with FoodListType.res items and an int category. Four constructors
 * set different subsets of city, district, category, price bounds and keyword before initStart;
 * unset ints stay 0 and unset strings null. asyncData calls Api.getSearchShopList when keyword is
 * non-empty and Api.getShopList otherwise, both paged by page and mPerpage, with results sent to
 * loadCallBack. matchListItem builds each row's text, badge, stars, distance and price, inGetView
 * loads the cover image, and refresh(...) swaps the category and price bounds before reloading.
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
import com.zj360.app.cake.CakeSearchActivity;
import com.zj360.app.type.FoodListType;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.CakeItemClickListener;
import unnamed.CakeListCallback;
import unnamed.CakeListNoopClickListener;

public class CakeList extends MSPullListView {

	private final String sourceName = "demo";
	CallBack loadCallBack;
	private MainApplication app;
	private int minPrice;
	private int maxPrice;
	private String cityId;
	private String districtId;
	private int categoryId;
	private String keyword;
	CakeSearchActivity activity;
	private View.OnClickListener itemClickListener;
	/**
	 * Makes asyncData show the loading layout only on its first call; later reloads and next pages
	 * skip it.
	 */
	boolean firstLoad = true;
	
	/**
	 * Leaves cityId, districtId and keyword null, and categoryId, minPrice and maxPrice at 0,
	 * until refresh(categoryId, minPrice, maxPrice) sets the ints.
	 */
	public CakeList(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);
		this.loadCallBack = new CakeListCallback(this);
		this.app = ((FLActivity)activity).mApp;
		this.initStart();
	}
	
	public CakeList(PullToRefreshListView listView, Activity activity, String cityId, String districtId, int categoryId) {
		super(listView, 2, activity);
		this.loadCallBack = new CakeListCallback(this);
		// The host must be an FLActivity for the mApp lookup to work, as in every constructor
		// here.
		this.app = ((FLActivity)activity).mApp;
		this.categoryId = categoryId;
		this.cityId = cityId;
		this.districtId = districtId;
		this.initStart();
	}
	
	public CakeList(PullToRefreshListView listView, Activity activity, String cityId, String districtId, int categoryId, int minPrice, int maxPrice) {
		super(listView, 2, activity);
		this.loadCallBack = new CakeListCallback(this);
		this.app = ((FLActivity)activity).mApp;
		this.minPrice = minPrice;
		this.maxPrice = maxPrice;
		this.categoryId = categoryId;
		this.cityId = cityId;
		this.districtId = districtId;
		this.initStart();
	}
	
	/**
	 * Static accessor that returns the private keyword of target to code outside this class. It is
	 * null unless the CakeSearchActivity constructor supplied one.
	 */
	public static String getKeyword(CakeList target) {
		return target.keyword;
	}

	/**
	 * The only constructor that sets activity and keyword, and so the only one after which
	 * showSearchEmpty and DisSearchEmpty can reach a host.
	 */
	public CakeList(PullToRefreshListView listView, CakeSearchActivity activity,	String cityId, String districtId, int categoryId, String keyword) {
		super(listView, 2, activity);
		this.loadCallBack = new CakeListCallback(this);
		this.app = activity.mApp;
		this.activity = activity;
		this.categoryId = categoryId;
		this.cityId = cityId;
		this.districtId = districtId;
		this.keyword = keyword;
		this.initStart();
	}

	
	/**
	 * Changes only category and price bounds before refreshStart; cityId, districtId and keyword
	 * keep their values.
	 */
	public void refresh(int categoryId, int minPrice, int maxPrice) {
		this.categoryId = categoryId;
		this.minPrice = minPrice;
		this.maxPrice = maxPrice;
		this.refreshStart();	
	}
	
	public void refresh() {
		this.refreshStart();
	}

	@Override
	public void ensureUi() {

		// Set before super.ensureUi(), so the base setup already uses ten items per page.
		this.mPerpage = 10;
		super.ensureUi();

		itemClickListener = new CakeListNoopClickListener(this);
	}

	/**
	 * super.inGetView is not called. For FoodListType.res positions this only loads cover_image
	 * into imageView1, with physical_cover_320 as the fallback.
	 */
	@Override
	public void inGetView(View v, int position) {
		if(this.mDataList.get(position) instanceof FoodListType.res) {
			FoodListType.res item = (FoodListType.res) this.mDataList.get(position);
			ImageView ab_image = (ImageView) v.findViewById(R.id.imageView1);
			ImageLoaderUtil.setImage(ab_image, item.cover_image, R.drawable.physical_cover_320);
		}
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		// Objects that are not FoodListType.res get no row from this method; item stays null.
		MSListViewItem item = null;
		if (obj instanceof FoodListType.res) {
			FoodListType.res data = ((FoodListType.res) obj);
			item = new MSListViewItem(position,mActivity, R.layout.list_beauty_item, this.itemClickListener);
			item.add(new MSListViewParam(R.id.bi_title, data.name, true));
			
			item.add(new MSListViewParam(R.id.bi_address, data.address, true));
			item.add(new MSListViewParam(R.id.ti_type,data.category_name, true));
			MSListViewParam shangimgParam ,shangParam ;
			// A vip of "0" flags both shang views false. Any other value flags them true and shows
			// order_count plus 人预购, e.g. 5 gives "5人预购".
			if(data.vip.equals("0")){
			shangimgParam = new MSListViewParam(R.id.shang_img,	"商", false);
			shangParam = new MSListViewParam(R.id.bi_shang,	"商", false);}
			else {
				shangimgParam = new MSListViewParam(R.id.shang_img,	"商", true);
				shangParam = new MSListViewParam(R.id.bi_shang,	data.order_count +"人预购", true);
				}
			item.add(shangimgParam);
			item.add(shangParam);
			
			MSListViewParam imgStarParam = null;
			
			// The star band is score/10 rounded down into a range. "42" gives 4.2 and img_start_4,
			// and "8" gives 0.8 and img_start_0. A value of 50 or more, or a negative one, ends at
			// img_start_5.
			if(data.score != null ){
				double iscore = MsStringUtils.str2double(data.score);
				if(iscore/10>=0&&iscore/10<1) {
					imgStarParam = new MSListViewParam(R.id.img_star, R.drawable.img_start_0, true);
				}
				else if(iscore/10< 2&&iscore/10>=1){
					imgStarParam = new MSListViewParam(R.id.img_star, R.drawable.img_start_1, true);
				}
				else if(iscore/10< 3&&iscore/10>=2){
					imgStarParam = new MSListViewParam(R.id.img_star, R.drawable.img_start_2, true);
				}
				else if(iscore/10< 4&&iscore/10>=3){
					imgStarParam = new MSListViewParam(R.id.img_star, R.drawable.img_start_3, true);
				}
				else if(iscore/10< 5&&iscore/10>=4){
					imgStarParam = new MSListViewParam(R.id.img_star, R.drawable.img_start_4, true);
				}
				else if(iscore/10>=5){
					imgStarParam = new MSListViewParam(R.id.img_star, R.drawable.img_start_5, true);
				}
				else {
					imgStarParam = new MSListViewParam(R.id.img_star, R.drawable.img_start_5, true);
				}
				
			}	item.add(imgStarParam);
			
			
			MSListViewParam distanceParam;
			MSListViewParam adistanceParam;
			// A null or empty distance flags the distance text and icon false. Otherwise the
			// formatted value gets a km suffix and both are flagged true.
			if(data.distance !=null&&data.distance.length()>0) {
			distanceParam = new MSListViewParam(R.id.human_icon,	R.drawable.location_icon, true);
			adistanceParam = new MSListViewParam(R.id.bi_distance,	Validate.formateRate(data.distance)+ "km", true);
			}else{
				adistanceParam = new MSListViewParam(R.id.bi_distance,	"0", false);
				distanceParam = new MSListViewParam(R.id.human_icon,	R.drawable.location_icon, false);
				
			}
			item.add(adistanceParam);
			item.add(distanceParam);
			
			MSListViewParam prticeParam;
			MSListViewParam aprticeParam;
	
			// Without per_capita, the price text is "0" and bi_price_pro is flagged false.
			if(data.per_capita!=null&&data.per_capita.length()>0) {			
				prticeParam = new MSListViewParam(R.id.bi_price,	Validate.formateRate(data.per_capita)+"", true);
				aprticeParam = new MSListViewParam(R.id.bi_price_pro,	"", true);		
			}else 
				{		
				prticeParam = new MSListViewParam(R.id.bi_price,	"0", true);
				aprticeParam = new MSListViewParam(R.id.bi_price_pro,	"", false);			
			}
			
			item.add(prticeParam);
			item.add(aprticeParam);
			
			// Taps on ti_bth go to CakeItemClickListener together with this row's data.
			MSListViewParam btnParam = new MSListViewParam(R.id.ti_bth,	"",	true);
			btnParam.setOnclickLinstener(new CakeItemClickListener(this, data));
			item.add(btnParam);
		}
		return item;
	}

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// A non-empty keyword uses the search request, which ignores the price bounds; otherwise
		// getShopList receives the stored city, district, category and price values.
		if (this.keyword != null && this.keyword.length() > 0) {
			new Api(loadCallBack, app).getSearchShopList(page, mPerpage, this.cityId, this.districtId, this.categoryId, 5, this.keyword);
		} else {
			new Api(loadCallBack, app).getShopList(
					page, mPerpage, this.cityId, this.districtId, this.categoryId, this.minPrice, 0, 5, this.maxPrice, 3);
		}
	}
	
	/**
	 * Rounds to two decimals by formatting with DecimalFormat, which rounds HALF_EVEN by default,
	 * then parsing the text back. 3.14159 becomes "3.14" and then 3.14, and 7 becomes "7.00" and
	 * then 7.0. The 0 before the point keeps at least one integer digit.
	 */
	public double setmoney(double money){
		DecimalFormat df = new DecimalFormat("######0.00");   
		return MsStringUtils.str2double(df.format(money));  		
	}

	/**
	 * Both empty-state methods need activity, which only the CakeSearchActivity constructor sets.
	 */
	public void showSearchEmpty() {
		this.activity.showEmpty();
	}
	
	public void DisSearchEmpty() {
		this.activity.disshowEmpty();
	}
}
