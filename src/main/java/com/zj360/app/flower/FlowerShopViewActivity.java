/*
 * Detail screen for one flower shop, opened with the shop id in the intent extra "id" and its name
 * in "s_name". ensureUi hides the scroll view and content, shows a loading layout, and sends two
 * requests: getFlowerInfo for the shop, answered through infoCallBack, and share(2), answered
 * through shareInfoCallBack. Views and data fields are public, so the callbacks and click
 * listeners, each built with this activity, can reach them, and the static openShare forwards to
 * the inherited showShare. A receiver for the "zj360.user.signin" broadcast is registered in
 * onCreate and removed in onDestroy.
 */
package com.zj360.app.flower;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.zj360.app.type.FunShopType;
import com.zj360.app.type.ShareType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FlowerShopShareInfoCallBack;
import unnamed.FlowerShopOrderClick;
import unnamed.FlowerShopCollectClick;
import unnamed.FlowerShopShareClick;
import unnamed.FlowerShopCollectCallBack;
import unnamed.FlowerShopCancelCollectCallBack;
import unnamed.FlowerShopDetailCallBack;
import unnamed.FlowerShopSigninReceiver;
import unnamed.FlowerShopNoopClick;
import unnamed.FlowerShopHideTipClick;
import unnamed.FlowerShopSigninClick;
import unnamed.FlowerShopBackClick;

public class FlowerShopViewActivity extends FLActivity {
    /**
     * Read from the intent in ensureUi; a missing "id" extra leaves it null, and that null is
     * passed to getFlowerInfo unchanged.
     */
    String shopId;
    public String shopName;
    /**
     * The user's phone from preferences, loaded in ensureUi.
     */
    public String phone;
    ImageButton backButton;
    ImageButton shareButton;
    public ImageButton favoriteButton;
    public ImageView shopImage;
    public TextView nameText;
    public TextView addressText;
    public TextView phoneText;
    public TextView hoursText;
    TextView ratingText;
    TextView countText;
    public TextView priceText;
    public TextView introText;
    Button callButton;
    Button navButton;
    LinearLayout bottomLayout;
    public LinearLayout mapLayout;
    
    Button buyButton;
    Button commentButton;
    Button reserveButton;
    public LinearLayout contentLayout;
    public ScrollView scrollView;
    /**
     * Public data slots for the shop and its share text, so they can be assigned from outside the
     * class.
     */
    public FunShopType funShop;
    public ShareType shareInfo;
    /**
     * Starts as an empty list rather than null.
     */
    ArrayList<FunShopType> funShopList = new ArrayList();
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired on this
     * object.
     */
    BroadcastReceiver signinReceiver;
    
    /**
     * shareInfoCallBack receives the api.share(2) response and infoCallBack receives getFlowerInfo.
     */
    CallBack shareInfoCallBack = new FlowerShopShareInfoCallBack(this);
    /**
     * collectCallBack and cancelCollectCallBack are public and are not used anywhere in this class.
     */
    public CallBack collectCallBack = new FlowerShopCollectCallBack(this);
    public CallBack cancelCollectCallBack = new FlowerShopCancelCollectCallBack(this);
    CallBack infoCallBack = new FlowerShopDetailCallBack(this);

    // 供回调类调用的分享入口
    public static void openShare(FlowerShopViewActivity activity, String title, String text,
            String imageUrl, String url) {
        // Passes false and null as showShare's first two arguments; static, so code holding the
        // activity can open sharing.
        activity.showShare(false, null, title, text, imageUrl, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	// Every id looked up in linkUiVar must exist in this layout, or the field is null and
    	// bindListener or ensureUi fails.
    	this.setContentView(R.layout.activity_beauty_view_detail);
        // 初始化界面
        this.linkUiVar();
        // bindListener needs the views from linkUiVar, and ensureUi hides views found there.
        this.bindListener();
        this.ensureUi();

        //监听登录信息
        signinReceiver = new FlowerShopSigninReceiver(this);
        IntentFilter signinfilter = new IntentFilter();
        signinfilter.addAction("zj360.user.signin");
        // Only the zj360.user.signin action reaches signinReceiver.
        this.registerReceiver(signinReceiver, signinfilter);
    }

    @Override
    protected void onDestroy() {
        // Relies on onCreate having registered signinReceiver; unregistering an unknown receiver
        // throws IllegalArgumentException.
        super.onDestroy();
        //注销广播
        this.unregisterReceiver(signinReceiver);
    }
    
    @Override
    public void linkUiVar() {
    	// Each cast must match the view type in the layout, or a ClassCastException is thrown at
    	// startup.
    	this.shareButton = ((ImageButton) this.findViewById(2131099706));
    	this.favoriteButton = ((ImageButton) this.findViewById(2131099707));
    	this.reserveButton = ((Button) this.findViewById(2131099729));
    	this.backButton = ((ImageButton) this.findViewById(2131099660));
        this.shopImage = ((ImageView) this.findViewById(2131099709));
        this.ratingText = ((TextView) this.findViewById(2131099731));
        this.countText = ((TextView) this.findViewById(2131099732));
        this.callButton = ((Button) this.findViewById(2131099733));
        this.navButton = ((Button) this.findViewById(2131099734));
        this.bottomLayout = ((LinearLayout) this.findViewById(2131099730));
        this.buyButton = ((Button) this.findViewById(2131099735));
        this.commentButton = ((Button) this.findViewById(2131099674));
        this.mapLayout = ((LinearLayout) this.findViewById(2131099672));
        this.scrollView = ((ScrollView) this.findViewById(2131099662));
        this.contentLayout = ((LinearLayout) this.findViewById(2131099726));
        this.nameText = ((TextView) this.findViewById(2131099739));
        this.addressText = ((TextView) this.findViewById(2131099740));
        this.phoneText = ((TextView) this.findViewById(2131099742));
        this.hoursText = ((TextView) this.findViewById(2131099743));
        this.priceText = ((TextView) this.findViewById(2131099727));
        this.introText = ((TextView) this.findViewById(2131099728));
    }
    
    @Override
    public void bindListener()
    {
    	// Seven listeners, each given this activity as its only argument; all seven views must be
    	// non-null.
    	this.mapLayout.setOnClickListener(new FlowerShopNoopClick(this));
    	this.buyButton.setOnClickListener(new FlowerShopHideTipClick(this));
    	this.commentButton.setOnClickListener(new FlowerShopSigninClick(this));
    	this.backButton.setOnClickListener(new FlowerShopBackClick(this));
    	this.reserveButton.setOnClickListener(new FlowerShopOrderClick(this));
    	this.favoriteButton.setOnClickListener(new FlowerShopCollectClick(this));
    	this.shareButton.setOnClickListener(new FlowerShopShareClick(this));
    }
    
    @Override
    public void ensureUi() {
    	// 先隐藏详细内容
        this.scrollView.setVisibility(View.GONE);
        // Both stay hidden behind the loading layout, since nothing in this method makes them
        // visible again.
        this.contentLayout.setVisibility(View.GONE);
        this.showLoadingLayout("努力加载中...");
        // 从首选项获取用户电话
        phone = mApp.getPreference("local.zj360.phone");
        // getStringExtra returns null for a missing extra, so both fields can be null.
        shopId = getIntent().getStringExtra("id");
        shopName = getIntent().getStringExtra("s_name");
        
        // Two Api objects, one per callback, so each reply goes to its own handler; nothing here
        // waits for the first request before sending the second.
        Api api = new Api(infoCallBack, mApp);
        api.getFlowerInfo(shopId);
        
        api = new Api(shareInfoCallBack, mApp);
        api.share(2);
        return;
    }
    
    @Override
    protected void onResume()
    {
        // Adds nothing to the superclass; data is loaded once from onCreate, so returning to the
        // screen does not reload it.
        super.onResume();
    }
}
