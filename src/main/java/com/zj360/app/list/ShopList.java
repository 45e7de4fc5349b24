/*
 * A pull-to-refresh goods list that fetches goods page by page and binds each loaded entry to one
 * of two row layouts. asyncData shows a loading layout and asks goodList for page `page` of
 * mPerpage goods, filtered by category, region, sort type, sort order and keyword, with
 * listCallBack receiving the answer. An entry in mDataList is either a single ShopType, drawn as a
 * one-good row, or a List of ShopType, drawn as a two-cell grid row. matchListItem picks the
 * layout for an entry and inGetView fills it. Every constructor sets its fields before it calls
 * initStart.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopListActivity;
import com.zj360.app.shop.ShopSearchActivity;
import com.zj360.app.type.ShopListType;
import com.zj360.app.type.ShopType;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.List;

import unnamed.AddToCartCallback;
import unnamed.ShopItemAddCartClickListener;
import unnamed.ShopItemClickListener;
import unnamed.ShopGridFirstItemClickListener;
import unnamed.ShopListCallback;
import unnamed.ShopListClickListener;
import unnamed.ShopListFirstItemClickListener;
import unnamed.ShopListSecondItemClickListener;

public class ShopList extends MSPullListView {
	private final String cacheKey = "demo";
	private View.OnClickListener itemClickListener;
	public String keyword;
	/**
	 * These are the defaults kept by the two-argument constructor; asyncData sends both unchanged
	 * to goodList.
	 */
	int sortType = 0;
	int sortOrder = 1;
	String categoryId;
	String regionId;
	/**
	 * It is built with this list and passed to every goodList request in asyncData.
	 */
	CallBack listCallBack = new ShopListCallback(this);
	public CallBack dataCallBack = new AddToCartCallback(this);

	
	
	private MainApplication app;
	/**
	 * A static accessor, so code outside this class that holds a ShopList can reach its private
	 * application object.
	 */
	public static MainApplication getApp(ShopList list){
		return list.app;
	}
	public ShopListType shopListType;
	/**
	 * At most one of these two is set, by the matching constructor, and the two-argument
	 * constructor sets neither; showSearchEmpty and DisSearchEmpty therefore throw
	 * NullPointerException unless the ShopSearchActivity constructor was used.
	 */
	public ShopListActivity shopListActivity;
	public ShopSearchActivity shopSearchActivity;

	/**
	 * This leaves keyword, categoryId and regionId null and the sort at 0/1. The context must be
	 * an FLActivity, or the cast in the next statement throws ClassCastException.
	 */
	public ShopList(PullToRefreshListView listView, Activity context) {
		super(listView, 2, context);
		app = ((FLActivity) context).mApp;
		
		initStart();
	}
	/**
	 * It stores the screen and all filters before initStart, so every later asyncData call builds
	 * its request from them.
	 */
	public ShopList(PullToRefreshListView listView,ShopListActivity context,String keyword,int sortType,int sortOrder,String categoryid, String regionId) {
		super(listView, 2, context);
		app = ((FLActivity) context).mApp;
		this.shopListActivity = context;
		
		
		
		this.keyword = keyword;
		this.sortType = sortType;
		this.sortOrder = sortOrder;
		this.categoryId = categoryid;
		this.regionId = regionId;
		
		initStart();
	}
	
	/**
	 * Same as the ShopListActivity constructor, except that it keeps the search screen, which the
	 * empty-state helpers need.
	 */
	public ShopList(PullToRefreshListView listView,ShopSearchActivity context,String keyword,int sortType,int sortOrder,String categoryid, String regionId) {
		super(listView, 2, context);
		app = ((FLActivity) context).mApp;
		this.shopSearchActivity = context;
		
		
		
		this.keyword = keyword;
		this.sortType = sortType;
		this.sortOrder = sortOrder;
		this.categoryId = categoryid;
		this.regionId = regionId;
		
		initStart();
	}
	
	
	public void refresh(){
		refreshStart();		
	}
	//reloads the list with a new sort order
	public void refreshBytype(int sortOrder){
		this.sortOrder = sortOrder;
		refreshStart();
	}
	public void showSearchEmpty(){
		shopSearchActivity.showEmpty();
	}
	public void DisSearchEmpty(){
		shopSearchActivity.disshowEmpty();
	}

	@Override
	public void ensureUi() {	
		// The page size is set before super.ensureUi runs; asyncData later sends this same value
		// as the per-page count.
		mPerpage = 10;
		super.ensureUi();
		
		// The row listener is shared by every item that matchListItem creates.
		itemClickListener = new ShopListClickListener(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void inGetView(View view, int position) {
		super.inGetView(view, position);
		
		// The type test here must agree with matchListItem: a ShopType was given item_shop_spu and
		// a List was given item_shop_grid, so each branch only looks up ids from its own layout.
		if(mDataList.get(position) instanceof ShopType){
			final ShopType shoptype = (ShopType)mDataList.get(position);
			LinearLayout shopItem = (LinearLayout)view.findViewById(R.id.itemLayout);
			ImageView image = (ImageView)view.findViewById(R.id.imageGood);
			TextView goodName = (TextView)view.findViewById(2131099712);
			TextView price = (TextView)view.findViewById(R.id.tvPrice);
			TextView old_Price = (TextView)view.findViewById(R.id.tvOldPrice);
			TextView storehouse = (TextView)view.findViewById(R.id.tvStorehouse);
			ImageButton addCart = (ImageButton)view.findViewById(R.id.ibtnAddCart);
		
			goodName.setText(shoptype.name);
			
			// The single-row layout shows the raw price strings, while the grid branch passes
			// prices through Validate.subZeroAndDot.
			price.setText("￥" + shoptype.price);			
			old_Price.setText("￥" + shoptype.old_price);	
			// setPaintFlags replaces all paint flags with strike-through, which draws the old
			// price crossed out.
			old_Price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);			
			// The text is the area name, then the literal separator, then the category name.
			storehouse.setText(shoptype.area_name+"自营--"+shoptype.category_name);
			// New listeners are made on every bind so each one captures the good now at this
			// position, even when the view is recycled from another row.
			addCart.setOnClickListener(new ShopItemAddCartClickListener(this, shoptype));			
			ImageLoaderUtil.setImage(image, shoptype.cover, R.drawable.common_empty);
			shopItem.setOnClickListener(new ShopItemClickListener(this, shoptype));
		}
		else if(mDataList.get(position) instanceof List<?>){
			final List<ShopType> typelist = (List<ShopType>)mDataList.get(position);
			
			LinearLayout shop_leftItem = (LinearLayout)view.findViewById(R.id.carLayout1);
			RelativeLayout left_imageLayout = (RelativeLayout)view.findViewById(R.id.leftImageLayout);
			ImageView left_image = (ImageView)view.findViewById(R.id.leftImageGood);	
			view.findViewById(R.id.leftImageGoodBuyIbtn);
			TextView left_goodName = (TextView)view.findViewById(R.id.leftTvName);			
			TextView left_price = (TextView)view.findViewById(R.id.leftTvPrice);
			TextView left_old_Price = (TextView)view.findViewById(R.id.leftTvOldPrice);
			TextView left_storehouse = (TextView)view.findViewById(R.id.leftTvStorehouse);
			view.findViewById(2131100132);
			view.findViewById(2131100289);

			LinearLayout shop_rightItem = (LinearLayout)view.findViewById(R.id.carLayout2);
			RelativeLayout right_imageLayout = (RelativeLayout)view.findViewById(R.id.rightImageLayout);			
			ImageView right_image = (ImageView)view.findViewById(R.id.rightImageGood);
			view.findViewById(R.id.rightImageGoodBuyIbtn);			
			TextView right_goodName = (TextView)view.findViewById(R.id.rightTvName);
			TextView right_price = (TextView)view.findViewById(R.id.rightTvPrice);					
			TextView right_old_Price = (TextView)view.findViewById(R.id.rightTvOldPrice);	
			TextView right_storehouse = (TextView)view.findViewById(R.id.rightTvStorehouse);
			
			// Each image cell is a square of side (width − 20·density)/2; for example, width 1080
			// and density 3 give (1080 − 60)/2 = 510 px.
			int itemWidth = (int)((FLActivity) mActivity).getWidth();
			float densityD = ((FLActivity) mActivity).getMetricsDensity();
			LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams((int)(((float)itemWidth - 20*densityD)/2),(int)(((float)itemWidth - 20*densityD)/2));	
			imageLp.gravity = Gravity.CENTER;
			left_imageLayout.setLayoutParams(imageLp);			
			// Both cells share one LayoutParams instance, so they always get the same size.
			right_imageLayout.setLayoutParams(imageLp);
		
			// Size 2 fills both cells and size 1 fills only the left one. Any other size changes
			// no text or image, so the row keeps what its recycled view last showed.
			if(typelist.size()==2){
				///////////////////////////////////////////////////////////// left				
				if(left_image.getTag()==null || !left_image.getTag().equals(typelist.get(0).cover)){
					// The image is fetched only when the view's tag differs from this good's cover;
					// later binds of this view for the same cover skip the load.
					left_image.setTag(typelist.get(0).cover);
					ImageLoaderUtil.setImage(left_image, typelist.get(0).cover, R.drawable.common_empty);
				}	
				// Concatenating "" turns the name into a String, and a null name appears as the
				// text "null".
				left_goodName.setText(typelist.get(0).name+"");	
				// The price is passed through Validate.subZeroAndDot, and a trailing space is
				// appended to it.
				left_price.setText("￥" + Validate.subZeroAndDot(typelist.get(0).price)+" ");	
				left_old_Price.setText("￥" + Validate.subZeroAndDot(typelist.get(0).old_price)+" ");	
				left_old_Price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);				
				left_storehouse.setText(typelist.get(0).area_name+"自营--"+typelist.get(0).category_name);
				shop_leftItem.setOnClickListener(new ShopListFirstItemClickListener(this, typelist));
		
		///////////////////////////////////////////////////// right				
				shop_rightItem.setVisibility(View.VISIBLE);
				// This tag check works like the left one: the image reloads only when the cover
				// changes.
				if(right_image.getTag()==null || !right_image.getTag().equals(typelist.get(1).cover)){
			
					String str = "imageGood2-----------"+position;
					right_image.setTag(typelist.get(1).cover);
					ImageLoaderUtil.setImage(right_image, typelist.get(1).cover, R.drawable.common_empty);	
			
				}	
				right_goodName.setText(typelist.get(1).name+"");	
				right_price.setText("￥" + Validate.subZeroAndDot(typelist.get(1).price)+" ");	
		
				right_old_Price.setText("￥" + Validate.subZeroAndDot(typelist.get(1).old_price)+" ");	
				right_old_Price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);				
				right_storehouse.setText(typelist.get(1).area_name+"自营--"+typelist.get(1).category_name);
				shop_rightItem.setOnClickListener(new ShopListSecondItemClickListener(this, typelist));
			}
			
			else if(typelist.size()==1){
				// INVISIBLE keeps the cell's space, so the lone left cell stays at half width
				// rather than stretching.
				shop_rightItem.setVisibility(View.INVISIBLE);	
				
				// Unlike the pair branch, this branch always reloads without comparing tags, and
				// its placeholder is common_logo instead of common_empty.
				left_image.setTag(typelist.get(0).cover);
				ImageLoaderUtil.setImage(left_image, typelist.get(0).cover, R.drawable.common_logo);	
				left_goodName.setText(typelist.get(0).name+"");	
				left_price.setText("￥" + Validate.subZeroAndDot(typelist.get(0).price)+" ");	
				left_old_Price.setText("￥" + Validate.subZeroAndDot(typelist.get(0).old_price)+" ");	
				left_old_Price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);				
				left_storehouse.setText(typelist.get(0).area_name+"自营--"+typelist.get(0).category_name);
				// The lone-good row uses its own listener class, not the one the pair branch gives
				// the left cell.
				shop_leftItem.setOnClickListener(new ShopGridFirstItemClickListener(this, typelist));
			}
		}
		
		
	}
	
	
	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		MSListViewItem item = null;
		if(data instanceof ShopType){	
			item = new MSListViewItem(position, mActivity, R.layout.item_shop_spu, itemClickListener);
		}else if(data instanceof List<?>){
			item = new MSListViewItem(position, mActivity, R.layout.item_shop_grid, itemClickListener);
		}
		// The result is null for any entry that is neither a ShopType nor a List.
		return item;
		
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// `page` comes from the base list and changes as pages load or refresh.
		new Api(listCallBack, app).goodList(page, mPerpage, categoryId, regionId, sortType, sortOrder, keyword);
	}



}
