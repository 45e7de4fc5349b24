/*
 * Detail screen for one film entry named by the "id" extra. onCreate gets the layout inflater,
 * then calls linkUiVar, bindListener and ensureUi in that order, and registers a receiver for
 * "zj360.user.signin" that is removed in onDestroy. ensureUi hides the content, shows the loading
 * overlay, reads the stored phone preference and starts two requests: getShopInfo(filmId, 1)
 * through shopInfoCallBack and share(1) through shareCallBack. setFoods fills foodsLayout with one
 * inflated row per product, each row with its own click listener. The public fields are what the
 * callbacks, listeners and receiver built with this activity can reach.
 */
package com.zj360.app.film;

import android.content.BroadcastReceiver;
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
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FunType;
import com.zj360.app.type.ShareType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FilmViewShareInfoCallBack;
import unnamed.FilmViewDismissClickListener;
import unnamed.FilmViewSigninClickListener;
import unnamed.FilmViewBackClickListener;
import unnamed.FilmViewCallClickListener;
import unnamed.FilmViewMapClickListener;
import unnamed.FilmViewAllShopsClickListener;
import unnamed.FilmViewSelectShopClickListener;
import unnamed.FilmViewPhotoListClickListener;
import unnamed.FilmViewReplyClickListener;
import unnamed.FilmViewCollectClickListener;
import unnamed.FilmViewCollectCallBack;
import unnamed.FilmViewShareClickListener;
import unnamed.FilmViewProductClickListener;
import unnamed.FilmViewCancelCollectCallBack;
import unnamed.FilmViewDetailCallBack;
import unnamed.FilmView2SigninReceiver;
import unnamed.FilmView2NoopClickListener;
import unnamed.FilmView2HideClickListener;
import unnamed.FilmView2CallClickListener;
import unnamed.FilmView2NoopClickListener2;

public class FilmView2Activity extends FLActivity {
	/**
	 * UI
	 */
	ImageButton backButton, favoriteButton;
	public ImageButton shareButton;
	/**
	 * Bound to the view with id contentImage.
	 */
	BannerLayout_160 banner;
	/**
	 * Public so that code given the activity can load images into these views.
	 */
	public ImageView posterImage,photoImage, photoImage2,logoImage ;
	/** 前面1 */
	public TextView nameText, descText;
	TextView addressText, phoneText, timeText;
	public TextView castText, ratingText,genreText, releaseText , directorText;
	public TextView durationText,scoreText; //  片长 电影评分
	LinearLayout section1Layout,infoLayout;
	/** 前面2 */
	LinearLayout section2Layout;
	/** 选座子项 */
	public LinearLayout ticketLayout;
	/**
	 * collectButton is the view with id btn_comment; the id, not the field name, decides which
	 * view it is.
	 */
	Button reserveButton, collectButton;
	/**
	 * Bound to the view with id subtitleText, not one named after the price.
	 */
	public TextView priceText;
	/** 内容 */
	public ScrollView contentScroll;
	public LinearLayout contentLayout;
	// 图文区
	TextView sectionTitle;
	LinearLayout foodsLayout;
	
	TextView ticketTitle; // 标题：订票
	public Button orderButton;
	Button  callButton, navButton;
	// 交通
	LinearLayout mapLayout;
	public LinearLayout phoneLayout;
	/**
	 * favButton is the view with id btn_collect.
	 */
	Button buyButton, favButton;
	

	/** 数据 */
	public FunType film;
	/**
	 * Read from the "id" extra and sent to getShopInfo with the second argument 1.
	 */
	String filmId; // 电影id
	public ShareType shareInfo;
	public String phone;
	/**
	 * The film detail comes back here, even though the request method is getShopInfo.
	 */
	CallBack shopInfoCallBack = new FilmViewDetailCallBack(this);
	public CallBack collectCallBack = new FilmViewCollectCallBack(this);
	public CallBack cancelCollectCallBack = new FilmViewCancelCollectCallBack(this);
	CallBack shareCallBack = new FilmViewShareInfoCallBack(this); //分享
	private LayoutInflater inflater;
	BroadcastReceiver receiver;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_film_view2);
		// setFoods inflates its rows with this, so it must be set before any reply can call
		// setFoods; assigning it ahead of ensureUi does that.
		inflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
		linkUiVar();
		bindListener();
		// Views must be found before listeners are bound and before ensureUi hides and fills them.
		ensureUi();
		// 注册广播
		receiver = new FilmView2SigninReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zj360.user.signin");
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(receiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}


	@Override
	public void linkUiVar() {
		banner = (BannerLayout_160) findViewById(R.id.contentImage);
		favoriteButton = (ImageButton) findViewById(R.id.btn_favorite);
		shareButton = (ImageButton) findViewById(R.id.btn_share);
		orderButton = (Button) findViewById(R.id.btn_order);
		backButton = (ImageButton) findViewById(R.id.back);
		castText = (TextView) findViewById(R.id.castText);
		ratingText = (TextView) findViewById(R.id.ratingText);
		genreText = (TextView) findViewById(R.id.genreText);
		releaseText = (TextView) findViewById(R.id.releaseText);
		directorText = (TextView) findViewById(R.id.directorText);
		durationText = (TextView) findViewById(R.id.durationText);
		nameText = (TextView) findViewById(R.id.nameText);
		descText = (TextView) findViewById(R.id.descText);
		addressText = (TextView) findViewById(R.id.addressText);
		phoneText = (TextView) findViewById(R.id.phoneText);
		timeText = (TextView) findViewById(R.id.timeText);
		contentScroll = (ScrollView) findViewById(R.id.contentScroll);
		posterImage = (ImageView) findViewById(R.id.posterImage);
		photoImage = (ImageView) findViewById(R.id.photoImage1);
		photoImage2 = (ImageView) findViewById(R.id.photoImage2);
		logoImage = (ImageView) findViewById(R.id.iv_logo);
		// ticketTitle is the view with id titleText.
		ticketTitle = (TextView) findViewById(R.id.titleText);
		priceText = (TextView) findViewById(R.id.subtitleText);
		reserveButton = (Button) findViewById(R.id.btn_reserve);
		collectButton = (Button) findViewById(R.id.btn_comment);
		ticketLayout = (LinearLayout) findViewById(R.id.ticketLayout);
		buyButton = (Button) findViewById(R.id.btn_buy);
		favButton = (Button) findViewById(R.id.btn_collect);
		phoneLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		section1Layout = (LinearLayout) findViewById(R.id.section1Layout);
		section2Layout = (LinearLayout) findViewById(R.id.section2Layout);
		// scoreText is the view with id scoreText.
		scoreText   = (TextView) findViewById(R.id.scoreText);
		infoLayout = (LinearLayout) findViewById(R.id.infoLayout);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		callButton = (Button) findViewById(R.id.btn_call);
		navButton = (Button) findViewById(R.id.btn_navigate);
		// 交通
		mapLayout = (LinearLayout) findViewById(R.id.mapLayout);
		foodsLayout = (LinearLayout) findViewById(R.id.foodsLayout);
		sectionTitle = (TextView) findViewById(R.id.sectionTitle);
	}

	@Override
	public void bindListener() {
		// 选座
		ticketLayout.setOnClickListener(new FilmView2NoopClickListener(this));
		reserveButton.setOnClickListener(new FilmView2HideClickListener(this));
		collectButton.setOnClickListener(new FilmView2CallClickListener(this));
		
		// 电话
		phoneLayout.setOnClickListener(new FilmView2NoopClickListener2(this));
		// 购买
		buyButton.setOnClickListener(new FilmViewDismissClickListener(this));
		//收藏
		favButton.setOnClickListener(new FilmViewSigninClickListener(this));
	
		backButton.setOnClickListener(new FilmViewBackClickListener(this));
		// Text views and images are made clickable here: releaseText, addressText and photoImage
		// each take a listener.
		releaseText.setOnClickListener(new FilmViewCallClickListener(this));
		// 交通
		section1Layout.setOnClickListener(new FilmViewMapClickListener(this));
		//查看全部
		sectionTitle.setOnClickListener(new FilmViewAllShopsClickListener(this));
		// orderButton is public and gets FilmViewSelectShopClickListener.
		orderButton.setOnClickListener(new FilmViewSelectShopClickListener(this));
		photoImage.setOnClickListener(new FilmViewPhotoListClickListener(this));
		addressText.setOnClickListener(new FilmViewReplyClickListener(this));
		// 分享
		shareButton.setOnClickListener(new FilmViewCollectClickListener(this));
		// favoriteButton takes FilmViewShareClickListener and shareButton takes
		// FilmViewCollectClickListener, so trace each tap by the listener class, not the button
		// name.
		favoriteButton.setOnClickListener(new FilmViewShareClickListener(this));
		
	}

	@Override
	public void ensureUi() {
		// Content stays hidden behind the loading overlay until a reply is handled.
		contentScroll.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		filmId = getIntent().getStringExtra("id");
		// 登录获取电话
		phone = mApp.getPreference("local.zj360.phone");
		
		// Same detail request with argument 1 as FilmViewActivity, plus a share-info request with
		// argument 1.
		new Api(shopInfoCallBack,mApp).getShopInfo(filmId,1);
		new Api(shareCallBack,mApp).share(1);
	}

	/**
	 * Static helper that forwards to showShare with false and null as the first two arguments.
	 */
	public static void shareFilm(final FilmView2Activity activity, String name, String description,
			String url, String imgUrl) {
		activity.showShare(false, null, name, description, url, imgUrl);
	}

	/**
	 * Clears foodsLayout first, so a repeat call replaces the rows; an empty list leaves the
	 * section empty, and a null list throws NullPointerException at size().
	 */
	public void setFoods(ArrayList<FunType.Product> products) {
		foodsLayout.removeAllViews();
		for (int i = 0; i < products.size(); i++) {
			View view = inflater.inflate(R.layout.view_film_product_item, null);
			ImageView thumbnailImage = (ImageView) view.findViewById(R.id.iv_product);
			TextView nameText = (TextView) view.findViewById(R.id.tv_product_name);
			RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rl);
			// Loads the product picture at the 160 and 120 size arguments, with default_medium as
			// the fallback drawable.
			AsyncImageUtils.setImagePicasso(mContext, thumbnailImage, products.get(i).picture, R.drawable.default_medium, 160,120);
			// Row text is the title, two spaces, "￥:" and the price as formatted by
			// Validate.setmoneyString.
			nameText.setText(products.get(i).title+"  ￥:"+Validate.setmoneyString(products.get(i).price));
			// The listener gets the whole list and this row's index, so it can find its own
			// product; each row has its own instance.
			rl.setOnClickListener(new FilmViewProductClickListener(this,products,i));
			foodsLayout.addView(view);
		}
	}
}
