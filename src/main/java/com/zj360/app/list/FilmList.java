/*
 * Shows a paged pull-to-refresh list of shop entries (FoodListType.res) in the aty_fun_shop_item
 * layout, ten per page. The constructors set area, category, distance, sort and range filters, and
 * refresh(int,int,int) replaces the last three and reloads. asyncData calls getSearchShopList when
 * searchKeyword is non-empty and getShopList otherwise. Both send their results to
 * FilmListCallback. searchActivity is set only by the FilmSearchActivity constructor, so
 * showSearchEmpty and DisSearchEmpty need a list built that way.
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
import com.zj360.app.film.FilmSearchActivity;
import com.zj360.app.type.FoodListType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.FilmClickListener;
import unnamed.FilmListCallback;
import unnamed.FilmTagClickListener;

/**
 * 分页列表view
 */
public class FilmList extends MSPullListView {
	private final String tag="demo";
	
	private MainApplication app;
	private String areaId,categoryId,searchKeyword; 
	private int distanceType;
	private View.OnClickListener clickListener;
	private int sortType,rangeType;
	
	/**
	 * Returns the private keyword to code outside the class that holds a FilmList.
	 */
	public static String getSearchKeyword(FilmList list) {
        return list.searchKeyword;
    }

    FilmSearchActivity searchActivity;
	boolean firstLoad = true; 

	public FilmList(PullToRefreshListView listview,
						 Activity activity ) {
		super(listview,2,activity);
		// The activity must be an FLActivity, or the cast throws ClassCastException.
		app= ((FLActivity)activity).mApp; 
		initStart();
	}

	/**
	 * sortType and rangeType keep their default of 0 with this constructor.
	 */
	public FilmList(PullToRefreshListView listview, Activity activity,String areaId,String categoryId, int distanceType) {
		super(listview,2,activity);
		app= ((FLActivity)activity).mApp; 
		this.distanceType = distanceType;
		this.areaId = areaId;
		this.categoryId = categoryId; 
		initStart(); 
	}
	public FilmList(PullToRefreshListView listview, Activity activity,String areaId,String categoryId, int distanceType,int sortType,int rangeType) {
		super(listview,2,activity);
		app= ((FLActivity)activity).mApp; 
		this.sortType = sortType; 
		this.rangeType = rangeType;
		this.distanceType = distanceType;
		this.areaId = areaId;
		this.categoryId = categoryId; 
		initStart(); 
	}
	public FilmList(PullToRefreshListView listview, FilmSearchActivity activity,String areaId,String categoryId, int distanceType,String searchKeyword) {
        super(listview,2,activity);
        app= activity.mApp; 
        this.distanceType = distanceType;
        this.areaId = areaId;
        this.searchActivity = activity;
        this.categoryId = categoryId; 
        this.searchKeyword = searchKeyword;
        initStart(); 
    }
	/**
	 * 按条件刷新数据
	 */
	public void refresh(int distanceType,int sortType,int rangeType){ 
		// areaId, categoryId and searchKeyword stay as set by the constructor. Only these three
		// filters change before the reload.
		this.distanceType=distanceType;
		this.sortType = sortType;
		this.rangeType = rangeType;
		refreshStart();
	}
	
	public void refresh(){
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Set before the superclass setup runs. asyncData passes it to both API calls as the page
		// size.
		mPerpage=10;

		super.ensureUi();

		//设置item里的子view点击监听
		clickListener=new FilmTagClickListener(this);
	}

	@Override
	public void inGetView(View convertView, int position) {
		if(mDataList.get(position) instanceof FoodListType.res){
			FoodListType.res item =(FoodListType.res)mDataList.get(position); 
			ImageView iv=(ImageView)convertView.findViewById(R.id.pic);
			AsyncImageUtils.setImagePicasso(mActivity, iv, item.cover_image,R.drawable.ic_handle);
		}
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {

		//自定义组装数据
		MSListViewItem item=null;
		if(obj instanceof FoodListType.res){
			FoodListType.res res=(FoodListType.res) obj; 
			item=new MSListViewItem(position,
							mActivity,
							R.layout.aty_fun_shop_item,
							clickListener);
			//加入参数列表
			MSListViewParam param=null;
			param= new MSListViewParam(R.id.shop_name,res.name,true); 
			item.add(param);
			
			param= new MSListViewParam(R.id.address_temporary,res.address,true);  
			item.add(param); 
			param= new MSListViewParam(R.id.fun_category,res.category_name,true);  
			item.add(param);  
			MSListViewParam cost_per;
			
			// vip must be non-null because it is compared directly. When vip is "0", both the 商
			// label and the pre-order text are hidden. Otherwise the pre-order text shows, for
			// example, 8 orders as "8人预购".
			if(res.vip.equals("0")){
				param= new MSListViewParam(R.id.deal_text,"商",false);  
				cost_per = new MSListViewParam(R.id.deal_person, "商",
						false);
				item.add(param);
				item.add(cost_per);
			}else{ 
				param= new MSListViewParam(R.id.deal_text,"商",true);  
				item.add(param); 
				cost_per = new MSListViewParam(R.id.deal_person, res.order_count
						+ "人预购", true); 
				item.add(cost_per);
			}
			
			
			//评分 
			param=null;
			// Uses the same buckets as score ÷ 10. For example, "42" gives 4.2, which picks
			// ic_five_image. A null score leaves param null, and that null is added.
			if(res.score!=null){ 
				double a=MsStringUtils.str2double(res.score); 
				 if (a/10 >= 0 && a/10< 1) {
						param = new MSListViewParam(R.id.idImgLight,
								R.drawable.ic_one_image, true);
					} else if (a/10 < 2 && a/10 >= 1) {
						param = new MSListViewParam(R.id.idImgLight,
								R.drawable.ic_two_image, true);
					} else if (a/10 < 3 && a/10 >= 2) {
						param = new MSListViewParam(R.id.idImgLight,
								R.drawable.ic_three_image, true);
					} else if (a/10 < 4 && a/10 >= 3) {
						param = new MSListViewParam(R.id.idImgLight,
								R.drawable.ic_four_image, true);
					} else if (a/10 < 5 && a/10 >= 4) {
						param = new MSListViewParam(R.id.idImgLight,
								R.drawable.ic_five_image, true);
					} else if (a/10 >= 5) {
						param = new MSListViewParam(R.id.idImgLight,
								R.drawable.ic_six_image, true);
					} else {
						param = new MSListViewParam(R.id.idImgLight,
								R.drawable.ic_six_image, true);
					}
					
			}  
				item.add(param);
				//距离 
			if (res.distance != null && res.distance.length() > 0) {
				MSListViewParam param1;
				param = new MSListViewParam(R.id.distance, 
						R.drawable.ic_location, true);
				param1 = new MSListViewParam(R.id.distance1,Validate.formateRate(res.distance)+"km", true);
				item.add(param1);
				item.add(param);
			} else { 
				MSListViewParam param1;
				param = new MSListViewParam(R.id.distance,
						 R.drawable.ic_location, false); 
				param1 = new MSListViewParam(R.id.distance1, "0", false);
				item.add(param1);
				item.add(param);
			}
			 
			//人均
			MSListViewParam param3;
			// When per_capita is missing, the price still shows "0", but f_pricestring is hidden.
			// param3 is added after either branch.
			if (res.per_capita != null && res.per_capita.length() > 0) { 
				param = new MSListViewParam(R.id.f_price, Validate.formateRate(res.per_capita)+"",true);   
				param3 = new MSListViewParam(R.id.f_pricestring,"",true);
				item.add(param);
			} else {
				param = new MSListViewParam(R.id.f_price, "0", true);  
				param3 = new MSListViewParam(R.id.f_pricestring,
						"", false);
				item.add(param);
			}
			item.add(param3);
			//Button red
			param= new MSListViewParam(R.id.redbutton,"",true);  
			param.setOnclickLinstener(new FilmClickListener(this, res)); 
			item.add(param); 

		}
		return item;
	}
  
	CallBack callBack=new FilmListCallback(this);

	@Override
	public void asyncData() {
		
		// The loading overlay appears only on the first load of this list instance.
		if (firstLoad == true) {
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		
		// An empty keyword counts as no keyword, so it uses the plain shop list request.
		if (searchKeyword!=null&&searchKeyword.length()>0) {
			new Api(callBack,app).getSearchShopList(page, mPerpage, areaId, categoryId, distanceType, 7, searchKeyword); 
		} else {
			new Api(callBack,app).getShopList(page, mPerpage, areaId, categoryId, distanceType,
					sortType,0,7,rangeType,3);
		} 
	}
	
	/** 保留两位小数 
	 * val
	 * */
	public double setmoney(double val) {  
		// The pattern rounds to two decimals and always keeps at least one integer digit. For
		// example, 3.14159 formats to "3.14", which is parsed back to 3.14.
		DecimalFormat df = new DecimalFormat("######0.00");  
		return MsStringUtils.str2double(df.format(val)); 
		
	    
	}
	
	/**
	 * Needs the search constructor. Otherwise searchActivity is null.
	 */
	public void showSearchEmpty() {
	    searchActivity.showEmpty();
	}
	
	public void DisSearchEmpty() {
        searchActivity.disshowEmpty();
    }
}
