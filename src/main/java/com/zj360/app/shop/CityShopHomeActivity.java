/*
 * Shows a city shop's home page by hiding the content, showing a loading layout and requesting
 * goods categories and banner ads. The stored area id is reset to "0" first, and the ad request
 * uses the stored city id. onCreate must bind views before attaching handlers or starting
 * requests, because both steps use the views linkUiVar looks up. A receiver for four shop, cart
 * and order actions lives from onCreate to onDestroy. The cart count is requested on every resume
 * while logged in, and setCategoryType rebuilds the category rows from a list.
 */
package com.zj360.app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.CategoryType;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.BannerLayout;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CartNumCallBack;
import unnamed.CategoryCallBack;
import unnamed.CategoryClickListener;
import unnamed.CityShopReceiver;
import unnamed.FinishClickListener6;
import unnamed.HideTipsClickListener;
import unnamed.HomeBannerCallBack;
import unnamed.NoOpClickListener11;
import unnamed.OrderListClickListener;
import unnamed.ShopAreaClickListener;
import unnamed.ShopCartClickListener;
import unnamed.ShopCategoryClickListener;
import unnamed.ShopCategoryOpenListener;
import unnamed.SigninTipsClickListener;

/**
 * 城市专区首页
 */
public class CityShopHomeActivity extends FLActivity {
	/**
	 * Obtained in onCreate before any view work, so setCategoryType can only run after onCreate
	 * has finished.
	 */
	private LayoutInflater layoutInflater;
	
	public TextView titleView;
	public TextView subtitleView;
	
	public ImageView headerImage;
	ImageButton backButton;
	
	Button cartButton;
	Button orderButton;
	
	Button searchButton;
	Button sortButton;
	Button filterButton;

	/**
	 * The same instance is registered in onCreate and unregistered in onDestroy; replacing it in
	 * between would unregister the wrong object.
	 */
	BroadcastReceiver receiver;
	
	public ScrollView contentScroll;
	//搜索布局
	public LinearLayout searchLayout; 
	
	LinearLayout areaLayout;
	LinearLayout goodsLayout;
	LinearLayout shopLayout;
	LinearLayout categoryLayout;
	/**
	 * Both lists start as null and this class never assigns them, so any code reading them must
	 * handle null.
	 */
	public ArrayList<CategoryType> categoryTypes = null;
	public ArrayList<HomeBanner> banners = null;
	
	DisplayImageOptions imageOptions;
	public BannerLayout bannerLayout;
	/**
	 * Filled in ensureUi from the stored city id preference and passed straight into the ad list
	 * request.
	 */
	public String cityId;
	
	/**
	 * These callbacks are built at field initialisation with this activity and handed to Api
	 * requests in ensureUi and onResume.
	 */
	public CallBack adCallBack = new HomeBannerCallBack(this);
	
	CallBack categoryCallBack = new CategoryCallBack(this);
	public CallBack cartCallBack = new CartNumCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cityshop_home);

		// One stub drawable covers loading, empty URI and failure, and RGB_565 stores 2 bytes per
		// pixel instead of 4 for ARGB_8888, halving cached bitmap memory.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_stub)		// 默认加载图片
		.showImageForEmptyUri(R.drawable.ic_stub)	//空链接显示图片
		.showImageOnFail(R.drawable.ic_stub)	//加载失败显示图片
		.cacheInMemory(true)	//图片保存到内存
		.cacheOnDisk(true)		//图片保存到disk
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		layoutInflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Order matters: bindListener and ensureUi dereference the views found here, so running
		// either one first would throw a NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();

		// Registered only after the UI and requests are set up; the filter matches these four
		// action strings exactly.
		receiver = new CityShopReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		
		intentFilter.addAction("com.zj360.shop.area");
		intentFilter.addAction("com.zj360.cart.add");
		intentFilter.addAction("com.zj360.cart.go");
		intentFilter.addAction("com.zj360.order.sub");
		this.registerReceiver(receiver, intentFilter);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the registration in onCreate; unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		this.unregisterReceiver(receiver);
		// Clears the AsyncImageUtils cache each time this screen is destroyed.
		AsyncImageUtils.clearCache(mContext);
	}

	
	/**
	 * 链接变量
	 */
	@Override	
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.backButton);
		
		titleView = (TextView) findViewById(R.id.cityShopHomeTopTitle);
		
		bannerLayout = (BannerLayout) findViewById(R.id.cityShopHomePicSliderLayout);
		//设置轮播上下文
		bannerLayout.update(mActivity);
		
		areaLayout = (LinearLayout) findViewById(R.id.areaSortLayout);
		goodsLayout = (LinearLayout) findViewById(R.id.goodSortLayout);
		
		shopLayout = (LinearLayout) findViewById(R.id.shopSortLayout);
		categoryLayout = (LinearLayout) findViewById(R.id.catSortLayout);
		
		subtitleView = (TextView) findViewById(R.id.areaButtonTxt);
		contentScroll =  (ScrollView) findViewById(R.id.contentScroll);
		
		sortButton = (Button) findViewById(R.id.sortButton);
		filterButton = (Button) findViewById(R.id.filterButton);
		searchButton = (Button) findViewById(R.id.searchButton);
		headerImage = (ImageView) findViewById(R.id.cityShopHomeStoreThumbImage);
		
		cartButton = (Button) findViewById(R.id.cartButton);
		orderButton = (Button) findViewById(R.id.myOrderButton);
		
		searchLayout = (LinearLayout) findViewById(R.id.cityShopHomeSearchLayout);
	}

	/**
	 * 绑定事件
	 */
	@Override
	public void bindListener() {
        searchLayout.setOnClickListener(new NoOpClickListener11(this));
		cartButton.setOnClickListener(new HideTipsClickListener(this));
		orderButton.setOnClickListener(new SigninTipsClickListener(this));
		backButton.setOnClickListener(new FinishClickListener6(this));
		areaLayout.setOnClickListener(new ShopCategoryOpenListener(this));
		
		sortButton.setOnClickListener(new ShopCategoryClickListener(this));
		searchButton.setOnClickListener(new OrderListClickListener(this));
		titleView.setOnClickListener(new ShopAreaClickListener(this));
		
		filterButton.setOnClickListener(new ShopCartClickListener(this));
		
	}

	/**
	 * 确保UI 请求服务器
	 */
	@Override
	public void ensureUi() {
		//隐藏内容
		contentScroll.setVisibility(View.GONE);
		//显示加载中...
		showLoadingLayout("努力加载中...");
		
		//默认区域的id 0
		mApp.setPreference("local.zj360.area.id", "0");
		//加载商品分类
		new Api(categoryCallBack, mApp).goodCategory(0);
		
		//加载广告接口   local.zj360.city.id 本地城市id
		cityId = mApp.getPreference("local.zj360.city.id");
		// The area id reset to "0" just above is read back here; a null or empty value would also
		// fall back to "0", so the ad request never gets an empty area id.
		String areaId = mApp.getPreference("local.zj360.area.id");
		if (areaId == null || areaId.length() <= 0) areaId = "0";
		new Api(adCallBack, mApp).getAdList(cityId, areaId);
	}
	
	
	@Override
	protected void onResume() {
		// Runs on every return to this screen, so the cart count is refreshed after the user
		// visits other screens, but only while logged in.
		super.onResume();
		//加载购物车数量
		if (mApp.isLogged())
			new Api(cartCallBack, mApp).cartNum();
	}


	/**
	 * 九宫格  分类导航名称设置
	 * @param array
	 */
	public void setCategoryType(ArrayList<CategoryType> array) {
		// Old cells are removed first so repeated calls replace the rows instead of appending; an
		// empty list leaves the layout empty.
		categoryLayout.removeAllViews();
		int arrayCount = array.size();	//分类总个数
		for (int i = 0; i < arrayCount; i++) {
			// Inflating with a null parent drops the root's layout params, so addView gives each
			// cell the container's default params.
			View view = layoutInflater.inflate(R.layout.cell_category_top, null);
			categoryLayout.addView(view);
			CategoryType model = array.get(i);
			
			LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.categoryCell);
			TextView textView = (TextView) view.findViewById(R.id.categoryName);
			
			ImageView thumbImage = (ImageView) view.findViewById(R.id.cityShopHomeStoreThumbImage);
			// A trailing space is appended to every category name.
			textView.setText(model.name + " ");
			
			// The thumbnail height is a quarter of getWidth(), using integer maths: a width of 720
			// gives 720 * 80 / 320 = 180 pixels.
			int w = getWidth();
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, w * 80 / 320);
			
			thumbImage.setLayoutParams(lp);
			ImageLoader.getInstance().displayImage(model.picture_b, thumbImage, imageOptions);

			// Each cell gets its own listener holding its CategoryType, so a click acts on that
			// cell's model.
			linearLayout.setOnClickListener(new CategoryClickListener(this, model));
		}
	}
	
	

}
