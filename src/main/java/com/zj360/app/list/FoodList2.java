/*
 * Shows an in-memory list of Food dishes, each with add and remove controls, and makes no network
 * request. foodlist(...) stores the full dish list, a category filter and the cart. It then
 * refills mDataList with the dishes whose category id equals the filter, or with every dish for
 * "-1"; asyncData repeats the same filtering from the stored fields. matchListItem uses getnum on
 * the cart to decide whether a dish's count and minus button show, and mode decides whether the
 * food_control view is visible. inGetView fills in the price text and loads the photo for each
 * row.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.type.Food;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.FoodDecreaseClickListener;
import unnamed.FoodIncreaseClickListener;
import unnamed.FoodList2NoOpClickListener;
import unnamed.FoodPhotoClickListener;

public class FoodList2 extends MSPullListView {
	private final String tag = "demo";
	 /**
	  * "-1" keeps every dish; any other value keeps only dishes whose getCategory_id() equals it
	  * exactly.
	  */
	 String categoryId = "";
	private MainApplication app;
	private ArrayList<Food> foods;
	private ArrayList<Food> cartFoods;
	/**
	 * 0 shows the food_control view on every row and any other value hides it; the constructor
	 * that takes a dish list leaves it at 0.
	 */
	int mode=0;

	
	public FoodList2(PullToRefreshListView lv, Activity activity,int mode) {
		super(lv,2, activity);
		app = ((FLActivity)activity).mApp;
		this.mode=mode;
		this.initStart();
	}
	public FoodList2(PullToRefreshListView lv, Activity activity,ArrayList<Food> foods){
		super(lv,2, activity);
		app = ((FLActivity)activity).mApp;
		this.foods=foods;
		this.initStart();
	}
	public void refresh() {
		this.refreshStart();
	}


	private View.OnClickListener itemClickListener;
	@Override
	public void ensureUi() {
		mPerpage = 10;// 每页大小
		super.ensureUi();

		itemClickListener = new FoodList2NoOpClickListener(this);
	};
	@Override
	public void inGetView(View convertView, int p) {
		if(this.mDataList.get(p) instanceof Food){
		Food food = (Food) this.mDataList.get(p);

		final ImageView photo = (ImageView) convertView.findViewById(R.id.shopphoto);
		TextView price= (TextView) convertView.findViewById(R.id.Consumption);
		// For example, price "12" with unit "份" becomes "12元/份"; without a unit, only "12元" is
		// shown.
		if (food.getUnit() != null && food.getUnit().length() > 0)
			price.setText(food.getPrice() + "元/" + food.getUnit());
		else price.setText(food.getPrice() + "元");
		// 设置图片
		AsyncImageUtils.setImagePicasso(mActivity, photo, food.getPicture(),R.drawable.load_image_bg);							   

		LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.food_info);
		// The food_info block shows only when the price parses to more than zero.
		if (MsStringUtils.str2double(food.getPrice()) > 0)
			ll.setVisibility(View.VISIBLE);
		else
			ll.setVisibility(View.GONE);
		}
	}

	private MSListViewParam countParam;
	private MSListViewParam plusParam;
	@Override
	public MSListViewItem matchListItem(Object itemData, int listviewindex) {

			if (itemData instanceof Food) {
				Food food=(Food) itemData;
			MSListViewItem item = new MSListViewItem(listviewindex, mActivity,R.layout.mainmenu_page_more_item, itemClickListener);// 参数一拿到此条数据下标，参数二上下文，参数三是当前layout
			MSListViewParam xf=new MSListViewParam(R.id.shopphoto,R.drawable.load_image_bg,true);//图片
			xf.setOnclickLinstener(new FoodPhotoClickListener(this,food));
			item.add(xf);
			item.add(new MSListViewParam(R.id.dish_name,food.getName(),true));//菜名
			double f_price = MsStringUtils.str2double(food.getPrice());
			if(f_price>0)food.getPrice();
			// The count shown comes from the cart, not from the dish itself; a dish absent from
			// the cart gives 0.
			int num=getnum(this.cartFoods,food.getId());
			// A positive cart count shows the number and a minus button wired to
			// FoodDecreaseClickListener. Otherwise both are hidden, so no decrease listener is
			// attached.
			if(num>0){
				countParam = new MSListViewParam(R.id.food_num, num+"", true);
				plusParam=new MSListViewParam(R.id.food_sub,"",true);
				plusParam.setOnclickLinstener(new FoodDecreaseClickListener(this,food));
			}
			else {
				countParam = new MSListViewParam(R.id.food_num, food.getNum()+"", false);
				plusParam=new MSListViewParam(R.id.food_sub,"",false);
			}
			// The plus button is always visible and wired, whatever the cart holds.
			MSListViewParam jf=new MSListViewParam(R.id.food_add,"",true);//加号
			jf.setOnclickLinstener(new FoodIncreaseClickListener(this, food));
			item.add(jf);
			item.add(countParam);
			item.add(plusParam);
			if(mode==0)item.add(new MSListViewParam(R.id.food_control,"",Boolean.valueOf(true)));
			else item.add(new MSListViewParam(R.id.food_control,"",Boolean.valueOf(false)));
			return item;
			}
		return null;
	}

	@Override
	public void asyncData() {
		// Both lists are cleared first, so the refill replaces the old rows instead of adding to
		// them. actionType stays 2 while rows are added and returns to 0 after setFinish.
		this.mLVIsList.clear();
		this.mDataList.clear();
		this.actionType = 2;
		if (foods!=null){
			for (int i = 0; i < foods.size(); i++) {
				if ("-1".equals(this.categoryId)) {
					this.mDataList.add(this.foods.get(i));
					}
				 else {
					if (this.categoryId.equals(foods.get(i).getCategory_id())) {
						this.mDataList.add(this.foods.get(i));
						}
					}
				}
		}
		// Everything is loaded at once, so further pages are turned off before finishing.
		this.setMorePage(false);
		this.setFinish();
		this.actionType = 0;
	}


	// 传入值

	public void foodlist(ArrayList<Food> foods,String categoryId,ArrayList<Food> cartFoods) {
		// The cart reference is stored here, and matchListItem later reads it through getnum.
		this.foods=foods;
        this.categoryId=categoryId;
        this.cartFoods=cartFoods;
			this.mLVIsList.clear();
			this.mDataList.clear();

			this.actionType = 2;

			if (foods!=null){
						for (int i = 0; i < foods.size(); i++) {
					if ("-1".equals(categoryId)) {
						this.mDataList.add(foods.get(i));
					}
					else{
					if (categoryId.equals(foods.get(i).getCategory_id())) {
						this.mDataList.add(this.foods.get(i));
					   }
					}
					}
				
			}
			this.setMorePage(false);
			this.setFinish();

			this.actionType = 0;
		}
	/**
	 * Loops over the list passed in, so that list must be non-null. The first entry whose id
	 * matches gives the count, and 0 means no match.
	 */
	public int getnum(ArrayList<Food> cartFoods,String shop_id){
		int n = 0;
		for (int k = 0; k < cartFoods.size(); k++) {
			// 购物车里有同ID的，取其数量
			if (cartFoods.get(k).getId().equals(shop_id)) {
				n=cartFoods.get(k).getNum();
				break;
			    }
			}
		return n;
	}

	/**
	 * Static accessor that returns the stored cart as a raw ArrayList.
	 */
	public static ArrayList getCartFoods(FoodList2 list2){
		
	    	return list2.cartFoods;
	
	}
	
	/**
	 * Parses the text and formats it with two decimals, for example "3.5" becomes "3.50".
	 */
	public String setmoneyString(String setmoney){
		double d = MsStringUtils.str2double(setmoney);
		DecimalFormat df = new DecimalFormat("######0.00");
		return df.format(d);
	}
}
