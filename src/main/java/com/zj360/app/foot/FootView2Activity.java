/*
 * Shows a shop page with an image banner and a product list. onCreate obtains a LayoutInflater,
 * then runs linkUiVar, bindListener and ensureUi in that order. ensureUi hides the content, shows
 * loading, and requests shop info with getShopInfo(id, 1) and share data with share(1). Replies go
 * to callback objects that hold this activity, and setFoods is public so code outside can render
 * returned products into foodsLayout. A sign-in receiver is registered in onCreate and released in
 * onDestroy.
 */
package com.zj360.app.foot;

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
import com.zj360.app.type.FunType.Product;
import com.zj360.app.type.ShareType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FootView2ShareCallBack;
import unnamed.FootView2HidePanelClickListener;
import unnamed.FootView2SigninClickListener;
import unnamed.FootView2CloseClickListener;
import unnamed.FootView2CallClickListener;
import unnamed.FootView2MapClickListener;
import unnamed.FootView2AllShopClickListener;
import unnamed.FootView2SelectShopClickListener;
import unnamed.FootView2PhotoClickListener;
import unnamed.FootView2ReplyClickListener;
import unnamed.FootView2CollectClickListener;
import unnamed.FootView2CollectCallBack;
import unnamed.FootView2ShareClickListener;
import unnamed.FootView2ProductClickListener;
import unnamed.FootView2CancelCollectCallBack;
import unnamed.FootView2DetailCallBack;
import unnamed.FootView2SigninReceiver;
import unnamed.FootView2IdleClickListener;
import unnamed.FootView2HideClickListener;
import unnamed.FootView2CallClickListener2;
import unnamed.FootView2PlaceholderClickListener;

public class FootView2Activity extends FLActivity 
{

	LinearLayout mapLayout;
	LinearLayout photoLayout;
	
	/**
	 * Held for setFoods, which inflates one row per product. It is only set in onCreate, so
	 * setFoods must not run before that.
	 */
	private LayoutInflater inflater;
	
	public LinearLayout contentLayout;
	TextView allShopText;
	
	LinearLayout foodsLayout;
	
	Button hideButton;
	Button callButton2;
	public LinearLayout idleLayout;
	TextView loadingText;
	public TextView loadingHint; 
	Button leftButton;
	Button rightButton;
	public LinearLayout bottomLayout;
	public LinearLayout placeholderLayout;
	Button hidePanelButton;
	Button signinButton;

	public ScrollView scrollView;
	ImageButton closeButton;
	ImageButton shareButton;
	public ImageButton collectButton;
	BannerLayout_160 banner;
	public ImageView image1;
	public ImageView photoImage;
	public ImageView image3;
	public ImageView shopImage;
	String shopId;
	public TextView titleText;
	public TextView subtitleText;
	public TextView nameText;
	public TextView priceText;
	public TextView discountText;
	public TextView ratingText;
	public TextView addressText;
	public TextView callText;
	public TextView mapText;
	TextView replyText;
	TextView detailText;
	public TextView infoText;
	LinearLayout buttonsLayout;
	public Button selectShopButton;
	
	public FunType shop;
	public ShareType shareType;
	
	/**
	 * Created in field initializers before onCreate runs, so each callback exists when ensureUi
	 * starts the request that uses it.
	 */
	CallBack shareCallBack = new FootView2ShareCallBack(this);
	public CallBack collectCallBack = new FootView2CollectCallBack(this);
	public CallBack cancelCollectCallBack = new FootView2CancelCollectCallBack(this);
	CallBack detailCallBack = new FootView2DetailCallBack(this);
	
	BroadcastReceiver signinReceiver;
	public String phone;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_view);

		// Obtained from the base context rather than from the activity. It must be set before any
		// call to setFoods.
		inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);

		linkUiVar();
		bindListener();
		ensureUi();
		
		signinReceiver = new FootView2SigninReceiver(this);
		registerReceiver(signinReceiver, new IntentFilter("zj360.user.signin"));
	}
 
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		unregisterReceiver(signinReceiver);
	}

	@Override
	public void linkUiVar() 
	{
		// Every lookup here assumes the id exists in shop_view. A missing id leaves the field
		// null, and bindListener or ensureUi would then throw.
		banner = (BannerLayout_160)findViewById(R.id.ShopView_ImageBannerLayout);
		shareButton = (ImageButton)findViewById(R.id.FunView_shareButton);
		collectButton = (ImageButton)findViewById(R.id.FunView_collectButton);
		// The buy button id from the shared layout is stored as selectShopButton and gets the
		// select-shop listener.
		selectShopButton = (Button)findViewById(R.id.FunView_buyButton);
		closeButton = (ImageButton)findViewById(R.id.close);
		nameText = (TextView)findViewById(R.id.ShopView_nameText);
		priceText = (TextView)findViewById(R.id.FunView_priceText);
		ratingText = (TextView)findViewById(R.id.ShopView_ratingText);
		callText = (TextView)findViewById(R.id.ShopView_callText);
		mapText = (TextView)findViewById(R.id.ShopView_mapText);
		addressText = (TextView)findViewById(R.id.ShopView_addressText);
		titleText = (TextView)findViewById(R.id.ShopView_titleText);
		subtitleText = (TextView)findViewById(R.id.ShopView_subtitle);
		replyText = (TextView)findViewById(R.id.ShopView_replyText);
		detailText = (TextView)findViewById(R.id.ShopView_detailsText);
		infoText = (TextView)findViewById(R.id.ShopView_infoText);
		scrollView = (ScrollView)findViewById(R.id.FunCardsView_scrollView);
		image1 = (ImageView)findViewById(R.id.ShopView_image1);
		photoImage = (ImageView)findViewById(R.id.ShopView_image2);
		image3 = (ImageView)findViewById(R.id.ShopView_image3);
		shopImage = (ImageView)findViewById(R.id.FunView_image);
		loadingText = (TextView)findViewById(R.id.FunView_loadingText);
		loadingHint = (TextView)findViewById(R.id.FunView_loadingHintText);
		// Several field names differ from their layout ids: hideButton is ShopView_orderButton,
		// callButton2 is ShopView_broadcastButton and idleLayout is FunView_C_orderLayout. Edit
		// the layout by id, not by field name.
		hideButton = (Button)findViewById(R.id.ShopView_orderButton);
		callButton2 = (Button)findViewById(R.id.ShopView_broadcastButton);
		idleLayout = (LinearLayout)findViewById(R.id.FunView_C_orderLayout);
		hidePanelButton = (Button)findViewById(R.id.call_button);
		// signinButton is the view with id ShopView_MapButton, and placeholderLayout is
		// ShopView_callLayout.
		signinButton = (Button)findViewById(R.id.ShopView_MapButton);
		placeholderLayout = (LinearLayout)findViewById(R.id.ShopView_callLayout);
		mapLayout = (LinearLayout)findViewById(R.id.ShopView_mapLayout);
		photoLayout = (LinearLayout)findViewById(R.id.ShopView_photoLayout);
		discountText = (TextView)findViewById(R.id.FunView_discountText);
		buttonsLayout = (LinearLayout)findViewById(R.id.FunView_buttonsLayout);
		contentLayout = (LinearLayout)findViewById(R.id.FunCardsView_contentLayout);
		leftButton = (Button)findViewById(R.id.button_left);
		rightButton = (Button)findViewById(R.id.button_right);
		bottomLayout = (LinearLayout)findViewById(R.id.FunView_buyLayout);
		foodsLayout = (LinearLayout)findViewById(R.id.ShopView_foodLayout);
		allShopText = (TextView)findViewById(R.id.ShopView_C_mapText);
	}

	@Override
	public void bindListener() 
	{
		// Each listener receives this activity so it can reach the public views and data fields.
		idleLayout.setOnClickListener(new FootView2IdleClickListener(this));
		hideButton.setOnClickListener(new FootView2HideClickListener(this));
		callButton2.setOnClickListener(new FootView2CallClickListener2(this));
		placeholderLayout.setOnClickListener(new FootView2PlaceholderClickListener(this));
		hidePanelButton.setOnClickListener(new FootView2HidePanelClickListener(this));
		signinButton.setOnClickListener(new FootView2SigninClickListener(this));
		closeButton.setOnClickListener(new FootView2CloseClickListener(this));
		callText.setOnClickListener(new FootView2CallClickListener(this));
		mapLayout.setOnClickListener(new FootView2MapClickListener(this));
		allShopText.setOnClickListener(new FootView2AllShopClickListener(this));
		selectShopButton.setOnClickListener(new FootView2SelectShopClickListener(this));
		photoImage.setOnClickListener(new FootView2PhotoClickListener(this));
		replyText.setOnClickListener(new FootView2ReplyClickListener(this));
		collectButton.setOnClickListener(new FootView2CollectClickListener(this));
		shareButton.setOnClickListener(new FootView2ShareClickListener(this));
	}

	@Override
	public void ensureUi() 
	{
		// Both containers stay hidden behind the loading text until a reply is handled.
		scrollView.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		
		phone = mApp.getPreference("local.zj360.phone");
		shopId = getIntent().getStringExtra("id");
		// The id extra is null when absent and is forwarded unchanged. The detail and share
		// replies can arrive in either order.
		new Api(detailCallBack, mApp).getShopInfo(shopId,1);
		new Api(shareCallBack, mApp).share(1);		
	}

	/**
	 * Static helper so outside classes can open the share panel for this activity. It always
	 * passes false and null as the first two showShare arguments.
	 */
	public static void shareFromActivity(FootView2Activity me, String title, String text, String imageUrl, String shareurl)
	{
		me.showShare(false, null, title, text, imageUrl,shareurl);
	}

	/**
	 * Rebuilds the product list from scratch: previous rows are removed, then one lv_hotel_item
	 * row is added per product in list order. An empty list leaves foodsLayout empty, and a null
	 * list fails at size(). Calling it twice does not duplicate rows because of the initial clear.
	 */
	public void setFoods(ArrayList<Product> array)
	{
		foodsLayout.removeAllViews();
		for(int i=0;i<array.size();i++)
		{
            String product_id = i + "";
    		// Inflated without a parent; the row is attached by addView at the end of the loop.
    		View convertView = inflater.inflate(R.layout.lv_hotel_item, null);
    		ImageView itemImage = (ImageView)convertView.findViewById(R.id.img_hotel_item);
    		TextView nameText = (TextView)convertView.findViewById(R.id.name_text);
    		RelativeLayout relativeLayout = (RelativeLayout)convertView.findViewById(R.id.lv_hotel_relativeLayout);
    		// Loaded asynchronously at 160 by 120, with item_default shown until the picture is
    		// ready.
    		AsyncImageUtils.setImagePicasso(mContext, itemImage,array.get(i).picture,R.drawable.item_default, 160, 120);
    		// The label is the title, two spaces, the yuan sign, a colon and the formatted price.
    		// For example, a product titled Tea shows Tea, two spaces, ￥: and then whatever
    		// setmoneyString returns for its price.
    		nameText.setText(array.get(i).title+"  ￥:"+Validate.setmoneyString(array.get(i).price));
    		// The listener gets the whole list and the index, so it resolves the product by
    		// position; with three products, the second row holds index 1.
    		relativeLayout.setOnClickListener(new FootView2ProductClickListener(this,array,i));
    		foodsLayout.addView(convertView);
		}
	}
}
