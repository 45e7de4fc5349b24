/*
 * Shows a local list of FunShopType items in the food_item layout, with no server paging. allList
 * holds every item, and asyncData or foodlist copies into mDataList only the items whose
 * category_id matches categoryId. A categoryId of "-1" means all items. Each row shows the
 * quantity found in cartList through getnum, a plus button and, when the quantity is above zero, a
 * minus button. viewMode 1 hides one view in every row.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.FilmList2TagClickListener;
import unnamed.FunShopDecrementListener;
import unnamed.FunShopDetailClickListener;
import unnamed.FunShopIncrementListener;

/**
 * 分页列表view
 */
public class FilmList2 extends MSPullListView {
	private final String tag="demo";

	private MainApplication app;
	private View.OnClickListener clickListener;
	private MSListViewParam addCountParam;
	private   MSListViewParam reduceCountParam;
	/**
	 * The constructors leave this as "", which matches only items whose category_id is also "",
	 * until foodlist sets a real id.
	 */
	String categoryId="";
	/**
	 * Not set by any constructor. foodlist must supply it before rows are built, because getnum
	 * reads its size.
	 */
	private ArrayList<FunShopType> cartList;
	public int viewMode=0;
	public String keyword;
    String sortOrder;

	public FilmList2(PullToRefreshListView listview,
					 Activity activity, int viewMode) {
		super(listview,2,activity);
		app= ((FLActivity)activity).mApp;
		this.viewMode=viewMode;   
		initStart();
	}

	public static ArrayList getCartList(FilmList2 list) {
        return list.cartList;
    }
	
	public FilmList2(PullToRefreshListView listview,
			Activity activity, ArrayList<FunShopType> foodlist) {
		super(listview,2,activity);
		app= ((FLActivity)activity).mApp; 
		// allList is assigned after super() returns but before initStart, so the first asyncData
		// call already sees it.
		this.allList=foodlist; 
		initStart();
	} 

	public void refresh(){
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage=10;

		super.ensureUi();

		//设置item里的子view点击监听
		clickListener=new FilmList2TagClickListener(this);
	}

	@Override
	public void inGetView(View convertView, int position) {
		if(mDataList.get(position) instanceof FunShopType){
			FunShopType item =(FunShopType)mDataList.get(position); 
			ImageView iv=(ImageView)convertView.findViewById(2131100480); 
			AsyncImageUtils.setImagePicasso(mActivity, iv, item.picture,R.drawable.ic_handle);
		}
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {

		//自定义组装数据
		MSListViewItem item=null;
		if(obj instanceof FunShopType){
			final FunShopType res=(FunShopType) obj; 
			item=new MSListViewItem(position,
							mActivity,
							R.layout.food_item,
							clickListener);
			//加入参数列表
			MSListViewParam param=null;
			param= new MSListViewParam(2131100480,R.drawable.ic_handle,true);  
			param.setOnclickLinstener(new FunShopDetailClickListener(this,res));
			item.add(param);
			param= new MSListViewParam(R.id.shop_two,res.title,true);  
			item.add(param);
			//人均
			param= new MSListViewParam(R.id.f_price, setmoneyString(res.price)+"",true);  
			item.add(param); 
            //已选数量
            int getnum=getnum(cartList, res.id);
			  
			// An item in the cart shows its cart quantity and a working minus button. Otherwise
			// the count shows res.num, and both the count and the minus button are hidden. The
			// plus button is always visible.
			if (getnum>0) {
				 addCountParam= new MSListViewParam(R.id.shop_abovenum, getnum+"",true);

				 reduceCountParam= new MSListViewParam(R.id.shop_reduce
						 , "",true);
				reduceCountParam.setOnclickLinstener(new FunShopDecrementListener(this,res));
			}else{
				addCountParam= new MSListViewParam(R.id.shop_abovenum, res.num+"",false);
				reduceCountParam= new MSListViewParam(R.id.shop_reduce
						, "",false);
			}

			param= new MSListViewParam(R.id.shop_add
					, "",true);
			param.setOnclickLinstener(new FunShopIncrementListener(this,res));
			item.add(param);
			item.add(addCountParam);
			item.add(reduceCountParam);
			  

			// viewMode 1 hides this view, and any other mode shows it.
			if (viewMode==1) {
				item.add(new MSListViewParam(2131099665, "", false));
			}else{
				item.add(new MSListViewParam(2131099665, "", true));
			}
		}
		return item;
	}

	@Override
	public void asyncData() {
		// Clears the row cache and the data list before refilling, so a reload never shows an item
		// twice. actionType is held at 2 while filling and set to 0 afterwards.
		this.mLVIsList.clear();
		this.mDataList.clear();
		this.actionType = 2;
		if (allList !=null) {
			for (int i = 0; i < allList.size();i++) {  
				if("-1".equals(categoryId)){
					mDataList.add(allList.get(i)); 
				}else{
					if(categoryId.equals(allList.get(i).category_id)){
						mDataList.add(allList.get(i)); 
					}
				} 
			}
		}
		// Every item arrives in one pass, so paging is turned off.
		this.setMorePage(false);
		this.setFinish();
		this.actionType = 0; 

	}

	private ArrayList<FunShopType> allList;
	/**
	 * Replaces the data, category, cart, keyword and sort order, then rebuilds the rows right away
	 * with the same filter as asyncData. id must be non-null unless it is "-1".
	 */
	public void foodlist(ArrayList<FunShopType> foodlist,String id,ArrayList<FunShopType> cartList,String keyword,String orderBy){ 
		this.allList=foodlist;
		this.categoryId=id;
		this.cartList=cartList;
		this.keyword=keyword;
        this.sortOrder=orderBy;
		this.mLVIsList.clear();
		this.mDataList.clear();
		this.actionType = 2;  
		if (allList !=null) {
			for (int i = 0; i < allList.size();i++) {  
				if("-1".equals(id)){
					mDataList.add(allList.get(i)); 
				}else{
					if(id.equals(allList.get(i).category_id)){
						mDataList.add(this.allList.get(i)); 
					}
				} 
			}
		}
		this.setMorePage(false);
		this.setFinish();
		this.actionType = 0;
	}

	public String setmoneyString(String val) {
		  // Parses the price and formats it to two decimals, so "12.5" becomes "12.50".
		  double money=MsStringUtils.str2double(val);
		  DecimalFormat df = new DecimalFormat("######0.00");  
		  return df.format(money); 
		}
	
	public int getnum(ArrayList<FunShopType> list ,String setting){
		int m=0;
		// Returns the num of the first entry whose id matches, and 0 when none match.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).id.equals(setting)) {
				m= list.get(i).num;
				break;
			}
		}
		return m;
	}

}
