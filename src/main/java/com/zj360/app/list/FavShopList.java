/*
 * Turns shop records fetched through Api.collect into a pull-to-refresh list, ten per page.
 * asyncData asks for the current page, and FavShopListCallback receives the result through the
 * shared callBack field. matchListItem maps each FavShop onto the shop_collect_item views, giving
 * each view a text or drawable and a visibility flag. inGetView then loads the picture. The check
 * marks depend on both filterFlag and each shop's check field, and toggleCheck flips one mark and
 * reloads. userActivity is set only by the UserFav2Activity constructor, so getData needs a list
 * built that way.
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
import com.zj360.app.type.FavShopType;
import com.zj360.app.user.UserFav2Activity;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.util.TimeUtil;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.FavShopClickListener;
import unnamed.FavShopListCallback;
import unnamed.FavShopTagClickListener;

/**
 * 分页列表view
 */
public class FavShopList extends MSPullListView {
	private final String tag="FavShopList";
	private MainApplication app;
	
	String keyword=null;
	boolean checkMode=false; 
	public ArrayList<FavShopType.FavShop> shopList=null;
	public ArrayList<FavShopType.FavShop> checkedList=null;
	private View.OnClickListener itemClickListener;
	public int filterFlag=0; //1 显示勾选状态，其他隐藏
	
	UserFav2Activity userActivity;
	/**
	 * Makes asyncData show the loading overlay only on this list's first load, not on later
	 * refreshes or pages.
	 */
	boolean firstLoad = true; 

	public FavShopList(PullToRefreshListView listview,  Activity activity ) {
		super(listview,2,activity);
		// The activity must be an FLActivity, or this cast throws ClassCastException.
		app= ((FLActivity)activity).mApp;
		initStart();
	}
	public FavShopList(PullToRefreshListView listview,  Activity activity,String keyword) {
		super(listview,2,activity);
		app= ((FLActivity)activity).mApp; 
		this.keyword=keyword;
		initStart();
	}
	
	public FavShopList(PullToRefreshListView listview,  UserFav2Activity activity) {
		super(listview,2,activity);
		app= activity.mApp;  
		userActivity=activity;
		initStart();
	}

	/**
	 * Returns the private app field to code outside the class that holds a FavShopList, such as
	 * its listener and callback classes.
	 */
	public static MainApplication getApp(FavShopList list) {
		return list.app;
	}

	public void refresh(){
		refreshStart(); 
	}

	/**
	 * Changes the check-mark mode and reloads, so every row is rebuilt with the new visibility.
	 */
	public void byflag(int a){
		filterFlag=a;
		refreshStart();
		
	} 
	
	@Override
	public void ensureUi() {
		// Sets the page size before the superclass setup runs. asyncData passes this value to
		// Api.collect.
		mPerpage=10;
		
		super.ensureUi(); 
		
		//设置item里的子view点击监听
		itemClickListener=new FavShopTagClickListener(this);
	}

	@Override
	public void inGetView(View convertView, int position) {
		// Only FavShop entries get an image. Any other entry in mDataList is left as it is.
		if(mDataList.get(position) instanceof FavShopType.FavShop){
			FavShopType.FavShop item =(FavShopType.FavShop)mDataList.get(position); 
			ImageView iv=(ImageView)convertView.findViewById(R.id.pic); 
			ImageLoaderUtil.setImage(iv,item.picture, R.drawable.ic_handle); //加载图片 
		}
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {

		//自定义组装数据
		MSListViewItem item=null;
		if(obj instanceof FavShopType.FavShop){
			FavShopType.FavShop res=(FavShopType.FavShop) obj; 
			item=new MSListViewItem(position,
							mActivity,
							R.layout.shop_collect_item,
							itemClickListener);
			//加入参数列表
			MSListViewParam param=null; 
			param= new MSListViewParam(R.id.shop_name,res.name,true);  
			item.add(param);
			//人均
			param= new MSListViewParam(R.id.f_price,res.per_capita,true);  
			item.add(param);
			//地点 
			param= new MSListViewParam(2131099669,res.address,true);  
			item.add(param); 
			//是否订购
			MSListViewParam messagehome;
			MSListViewParam param2;
			// vip is read with no null check, so every shop must carry it. When vip is "0", the 购
			// and 送 labels and the pre-order count are hidden. Otherwise a category_fid of "3"
			// shows 购 when can_book is "1" and 送 when can_takeout is "1". Other categories show 商
			// and hide 送.
			if (res.vip.equals("0")) { 
				param = new MSListViewParam(R.id.deal_text, "购", false); 
				messagehome = new MSListViewParam(R.id.send_text, "送", false); 
				param2 = new MSListViewParam(R.id.deal_person,
						"", false); 
			} else {
				 
				if (res.category_fid!=null&&res.category_fid.equals("3")) {
					
					if (res.can_book!=null&&res.can_book.equals("1")) {
						param = new MSListViewParam(R.id.deal_text, "购", true);
					} else {
						param = new MSListViewParam(R.id.deal_text, "购", false);
					}
					if (res.can_takeout!=null&&res.can_takeout.equals("1")) {
						messagehome = new MSListViewParam(R.id.send_text, "送", true);
					} else {
						messagehome = new MSListViewParam(R.id.send_text, "送", false);
					}
				}else {
					param = new MSListViewParam(R.id.deal_text, "商", true);
					messagehome = new MSListViewParam(R.id.send_text, "送", false);
				} 
				// The pre-order text is the count followed by the suffix, so an order_count of 12
				// shows "12人预购".
				param2 = new MSListViewParam(R.id.deal_person, res.order_count
						+ "人预购", true); 
			}
			item.add(param);
			item.add(param2);
			item.add(messagehome);

			//"/人" 

			if (res.category_fid!=null&&res.category_fid.equals("3")) { 
				param= new MSListViewParam(R.id.rigth,"/人",true);
				item.add(param);
			}
			else{
				param= new MSListViewParam(R.id.rigth,"/人",false);
				item.add(param);
			}
			
			 
			//根据filterFlag显示勾选状态
			MSListViewParam   addcountparam ;
			MSListViewParam   addimage;
			// With filterFlag 1, exactly one of the two check views is visible, and which one
			// depends on res.check. Any other value, including 2, hides both.
			if (filterFlag==1) {
				if (res.check) {
					addcountparam= new MSListViewParam(R.id.checkView,"",true);  
					item.add(addcountparam);
					addimage= new MSListViewParam(R.id.checkViewwuxuan,"",false);  
					item.add(addimage);
				} else {
					addcountparam= new MSListViewParam(R.id.checkView,"",false);  
					item.add(addcountparam);
					addimage= new MSListViewParam(R.id.checkViewwuxuan,"",true);  
					item.add(addimage);
				}
				 
			} else if (filterFlag==2) { 
				
				addcountparam= new MSListViewParam(R.id.checkView,"",false);  
				item.add(addcountparam);
				addimage= new MSListViewParam(R.id.checkViewwuxuan,"",false);  
				item.add(addimage);
			} else {
				addcountparam= new MSListViewParam(R.id.checkView,"",false);  
				item.add(addcountparam);
				addimage= new MSListViewParam(R.id.checkViewwuxuan,"",false);  
				item.add(addimage);
			} 
			param= new MSListViewParam(R.id.kill,"",true);
			// The listener gets both the shop and its row position.
			param.setOnClickListener(new FavShopClickListener(this, res, position));
			
			item.add(param); 
			
			
			
			//评分
			param=null;
			// The score is divided by ten and sorted into one-point buckets. For example, "35"
			// gives 3.5, which lands in [3,4) and picks ic_four_image. A score of 50 or more, and
			// any result below zero, falls to ic_six_image.
			if(res.score!=null){ 
				double a=MsStringUtils.str2double(res.score);
				if (a/10>= 0 && a/10<1) {
					param= new MSListViewParam(R.id.idImgLight,R.drawable.ic_one_image,true);
				} else if (a/10<2&&a/10>=1) {
					param= new MSListViewParam(R.id.idImgLight,R.drawable.ic_two_image,true);
				} else if (a/10<3&&a/10>=2) {
					param= new MSListViewParam(R.id.idImgLight,R.drawable.ic_three_image,true);
				} else if (a/10<4&&a/10>=3) {
					param= new MSListViewParam(R.id.idImgLight,R.drawable.ic_four_image,true);
				} else if (a/10<5&&a/10>=4) {
					param= new MSListViewParam(R.id.idImgLight,R.drawable.ic_five_image,true);
				} else if (a/10>=5) {
					param= new MSListViewParam(R.id.idImgLight,R.drawable.ic_six_image,true);
				} else {
					param= new MSListViewParam(R.id.idImgLight,R.drawable.ic_six_image,true);
				} 
				
			} 
				// When score is null, param is still null here, and that null is what gets added.
				item.add(param);
					
		}
		
		// Any object that is not a FavShop returns null.
		return item;
	}
 
	
	public CallBack callBack=new FavShopListCallback(this);

	@Override
	public void asyncData() {
		// Sets currentDay to today and nextDay to the following day before the request goes out.
		String TODAY = TimeUtil.formatDayTime(new Date().getTime());
		getDay(TODAY); 
		currentDay = TODAY;
		//下一天格式化时间文字
		getSpecifiedDayAfter(currentDay);
		if (firstLoad == true) {
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Each call makes a new Api that reports to the same callBack, with the superclass's
		// current page and the page size of 10.
		new Api(callBack,app).collect(page,mPerpage,1); 
		
	}
	//点击修改checkview
	public void toggleCheck(int position){ 
		// The first call points checkedList at shopList itself, which is the same list and not a
		// copy, so shopList must be non-null and position in range. Every call toggles the mark in
		// checkedList, and the reload carries the marks over by position.
		if (checkedList==null) {
			checkedList=shopList;
		}
		if (checkedList.get(position).check) {
			checkedList.get(position).check=false;
		}else {
			checkedList.get(position).check=true;
		}
		
		refreshStart(); 
		
		
		 
	}
	public void getData( ArrayList<FavShopType.FavShop> list){
		userActivity.getShopsData(list);
		 
	}


	/** 判断是那一天
	 * @param string
	 * @return */
	public static String getDay(String string){
		// Stays "-1" when the string can't be parsed as yyyy-MM-dd.
		String week="-1"; 
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date;
		try {
			date = format.parse(string);
			Calendar calendar = Calendar.getInstance();
		    calendar.setTime(date);
		    // Calendar numbers the week from Sunday as 1 to Saturday as 7, so 2 is Monday and
		    // gives 周一.
		    if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
		    	week="周一";
			}
		    else if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
		    	week="周二";
			}else if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
		    	week="周三";
			}else if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
		    	week="周四";
			} else if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
		    	week="周五";
			}else if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
		    	week="周六";
			} 
			else if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
		    	week="周日";
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
		}  
		return week;
	}
	public String nextDay,currentDay;
	 /**
     * 获取参数日期的下一天日期
     * 
     * @param specifiedDay
     */
    public void getSpecifiedDayAfter(String specifiedDay) {  
        Calendar c = Calendar.getInstance();  
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) { 
            e.printStackTrace();
        }  
        c.setTime(date);  
        int day = c.get(Calendar.DATE);  
        // Calendar is lenient by default, so adding one to the last day of a month rolls over to
        // the first day of the next month.
        c.set(Calendar.DATE, day + 1); 
        SimpleDateFormat simple=new SimpleDateFormat("yyyy-MM-dd");
        // nextDay is always written in yyyy-MM-dd form, whatever pattern was used to read the
        // input.
        String dayAfter = simple.format(c.getTime()); 
        nextDay = dayAfter;
    }  
	
	
	
}
