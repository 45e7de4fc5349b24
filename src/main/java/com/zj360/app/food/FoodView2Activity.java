/*
 * Shows a shop's detail page with its dishes. onCreate fetches a LayoutInflater, then runs
 * linkUiVar, bindListener and ensureUi in that order, and registers a receiver for the sign-in
 * broadcast, which onDestroy unregisters. ensureUi goes through getloc, which hides the content,
 * shows a loading overlay, reads the intent's id and type and sends two requests: shop details to
 * shopInfoCallBack and share data to shareCallBack. setFoods rebuilds the dish list from a given
 * list. Listener and callback objects each hold this activity, and the public fields and static
 * helpers let outside code reach the views and state.
 */
package com.zj360.app.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FoodType;
import com.zj360.app.type.ShareType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FoodShareCallBack;
import unnamed.FoodHideDialogListener;
import unnamed.FoodCallPhoneListener;
import unnamed.FoodNoopListener;
import unnamed.FoodHideLoginTipListener;
import unnamed.FoodSigninListener;
import unnamed.FoodCloseListener;
import unnamed.FoodCallConfirmListener;
import unnamed.FoodMapNavListener;
import unnamed.ShowPhotoListClick;
import unnamed.SelectMenuClick;
import unnamed.CollectCallBack2;
import unnamed.ReplyListClick;
import unnamed.OrderClick;
import unnamed.RightArrowClickListener;
import unnamed.LeftArrowClickListener;
import unnamed.PhotoPreviewClick;
import unnamed.CancelCollectCallBack3;
import unnamed.ShopInfoCallBack;
import unnamed.SignInReceiver2;
import unnamed.HideDialogClick;
import unnamed.HideAndSubOrderClick;
import unnamed.HideAndTakeoutClick;
import unnamed.FoodView2NoOpClick;

/**
 * 
 * 餐饮功能详细信息页面
 * 
 */
public class FoodView2Activity extends FLActivity {
	TextView moreText, shopNameText, phoneNumberText, openTimeText, dateText;
	public TextView discountText, categoryText, tagText, summaryText,
			shopAddressText, stockText, priceText, nameText, titleText, descriptionText;
	ImageButton backButton,leftArrowButton;
	public ImageButton rightArrowButton;
	Button callButton, navigateButton, orderButton, shareButton;
	public Button favoriteButton;
	private Button reserveButton,takeoutButton;
	public ShareType shareType;
	public FoodType foodType;
	public LinearLayout photoLayout;
	public ImageView photoView1,photoView2, photoView3, photoView4;
	public ScrollView scrollView;
	LinearLayout favoriteLayout,commentLayout,foodListLayout;
	public LinearLayout bookLayout,ticketLayout,bannerContainer;
	public String shopId,localPhone;
	/**
	 * viewMode starts at 2; shopType is replaced in getloc by the intent's type extra, which
	 * defaults to 0.
	 */
	public int viewMode=2,shopType=0;
	/**
	 * Callbacks are created at field initialisation and hold this activity. shareCallBack and
	 * shopInfoCallBack receive the replies to the two requests made in getloc.
	 */
	CallBack shareCallBack=new FoodShareCallBack(this);
	BroadcastReceiver receiver;
	private LinearLayout reserveLayout;
	BannerLayout_160 banner;
	private LayoutInflater inflater;
	
	public CallBack favoriteCallBack=new CollectCallBack2(this);
	public CallBack cancelCollectCallBack=new CancelCollectCallBack3(this);
	public CallBack shopInfoCallBack=new ShopInfoCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_food_view);
		// The inflater is fetched before ensureUi runs so that setFoods can build rows; it comes
		// from the base context.
		inflater = (LayoutInflater) FoodView2Activity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered for the single action zj360.user.signin and unregistered in onDestroy.
		receiver=new SignInReceiver2(this);
		IntentFilter itFilter=new IntentFilter("zj360.user.signin");
		registerReceiver(receiver, itFilter);
		
	}
	
	/**
	 * Static entry point that lets outside code start sharing for this activity. It forwards the
	 * shop name, address, icon url and id to showShare, with false and null as the first two
	 * arguments.
	 */
	public static void shareShop(FoodView2Activity a,String shop_name, String shop_address,
			String iconUrl,String shop_id) {
		a.showShare(false, null, shop_name, shop_address, iconUrl, shop_id);
	}
	
	public static LinearLayout getReserveLayout(FoodView2Activity a){
		return a.reserveLayout;
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	@Override
	public void linkUiVar() {
		// Views are looked up once here; the public ones can be reached by outside code that holds
		// this activity.
		banner = (BannerLayout_160) findViewById(2131099708);
		leftArrowButton=(ImageButton)findViewById(2131099706);
		rightArrowButton=(ImageButton)findViewById(2131099707);
		favoriteButton=(Button)findViewById(2131099729);
		backButton = (ImageButton) findViewById(2131099660);
		priceText = (TextView) findViewById(2131099712);
		nameText = (TextView) findViewById(2131099727);
		titleText = (TextView) findViewById(2131099723);
		categoryText = (TextView) findViewById(2131099716);
		summaryText = (TextView) findViewById(2131099718);
		tagText = (TextView) findViewById(2131099725);
		stockText = (TextView) findViewById(2131099714);
		descriptionText = (TextView) findViewById(2131099663);
		shopNameText=(TextView)findViewById(2131099720);
		phoneNumberText=(TextView)findViewById(2131099721);
		openTimeText=(TextView)findViewById(2131099722);
		
		scrollView = (ScrollView) findViewById(2131099662);
		
		photoView1 = (ImageView) findViewById(2131099710);
		photoView2 = (ImageView) findViewById(2131099711);
		photoView3 = (ImageView) findViewById(2131099713);
		photoView4 = (ImageView) findViewById(2131099709);
		dateText = (TextView) findViewById(2131099731);
		shopAddressText = (TextView)findViewById(2131099732);
		callButton = (Button) findViewById(2131099745);
		navigateButton = (Button) findViewById(2131099746);
		bookLayout=(LinearLayout)findViewById(2131099762);
		orderButton=(Button)findViewById(2131099735);
		shareButton=(Button)findViewById(2131099674);
		ticketLayout=(LinearLayout)findViewById(2131099672);
		favoriteLayout=(LinearLayout)findViewById(2131099717);
		commentLayout=(LinearLayout)findViewById(2131099719);
		discountText=(TextView)findViewById(2131099728);
		photoLayout=(LinearLayout)findViewById(2131099715);
		bannerContainer=(LinearLayout)findViewById(2131099726);
		reserveButton=(Button)findViewById(2131099733);
		takeoutButton=(Button)findViewById(2131099734);		
		reserveLayout=(LinearLayout)findViewById(2131099730);
		foodListLayout=(LinearLayout)findViewById(2131099761);
		moreText=(TextView)findViewById(2131099759);
	}

	@Override
	public void bindListener() {
		// Each clickable view gets its own listener object that holds this activity.
		reserveLayout.setOnClickListener(new HideDialogClick(this));
		reserveButton.setOnClickListener(new HideAndSubOrderClick(this));
		takeoutButton.setOnClickListener(new HideAndTakeoutClick(this));		
		bookLayout.setOnClickListener(new FoodView2NoOpClick(this));
		callButton.setOnClickListener(new FoodHideDialogListener(this));
		navigateButton.setOnClickListener(new FoodCallPhoneListener(this));
		ticketLayout.setOnClickListener(new FoodNoopListener(this));
		orderButton.setOnClickListener(new FoodHideLoginTipListener(this));
		shareButton.setOnClickListener(new FoodSigninListener(this));
		backButton.setOnClickListener(new FoodCloseListener(this));
		categoryText.setOnClickListener(new FoodCallConfirmListener(this));
		favoriteLayout.setOnClickListener(new FoodMapNavListener(this));
		photoView2.setOnClickListener(new ShowPhotoListClick(this));
		moreText.setOnClickListener(new SelectMenuClick(this));
		shopNameText.setOnClickListener(new ReplyListClick(this));
		favoriteButton.setOnClickListener(new OrderClick(this));
		rightArrowButton.setOnClickListener(new RightArrowClickListener(this));
		leftArrowButton.setOnClickListener(new LeftArrowClickListener(this));
	}

	
	
	@Override
	public void ensureUi() {
		// ensureUi only delegates to getloc.
		getloc();
	}
	

	/**
	 * 读取页面参数并请求商家详情
	 */
	public void getloc() {
		// The content is hidden and a loading overlay is shown before the shop details are
		// requested.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// Reads the stored phone preference into localPhone, and the shop id and type from the
		// starting intent.
		localPhone=mApp.getPreference("local.zj360.phone");
		shopId=this.getIntent().getStringExtra("id");
		shopType=this.getIntent().getIntExtra("type", 0);

		//获取餐饮详情
		new Api(shopInfoCallBack, mApp).getShopInfo(shopId,301);
		// The second request is separate from the detail request. Share data is requested with 1,
		// and the reply goes to shareCallBack.
		new Api(shareCallBack, mApp).share(1);

	}
		

	
	/**
	 * Replaces the rows of foodListLayout with one inflated row per dish in the given list; an
	 * empty list leaves the layout empty.
	 */
	public void setFoods(ArrayList<FoodType.food> foods){
	
		// Clearing first keeps repeated calls from stacking rows.
		foodListLayout.removeAllViews();
		for (int i = 0; i < foods.size(); i++) {
			// The row is inflated with a null parent, so only the addView call below attaches it.
			View view = inflater.inflate(R.layout.list_item_photo,null);
			ImageView zjFoodPic = (ImageView) view.findViewById(2131100074);
			TextView zjFoodName = (TextView) view.findViewById(2131100508);
			RelativeLayout rl_specialfood_detail = (RelativeLayout) view.findViewById(2131099691);
			// 根据图片url加载菜品图片
			AsyncImageUtils.setImagePicasso(mContext, zjFoodPic,
					foods.get(i).picture,
					2130837641, 160, 120);
			
			// The price is appended only when it parses above zero. For example, price "28" shows
			// the name, two spaces, ￥: and the string that Validate.setmoneyString returns. A zero
			// price shows just the name and a space.
			if(MsStringUtils.str2double(foods.get(i).price)>0){
				zjFoodName.setText((foods.get(i).name) + "  ￥:"+Validate.setmoneyString(foods.get(i).price));
			}else{
				zjFoodName.setText((foods.get(i).name) + " ");
			}
	
			// The preview listener gets the whole list and this row's index, so it can tell which
			// dish in the list was tapped.
			rl_specialfood_detail.setOnClickListener(new PhotoPreviewClick(this,foods,i));
			foodListLayout.addView(view);
		 }
			
	}
	
}
