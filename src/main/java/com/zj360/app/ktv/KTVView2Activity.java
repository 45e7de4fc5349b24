/*
 * Detail screen for a shop offer. onCreate sets the layout, gets a LayoutInflater, binds views and
 * listeners, and runs ensureUi. ensureUi hides the scroll view and detail panel, shows a loading
 * layout, reads the "id" extra and stored phone, and sends a shop-info request and a share
 * request. setFoods rebuilds the product list from inflated item views, one per product. shareShop
 * forwards to showShare. A receiver for "zj360.user.signin" is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.zj360.app.ktv;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.BeautyView;
import com.zj360.app.type.ShareType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.KTVView2ShareTypeCallBack;
import unnamed.KTVView2HideDialogListener;
import unnamed.KTVView2SigninListener;
import unnamed.KTVView2CloseListener;
import unnamed.KTVView2CallListener;
import unnamed.KTVView2MapListener;
import unnamed.KTVView2ReplyListener;
import unnamed.KTVView2PhotoListener;
import unnamed.KTVView2CollectListener;
import unnamed.KTVView2ShareListener;
import unnamed.KTVView2ProductClickListener;
import unnamed.KTVView2CollectCallBack;
import unnamed.CancelFavoriteCallBack;
import unnamed.ShopInfoCallBack2;
import unnamed.SignInReceiver3;
import unnamed.NoOpClickListener6;
import unnamed.HideViewClickListener3;
import unnamed.DialPhoneClickListener;
import unnamed.NoOpPromptClickListener;

/**
 * 团购详情
 */
public class KTVView2Activity extends FLActivity {
	/**
	 * Read from the "id" extra in ensureUi; null if the Intent lacks it.
	 */
	String shopId;
	ImageButton backButton,shareButton;
	public ImageButton navButton;
	public TextView nameText, addressText, priceText, foodPriceText, tagText, contentText;
	public TextView ticketCountText, commentCountText, scoreText, descText;
	TextView phoneText,hoursText,ratingText;
	/**
	 * Set in onCreate before linkUiVar runs. setFoods inflates with it, so setFoods cannot run
	 * before onCreate.
	 */
	private LayoutInflater inflater;
	//view
	public BeautyView beautyView;
	public LinearLayout tabLayout;
	LinearLayout couponLayout;
	public Button favoriteBtn;
	public LinearLayout tabBarLayout;
	LinearLayout reviewLayout;
	public ImageView shopImage,picture1,picture2,picture3;
	public ScrollView scrollView;
	public TextView distanceText;
	Button buyBtn,bookBtn,shareBtn,callBtn;
	//横向滚动view
	BannerLayout_160 banner;
	// 推荐菜
	LinearLayout foodContainer,detailLayout;
	
	//分享
	public ShareType shareInfo;
	public String phone;
	BroadcastReceiver signinReceiver;
	/**
	 * Each callback is built with this activity during field initialisation, before onCreate has
	 * bound any view.
	 */
	CallBack shareCallBack = new KTVView2ShareTypeCallBack(this);
	public CallBack collectCallBack = new KTVView2CollectCallBack(this);
	public CallBack cancelCollectCallBack = new CancelFavoriteCallBack(this);
	// 回调方法实例化
	CallBack shopInfoCallBack = new ShopInfoCallBack2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// linkUiVar needs this layout, bindListener needs its fields, and ensureUi needs
		// scrollView and detailLayout, so the calls below must stay in order.
		setContentView(R.layout.activity_ktv_view);
		//初始化Inflater
		inflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		//初始化view
		linkUiVar();
		//bind监听
		bindListener();
		//获取传值
		ensureUi();
		// 注册接收广播
		signinReceiver = new SignInReceiver3(this);
		// Only broadcasts with action "zj360.user.signin" reach this receiver, until onDestroy
		// removes it.
		registerReceiver(signinReceiver, new IntentFilter("zj360.user.signin"));
	}

	/**
	 * 销毁接登录广播接收器
	 */
	protected void onDestroy() {
		super.onDestroy();
		// Must receive the same receiver object that onCreate registered.
		unregisterReceiver(signinReceiver);
	}

	public void linkUiVar() {
		//view
		banner =(BannerLayout_160)findViewById(R.id.banner);
		shareButton = (ImageButton) findViewById(R.id.shop_detail_share_button); // 分享
		navButton = (ImageButton) findViewById(R.id.shop_detail_favorite_button); // 收藏按钮
		favoriteBtn = (Button) findViewById(R.id.shop_detail_to_book_button);
		backButton = (ImageButton) findViewById(R.id.ac_back2);
		
		contentText = (TextView) findViewById(R.id.shop_content_text);	//内容
		foodPriceText = (TextView) findViewById(R.id.shop_price_text); // 价格
		tagText = (TextView) findViewById(R.id.tag_text); // 标签
		commentCountText = (TextView) findViewById(R.id.comment_count_text); // 评论数
		scoreText = (TextView) findViewById(R.id.score_text); // 分数
		descText = (TextView) findViewById(R.id.desc_text); 	//描述
		nameText = (TextView) findViewById(R.id.name_text);// 商家名
		addressText = (TextView) findViewById(R.id.address_text);// 商家地址
		phoneText = (TextView) findViewById(R.id.phone_text);// 商家电话
		hoursText = (TextView) findViewById(R.id.hours_text);// 营业时间
		ratingText = (TextView) findViewById(R.id.rating_text);	// 评分
		scrollView = (ScrollView) findViewById(R.id.view_scroll);
		picture1 = (ImageView) findViewById(R.id.detail_img1);// 图片
		picture2 = (ImageView) findViewById(R.id.detail_img2);// 图片
		picture3 = (ImageView) findViewById(R.id.detail_img3);// 图片
		shopImage = (ImageView) findViewById(R.id.shop_picture);//商品图片
		
		//底部bar
		distanceText = (TextView) findViewById(R.id.shop_distance_text);// 商品名
		// Field names follow this screen's use, not the ids. For example, distanceText is
		// shop_distance_text, ticketCountText is shop_tag_text, buyBtn is shop_call_button and
		// callBtn is shop_share.
		ticketCountText = (TextView) findViewById(R.id.shop_tag_text);// 售出量
		buyBtn = (Button) findViewById(R.id.shop_call_button); // 购买按钮
		bookBtn = (Button) findViewById(R.id.shop_nav_button); // 预约电话
		tabLayout = (LinearLayout) findViewById(R.id.shop_product_layout); // 点击查看商品
		shareBtn = (Button) findViewById(R.id.shop_buy_button);
		callBtn = (Button) findViewById(R.id.shop_share);
		tabBarLayout = (LinearLayout) findViewById(R.id.share_ll); // 底部bar布局
		couponLayout = (LinearLayout) findViewById(R.id.ticket_layout); // 抵用券布局
		foodContainer = (LinearLayout) findViewById(R.id.ticket_container); //推荐菜
		priceText = (TextView) findViewById(R.id.shop_rating_text); //价格
		reviewLayout = (LinearLayout) findViewById(R.id.comment_layout); //评论布局
		detailLayout = (LinearLayout) findViewById(R.id.shop_detail_info_layout); // 详情布局
		
	}

	/**
	 * Thirteen views get their own listener, each built with this activity. All of them must be
	 * set by linkUiVar first, or setOnClickListener throws NullPointerException.
	 */
	public void bindListener() {
		tabLayout.setOnClickListener(new NoOpClickListener6(this));
		buyBtn.setOnClickListener(new HideViewClickListener3(this));
		bookBtn.setOnClickListener(new DialPhoneClickListener(this));
		tabBarLayout.setOnClickListener(new NoOpPromptClickListener(this));
		shareBtn.setOnClickListener(new KTVView2HideDialogListener(this));
		callBtn.setOnClickListener(new KTVView2SigninListener(this));
		backButton.setOnClickListener(new KTVView2CloseListener(this));
		commentCountText.setOnClickListener(new KTVView2CallListener(this));
		couponLayout.setOnClickListener(new KTVView2MapListener(this));
		phoneText.setOnClickListener(new KTVView2ReplyListener(this));
		picture2.setOnClickListener(new KTVView2PhotoListener(this));
		navButton.setOnClickListener(new KTVView2CollectListener(this));
		shareButton.setOnClickListener(new KTVView2ShareListener(this));
		
	}		
	
	public void ensureUi() {
		// 未加载前，不要显示数据
		scrollView.setVisibility(View.GONE);
		detailLayout.setVisibility(View.GONE);
		// 显示加载动画锁屏
		showLoadingLayout("努力加载中...");
		// 获取店铺ID
		Intent intent = getIntent();
		// getStringExtra returns null for a missing key, and shopId is passed on unchanged.
		shopId = intent.getStringExtra("id");
		phone = mApp.getPreference("local.zj360.phone");
		// Both calls use fixed arguments: 1 for getShopInfo and 1 for share. KTVShopViewActivity
		// uses getKtvInfo and share(2) instead.
		new Api(shopInfoCallBack, mApp).getShopInfo(shopId,1);
		new Api(shareCallBack, mApp).share(1);
	}
	
	/**
	 * 设置推荐商品列表
	 */
	public void setFoods(ArrayList<BeautyView.Product> foods) {
		// Clearing first means each call replaces the earlier items. An empty list leaves the
		// container empty, and a null list throws NullPointerException at size().
		foodContainer.removeAllViews();
		for (int i = 0; i < foods.size(); i++) {
			// Inflating with a null parent means the item root's layout_ attributes are not turned
			// into LayoutParams. addView below gives the item the container's default LayoutParams
			// instead.
			View ticket = inflater.inflate(R.layout.view_shop_ticket_item,null);
			ImageView ticketImage = (ImageView) ticket.findViewById(R.id.ticket_icon);
			TextView count = (TextView) ticket.findViewById(R.id.shop_content_text);
			TextView price = (TextView) ticket.findViewById(R.id.shop_price_text);
			LinearLayout layout = (LinearLayout) ticket.findViewById(R.id.ticket_item_layout);// 详情
			// Loads the product picture through Picasso, with default_img2 as the default drawable
			// and 160 and 120 as the size arguments.
			AsyncImageUtils.setImagePicasso(
					mContext,
					ticketImage,
					foods.get(i).picture,
					R.drawable.default_img2,
					160,
					120);
			count.setText(foods.get(i).title);
			// The price is formatted by Validate.setmoneyString and prefixed with the yuan sign.
			price.setText("￥" +  Validate.setmoneyString(foods.get(i).price));
			//监听
			layout.setOnClickListener(new KTVView2ProductClickListener(this, foods, i));
			// Items are added in list order, so each child's index in foodContainer equals the
			// product index given to its listener.
			foodContainer.addView(ticket);
		}
	}

	/**
	 * 分享
	 */
	public static void shareShop(KTVView2Activity activity,String text,String url,String banner,String title){
		// Static, so code outside the class can start sharing given only the activity. The first
		// two showShare arguments are fixed at false and null.
		activity.showShare(false, null, text, url, banner, title);
	}
}
