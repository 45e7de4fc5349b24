/*
 * Detail screen for a shop with a banner, images, a product list and a bottom bar, opened with the
 * shop id in the intent extra "id". onCreate sets activity_beauty_view, gets a LayoutInflater,
 * runs linkUiVar, bindListener and ensureUi in that order, and registers a receiver for
 * "zj360.user.signin" until onDestroy. ensureUi hides the content, shows a loading layout, and
 * sends getShopInfo(shopId, 1) answered through detailCallBack and share(1) answered through
 * shareCallBack. setFoods rebuilds the product rows, inflating one row per product with a listener
 * that knows the row's index. Public fields and the static openShare let callbacks and listeners
 * built with this activity reach the views and the inherited share dialog.
 */
package com.zj360.app.flower;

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

import unnamed.FlowerView2ShareCallBack;
import unnamed.FlowerView2HideTipClick;
import unnamed.FlowerView2SigninClick;
import unnamed.FlowerView2BackClick;
import unnamed.FlowerView2CallClick;
import unnamed.FlowerView2MapClick;
import unnamed.FlowerView2ReplyClick;
import unnamed.FlowerView2PhotoClick;
import unnamed.FlowerCollectClickListener;
import unnamed.FlowerShareClickListener;
import unnamed.FlowerShopItemClickListener;
import unnamed.CollectCallBack;
import unnamed.CancelCollectCallBack2;
import unnamed.FlowerDetailCallBack;
import unnamed.SignInReceiver;
import unnamed.FlowerView2IdleClickListener;
import unnamed.HideDialogClickListener;
import unnamed.FlowerView2CallPhoneClickListener;
import unnamed.FlowerView2NoOpClickListener;

public class FlowerView2Activity extends FLActivity {
	public ShareType shareInfo;
    /**
     * Taken from the intent in ensureUi and passed to getShopInfo; null if the "id" extra is
     * missing.
     */
    String shopId;
    public String phone;
    BroadcastReceiver signinReceiver;
    
    /**
     * Set in onCreate before ensureUi; setFoods inflates its rows with it, so it must not run
     * before onCreate.
     */
    private LayoutInflater inflater;
	LinearLayout layoutB;
	LinearLayout layoutA;
	LinearLayout contentLayout;
	LinearLayout foodContainer;
	public LinearLayout mapLayout;
	public LinearLayout bottomLayout;
    ImageButton shareButton;
    ImageButton backButton;
    public ImageButton favoriteButton;
	Button callButton;
	Button buyButton;
    Button navButton;
    Button reserveButton;
    /**
     * Bound to a different view from reserveButton; in this class only reserveButton gets a
     * listener.
     */
    public Button reserveButton2;
	
	// 滚屏控件
	BannerLayout_160 banner;
    /**
     * Four image views; bindListener attaches a listener to image2 only.
     */
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public TextView nameText;
    public TextView addressText;
    TextView hoursText;
    public TextView ratingText;
    TextView countText;
    public TextView phoneText;
    public TextView introText;
    
	public TextView hintText;
    public TextView tagText;
    public TextView priceText;
    public TextView sourceText;
	public TextView commentText;
    public TextView shareText;
    
	/**
	 * Public, so it can be assigned from outside the class.
	 */
	public BeautyView beautyView;
    public ScrollView scrollView;
	TextView titleText;
    
	// 回调
	CallBack shareCallBack = new FlowerView2ShareCallBack(this);
    /**
     * Public, so code given this activity can use these two callbacks; detailCallBack and
     * shareCallBack are handed to the Apis in ensureUi.
     */
    public CallBack favoriteCallBack = new CollectCallBack(this);
    public CallBack cancelCollectCallBack = new CancelCollectCallBack2(this);
    CallBack detailCallBack = new FlowerDetailCallBack(this);

    // 供回调类调用的分享入口
    public static void openShare(FlowerView2Activity activity, String title, String text,
            String imageUrl, String url) {
        // Passes false and null as showShare's first two arguments; static, so code holding the
        // activity can open sharing.
        activity.showShare(false, null, title, text, imageUrl, url);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	
    	this.setContentView(R.layout.activity_beauty_view);
    	
    	// Fetched before ensureUi, because setFoods depends on it being set.
    	this.inflater = (LayoutInflater) this.getBaseContext().getSystemService(
    			Context.LAYOUT_INFLATER_SERVICE);
    	
        // 初始化界面
        this.linkUiVar();
        // Order matters: listeners attach to views found by linkUiVar, and ensureUi hides views
        // found there.
        this.bindListener();
        this.ensureUi();

        //监听登录信息
        this.signinReceiver = new SignInReceiver(this);
        IntentFilter signinfilter = new IntentFilter();
        signinfilter.addAction("zj360.user.signin");
        // Only the zj360.user.signin action reaches signinReceiver; it stays registered until
        // onDestroy.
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
    	// Each cast must match the view type in activity_beauty_view; an id missing from the
    	// layout gives null and fails later in bindListener or ensureUi.
    	this.banner = ((BannerLayout_160) this.findViewById(2131099708));
    	this.shareButton = ((ImageButton) this.findViewById(2131099706));
    	this.favoriteButton = ((ImageButton) this.findViewById(2131099707));
    	this.reserveButton2 = ((Button) this.findViewById(2131099729));
    	this.backButton = ((ImageButton) this.findViewById(2131099660));
        this.phoneText = ((TextView) this.findViewById(2131099712));
        this.introText = ((TextView) this.findViewById(2131099727));
        this.tagText = ((TextView) this.findViewById(2131099723));
        this.commentText = ((TextView) this.findViewById(2131099716));
        this.shareText = ((TextView) this.findViewById(2131099718));
        this.sourceText = ((TextView) this.findViewById(2131099725));
        
        this.nameText = ((TextView) this.findViewById(2131099714));
		 this.addressText = ((TextView) this.findViewById(2131099663));
	     this.hoursText = ((TextView) this.findViewById(2131099720));
	     this.ratingText = ((TextView) this.findViewById(2131099721));
	     this.countText = ((TextView) this.findViewById(2131099722));
	     this.scrollView = ((ScrollView) this.findViewById(2131099662));
	     this.image1 = ((ImageView) this.findViewById(2131099710));
	     this.image2 = ((ImageView) this.findViewById(2131099711));
	     this.image3 = ((ImageView) this.findViewById(2131099713));
	     this.image4 = ((ImageView) this.findViewById(2131099709));
	     this.titleText = ((TextView) this.findViewById(2131099731));
	     this.priceText = ((TextView) this.findViewById(2131099732));
	     this.buyButton = ((Button) this.findViewById(2131099733));
	     this.reserveButton = ((Button) this.findViewById(2131099734));
	     this.bottomLayout = ((LinearLayout) this.findViewById(2131099730));
	     this.callButton = ((Button) this.findViewById(2131099735));
	     this.navButton = ((Button) this.findViewById(2131099674));
	     this.mapLayout = ((LinearLayout) this.findViewById(2131099672));
	     this.layoutB = ((LinearLayout) this.findViewById(2131099717));
	     this.foodContainer = ((LinearLayout) this.findViewById(2131099719));
	     this.hintText = ((TextView) this.findViewById(2131099728));
	     this.layoutA = ((LinearLayout) this.findViewById(2131099715));
	     this.contentLayout = ((LinearLayout) this.findViewById(2131099726));
    }
    
    @Override
    public void bindListener()
    {
    	// Thirteen listeners, each built with this activity as its only argument; every bound view
    	// must be non-null here.
    	this.bottomLayout.setOnClickListener(new FlowerView2IdleClickListener(this));
    	this.buyButton.setOnClickListener(new HideDialogClickListener(this));
    	this.reserveButton.setOnClickListener(new FlowerView2CallPhoneClickListener(this));
    	this.mapLayout.setOnClickListener(new FlowerView2NoOpClickListener(this));
    	this.callButton.setOnClickListener(new FlowerView2HideTipClick(this));
    	this.navButton.setOnClickListener(new FlowerView2SigninClick(this));
    	this.backButton.setOnClickListener(new FlowerView2BackClick(this));
    	this.commentText.setOnClickListener(new FlowerView2CallClick(this));
    	this.layoutB.setOnClickListener(new FlowerView2MapClick(this));
    	this.hoursText.setOnClickListener(new FlowerView2ReplyClick(this));
    	this.image2.setOnClickListener(new FlowerView2PhotoClick(this));
    	this.favoriteButton.setOnClickListener(new FlowerCollectClickListener(this));
    	this.shareButton.setOnClickListener(new FlowerShareClickListener(this));
    }
    @Override
    public void ensureUi()
    {
		// 先隐藏详细内容
        this.scrollView.setVisibility(View.GONE);
        // Both stay hidden behind the loading layout, since nothing in this method makes them
        // visible again.
        this.contentLayout.setVisibility(View.GONE);
        
        this.showLoadingLayout("努力加载中...");
        
        // Saved phone from preferences and the shop id from the intent; getStringExtra gives null
        // for a missing extra.
        this.phone = this.mApp.getPreference("local.zj360.phone");
        this.shopId = this.getIntent().getStringExtra("id");
        // Two Api objects, one per callback, so the shop details reach detailCallBack and the
        // share data reaches shareCallBack; nothing here waits between the two requests.
        Api api = new Api(this.detailCallBack, this.mApp);
        api.getShopInfo(this.shopId, 1);
        api = new Api(this.shareCallBack, this.mApp);
        api.share(1);
    }
    
    // 显示商品列表
    public void setFoods(ArrayList<BeautyView.Product> products)
    {
        // Clearing first makes repeated calls replace the rows; an empty list leaves the container
        // empty, and a null list throws at size().
        this.foodContainer.removeAllViews();

        for (int index = 0; index < products.size(); index++)
        {
            // Inflating with a null parent drops the layout_ attributes on the row's root; addView
            // below gives the row the container's default layout parameters instead.
            View itemView = this.inflater.inflate(R.layout.list_item_beauty_shop,
                    null);
            // These lookups search the inflated row, not the activity, so they can reuse ids that
            // the activity's own views also use.
            ImageView imageView = (ImageView) itemView.findViewById(2131099767);
            TextView nameTextView = (TextView) itemView.findViewById(2131099712);
            TextView priceTextView = (TextView) itemView.findViewById(2131099727);
            LinearLayout layout = (LinearLayout) itemView.findViewById(2131099758);

            // 设置网络图片
            AsyncImageUtils.setImagePicasso(this.mContext, imageView,(products.get(index)).picture, 2130837641,160,120);
            // 设置名称
            nameTextView.setText(products.get(index).title);
            // 设置价格
            priceTextView.setText("￥" + Validate.setmoneyString((products.get(index)).price));
            // The listener gets the whole list and this row's index rather than the product, so it
            // reads the tapped product by position.
            layout.setOnClickListener(new FlowerShopItemClickListener(this, products, index));
            // Rows are appended in list order, so the screen order matches the list.
            this.foodContainer.addView(itemView);
        }

    }
}
