/*
 * Shows a richer scenery detail page. onCreate binds views and listeners, hides the content,
 * starts a shop-info request for the intent's "id" and a share-data request, and listens for the
 * "zj360.user.signin" broadcast until onDestroy. The replies go to the callback fields, which are
 * created with this activity and populate its public views and beautyView. setFoods then rebuilds
 * the product strip, one inflated row per product, each row clickable with its list index. The
 * click handlers live in another package and act on this activity through its public fields and
 * openShare.
 */
package com.zj360.app.scenery;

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

import unnamed.ShareInfoCallBack4;
import unnamed.View2HideTipClickListener;
import unnamed.View2SigninClickListener;
import unnamed.View2FinishClickListener;
import unnamed.View2PhoneClickListener;
import unnamed.View2MapNavClickListener;
import unnamed.View2ReplyListClickListener;
import unnamed.View2PhotoListClickListener;
import unnamed.View2CollectClickListener2;
import unnamed.View2ShareClickListener2;
import unnamed.View2ShopItemClickListener;
import unnamed.View2CollectCallBack2;
import unnamed.View2CancelCollectCallBack2;
import unnamed.View2DetailCallBack;
import unnamed.View2SigninReceiver;
import unnamed.View2BlankClickListener;
import unnamed.View2HideCallClickListener;
import unnamed.View2CallClickListener;
import unnamed.View2IdleClickListener;

public class SceneryView2Activity extends FLActivity {

	String shopId;
	public String phone;
	public ShareType shareType;
	ImageButton shareButton;
	public ImageButton favoriteButton;
	ImageButton backButton;
	public ImageView picture1;
	public ImageView picture2;
	public ImageView picture3;
	public ImageView picture4;
	public TextView titleView;
	public TextView sceneryNameView;
	public TextView descriptionView;
	public TextView ratingView;
	public TextView countView;
	public TextView addressView;
	TextView hoursView;
	public TextView ticketView;
	TextView phoneView;
	public TextView priceView;
	public TextView tagView;
	public TextView commentView;
	Button signinButton;
	Button collectButton;
	Button hideTipButton;
	public Button buyButton;
	public TextView labelView;
	public LinearLayout bottomLayout;
	public LinearLayout headerLayout;
	Button callButton;
	public TextView distanceView;
	BannerLayout_160 banner;
	LinearLayout photoLayout;
	LinearLayout replyLayout;
	LinearLayout foodsLayout;
	public LinearLayout contentLayout;
	BroadcastReceiver signinReceiver;
	public ScrollView scrollView;
	public BeautyView beautyView;
	CallBack shareCallback = new ShareInfoCallBack4(this);
	public CallBack collectCallback = new View2CollectCallBack2(this);
	public CallBack cancelCollectCallback = new View2CancelCollectCallBack2(
			this);
	CallBack detailCallback = new View2DetailCallBack(this);
	/**
	 * Kept as a field because setFoods inflates rows long after onCreate; it is null until
	 * onCreate assigns it.
	 */
	private LayoutInflater inflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scenery_view2_layout);

		// The inflater is obtained before linkUiVar and ensureUi, so it is ready before any
		// request started there can reply and reach setFoods.
		Context acontext = getBaseContext();
		inflater = (LayoutInflater) acontext
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		signinReceiver = new View2SigninReceiver(this);
		// Registered after ensureUi, so the first requests are already in flight before sign-in
		// broadcasts are received.
		registerReceiver(signinReceiver, new IntentFilter("zj360.user.signin"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Must pair with registration in onCreate, or the receiver leaks past the activity;
		// unregistering one that was never registered throws IllegalArgumentException.
		unregisterReceiver(signinReceiver);
	}

	@Override
	public void linkUiVar() {
		this.banner = (BannerLayout_160) findViewById(R.id.banner);
		this.shareButton = (ImageButton) findViewById(R.id.shareButton);
		this.favoriteButton = (ImageButton) findViewById(R.id.favoriteButton);
		this.buyButton = (Button) findViewById(R.id.buyButton);
		this.backButton = (ImageButton) findViewById(R.id.activity_titie_back);
		// Several fields take views whose ids differ from their names: descriptionView is
		// titleView, titleView is shopTitleView, labelView is nameLabel and priceView is
		// priceLabel.
		this.descriptionView = (TextView) findViewById(R.id.titleView);
		this.ratingView = (TextView) findViewById(R.id.ratingView);
		this.distanceView = (TextView) findViewById(R.id.distanceView);
		this.ticketView = (TextView) findViewById(R.id.ticketView);
		this.tagView = (TextView) findViewById(R.id.tagView);
		this.commentView = (TextView) findViewById(R.id.commentView);
		this.titleView = (TextView) findViewById(R.id.shopTitleView);
		this.addressView = (TextView) findViewById(R.id.addressView);
		this.hoursView = (TextView) findViewById(R.id.hoursView);
		this.phoneView = (TextView) findViewById(R.id.phoneView);
		this.countView = (TextView) findViewById(R.id.countView);
		this.scrollView = (ScrollView) findViewById(R.id.scrollView);
		this.picture1 = (ImageView) findViewById(R.id.picture1);
		this.picture2 = (ImageView) findViewById(R.id.picture2);
		this.picture3 = (ImageView) findViewById(R.id.picture3);
		this.picture4 = (ImageView) findViewById(R.id.picture4);
		this.labelView = (TextView) findViewById(R.id.nameLabel);
		this.priceView = (TextView) findViewById(R.id.priceLabel);

		// callButton holds the view with id cancelButton and collectButton the view with id
		// callButton; headerLayout is emptyLayout and contentLayout is detailLayout, and
		// bindListener goes by these fields.
		this.callButton = (Button) findViewById(R.id.cancelButton);
		this.collectButton = (Button) findViewById(R.id.callButton);
		this.bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		this.hideTipButton = (Button) findViewById(R.id.hideTipButton);
		this.signinButton = (Button) findViewById(R.id.signinButton);
		this.headerLayout = (LinearLayout) findViewById(R.id.emptyLayout);
		this.photoLayout = (LinearLayout) findViewById(R.id.photoLayout);
		this.foodsLayout = (LinearLayout) findViewById(R.id.foodsLayout);
		this.sceneryNameView = (TextView) findViewById(R.id.sceneryNameView);
		this.replyLayout = (LinearLayout) findViewById(R.id.replyLayout);
		this.contentLayout = (LinearLayout) findViewById(R.id.detailLayout);

	}

	@Override
	public void bindListener() {

		// Listeners attach by field, not by view id, so ticketView gets the phone handler,
		// photoLayout the map handler, hoursView the reply list handler and picture2 the photo
		// list handler.
		this.bottomLayout.setOnClickListener(new View2BlankClickListener(this));
		this.callButton.setOnClickListener(new View2HideCallClickListener(this));
		this.collectButton.setOnClickListener(new View2CallClickListener(this));
		this.headerLayout.setOnClickListener(new View2IdleClickListener(this));
		this.hideTipButton.setOnClickListener(new View2HideTipClickListener(
				this));
		this.signinButton.setOnClickListener(new View2SigninClickListener(this));
		this.backButton.setOnClickListener(new View2FinishClickListener(this));
		this.ticketView.setOnClickListener(new View2PhoneClickListener(this));
		this.photoLayout.setOnClickListener(new View2MapNavClickListener(this));
		this.hoursView
				.setOnClickListener(new View2ReplyListClickListener(this));
		this.picture2.setOnClickListener(new View2PhotoListClickListener(this));
		this.favoriteButton.setOnClickListener(new View2CollectClickListener2(
				this));
		this.shareButton
				.setOnClickListener(new View2ShareClickListener2(this));
	}

	public static void openShare(SceneryView2Activity context,
			String title, String content, String link, String imgurl) {
		// Static helper that lets another class open the inherited share UI for this activity with
		// a fixed false and null as the first two arguments.
		context.showShare(false, null, title, content, link, imgurl);
	}

	@Override
	public void ensureUi() {
		// The scroll view and detail container stay hidden behind the loading layout; this method
		// never shows them again.
		scrollView.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		phone = mApp.getPreference("local.zj360.phone");
		// Unlike SceneryShopViewActivity, this page reads no "s_name" extra; a missing "id"
		// reaches getShopInfo as null.
		shopId = getIntent().getStringExtra("id");
		Api detail = new Api(detailCallback, mApp);
		// Passes 1 as the second argument, the same value SceneryViewActivity uses.
		detail.getShopInfo(shopId, 1);
		Api shareApi = new Api(shareCallback, mApp);
		shareApi.share(1);
	}

	public void setFoods(ArrayList<BeautyView.Product> p) {
		// Clearing first keeps repeated calls from stacking rows. For example, a three-product
		// list followed by a two-product list leaves two rows, and an empty list leaves the strip
		// empty. A null list throws at p.size().
		foodsLayout.removeAllViews();
		for (int z = 0; z < p.size(); z++) {
			// Inflating with a null parent attaches nothing and ignores the row root's layout_
			// attributes; the row is added to foodsLayout explicitly at the end of the loop.
			View useView = inflater.inflate(R.layout.video_item, null);
			ImageView imageView = (ImageView) useView
					.findViewById(R.id.imageView);
			TextView foodName = (TextView) useView.findViewById(R.id.titleView);
			TextView foodPrice = (TextView) useView
					.findViewById(R.id.ratingView);
			LinearLayout foodItems = (LinearLayout) useView.findViewById(R.id.video_item);
			String url = p.get(z).picture;
			// Loads the product picture at 160 by 120 through the Picasso helper, showing
			// image_none_pic while loading or if it fails.
			AsyncImageUtils.setImagePicasso(mContext, imageView, url,
					R.drawable.image_none_pic, 160, 120);
			foodName.setText(p.get(z).title);
			foodPrice.setText("\uffe5" + Validate.setmoneyString(p.get(z).price));
			// The listener gets the whole list and this row's index z, so a click can find its
			// product; z is declared inside the loop, so each listener keeps its own value.
			foodItems.setOnClickListener(new View2ShopItemClickListener(this,
					p, z));
			foodsLayout.addView(useView);
		}
	}
}
