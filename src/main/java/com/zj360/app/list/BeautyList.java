/*
 * Lists beauty shops in a pull-to-refresh view, filtered by area, district and category, and
 * optionally by a search keyword. asyncData picks the request. With a non-empty keyword it calls
 * Api.getSearchShopList; otherwise it calls Api.getShopList with the price bounds and sortType.
 * Both requests are paged by page and mPerpage and answered through loadCallBack. matchListItem
 * maps each BeautyType into a list_beauty_item row with title, address, category, order badge,
 * stars, distance and price, and inGetView loads the cover image into it. refresh(...) replaces
 * filters before reloading, and the two empty-state methods forward to the hosting
 * BeautySearchActivity.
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
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.BeautyItemClickListener;
import unnamed.BeautyListCallback;
import unnamed.BeautyListNoopClickListener;

public class BeautyList extends MSPullListView {
	private final String sourceName = "demo";
	CallBack loadCallBack;
	private MainApplication app;
	String areaId;
	/**
	 * The price bounds start at 0 and sortType at 1 until refresh(categoryId, priceMin, priceMax,
	 * sortType) replaces them; no constructor sets them.
	 */
	int priceMin = 0;
	int priceMax = 0;
	int sortType = 1;
	String districtId;
	String categoryId;
	public String keyword;
	BeautySearchActivity activity;
	private View.OnClickListener itemClickListener;
	/**
	 * Makes asyncData show the loading layout only on its first call; later reloads and page
	 * fetches skip it.
	 */
	boolean firstLoad = true;

	public BeautyList(PullToRefreshListView listView, Activity activity, String areaId, String districtId, String category) {
		super(listView, 2, activity);
		this.loadCallBack = new BeautyListCallback(this);
		this.app = ((FLActivity)activity).mApp;
		this.areaId = areaId;
		this.districtId = districtId;
		// categoryId must hold a decimal integer, because asyncData parses it with
		// Integer.valueOf, which throws on null or non-numeric text.
		this.categoryId = category;
		this.initStart();
	}

	public BeautyList(PullToRefreshListView listView, BeautySearchActivity activity, String areaId, String districtId, String category , String keyword) {
		super(listView, 2, activity);
		this.loadCallBack = new BeautyListCallback(this);
		this.app = activity.mApp;
		this.areaId = areaId;
		this.activity = activity;
		this.districtId = districtId;
		this.categoryId = category;
		this.keyword = keyword;
		this.initStart();
	}

	public void refresh() {
		this.refreshStart();
	}

	/**
	 * All four filters are replaced before refreshStart, so the reload requests with the new
	 * values.
	 */
	public void refresh(String categoryId, int priceMin, int priceMax, int sortType) {
		this.categoryId = categoryId;
		this.priceMin = priceMin;
		this.priceMax = priceMax;
		this.sortType = sortType;
		this.refreshStart();
	}

	@Override
	public void ensureUi() {

		this.mPerpage = 10;
		super.ensureUi();

		itemClickListener = new BeautyListNoopClickListener(this);
	}


	/**
	 * super.inGetView is not called. For BeautyType positions this only loads cover_image into
	 * imageView1, with physical_cover_320 as the fallback drawable.
	 */
	@Override
	public void inGetView(View v, int position) {
		{

		if(this.mDataList.get(position) instanceof BeautyType) {
			BeautyType item = (BeautyType) this.mDataList.get(position);
			ImageView ab_image = (ImageView) v.findViewById(R.id.imageView1);
			ImageLoaderUtil.setImage(ab_image, item.cover_image, R.drawable.physical_cover_320);
			
			
		}

	}}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item = null;

		if (obj instanceof BeautyType) {
			BeautyType data = ((BeautyType) obj);
			item = new MSListViewItem(position, mActivity,R.layout.list_beauty_item, itemClickListener);
			item.add(new MSListViewParam(R.id.bi_title, data.name, true));
			
			item.add(new MSListViewParam(R.id.bi_address,	data.address, true));
			item.add(new MSListViewParam(R.id.ti_type,data.category_name, true));
			MSListViewParam shangimgParam ,shangParam ;
			// A vip of "0" adds both shang views with flag false. Any other value flags them true,
			// and the count view shows order_count followed by 人预购, e.g. 12 gives "12人预购".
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
			
			// The star drawable comes from score/10 in whole-number bands. For example, "37"
			// parses to 37.0, and 37/10 = 3.7 falls in [3,4), giving img_start_3. A value of 50 or
			// more gives img_start_5. A negative value misses every band and also reaches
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
				else if(iscore/10>= 5){
					imgStarParam = new MSListViewParam(R.id.img_star, R.drawable.img_start_5, true);
				}			
				else {
					imgStarParam = new MSListViewParam(R.id.img_star, R.drawable.img_start_5, true);
				}

			
		}	item.add(imgStarParam);
			
			MSListViewParam distanceParam;
			MSListViewParam adistanceParam;

			// A null or empty distance adds the distance text and icon with flag false. Otherwise
			// both are flagged true, and the formatted distance gets a km suffix.
			if(data.distance !=null&&data.distance.length()>0) {
			distanceParam = new MSListViewParam(R.id.human_icon,	R.drawable.location_icon, true);
			adistanceParam = new MSListViewParam(R.id.bi_distance,	Validate.formateRate(data.distance)+	"km", true);
			}
			else{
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
			
			// Taps on ti_bth go to BeautyItemClickListener together with this row's data.
			MSListViewParam btnParam = new MSListViewParam(R.id.ti_bth,"",true);
			btnParam.setOnclickLinstener(new BeautyItemClickListener(this, data));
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
		// A non-empty keyword switches to the search request, which takes no price bounds or
		// sortType.
		if (this.keyword != null && this.keyword.length() > 0) {
			new Api(loadCallBack, app).getSearchShopList(page, mPerpage, this.areaId, this.districtId, Integer.valueOf(this.categoryId), 2, this.keyword);
		} else {
			new Api(loadCallBack, app).getShopList(page, mPerpage, this.areaId, this.districtId, Integer.valueOf(this.categoryId), this.priceMin, this.priceMax, 2, this.sortType, 3);
		}
	}
	
	/**
	 * Both empty-state methods use activity, which only the BeautySearchActivity constructor sets.
	 */
	public void showSearchEmpty() {
		this.activity.showEmpty();
	}
	
	public void DisSearchEmpty() {
		this.activity.disshowEmpty();
	}
}
