/*
 * Shop detail screen. onCreate inflates beauty_shop_view, then runs linkUiVar, bindListener and
 * ensureUi, and registers a receiver for the "zj360.user.signin" broadcast that onDestroy
 * unregisters. ensureUi hides the scroll content and the info block, shows a loading message,
 * reads the stored phone number and the shop id and name from the launching intent, and starts two
 * requests, one for shop detail and one for share data, each answered through a callback built on
 * this activity. Many views and fields are public and reachable through an activity reference, and
 * shareShop forwards share details to the inherited showShare.
 */
package com.zj360.app.beauty;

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

import unnamed.EmptyClickListener;
import unnamed.ShopBackClickListener;
import unnamed.ShopCancelCollectCallBack;
import unnamed.ShopCollectCallBack;
import unnamed.ShopCollectClickListener;
import unnamed.ShopDetailCallBack;
import unnamed.ShopHidePopupClickListener;
import unnamed.ShopOrderClickListener;
import unnamed.ShopPopupSigninClickListener;
import unnamed.ShopShareClickListener;
import unnamed.ShopShareTypeCallBack;
import unnamed.SigninReceiver;

public class BeautyShopViewActivity extends FLActivity{
    
    ImageButton shareButton;
    public ImageButton favoriteButton;
    Button moreButton;
    ImageButton backButton;
    
    TextView addressView;
    
    TextView phoneView;
    Button callButton;
    Button bookButton;
    
    public ImageView shopImage;
    
    LinearLayout bottomLayout;
    public LinearLayout bottomBarLayout;
    Button shareActionButton;
    Button reviewButton;
    
    public String shopName;
    public String userPhone;
    //
    ArrayList<FunShopType> relatedShops=new ArrayList<FunShopType>();
    //
    CallBack shareCallBack=new ShopShareTypeCallBack(this);
    /**
     * Callbacks created with this activity at field initialization, before onCreate runs;
     * beautyInfoCallBack and shareCallBack are passed to the two requests in ensureUi.
     */
    public CallBack collectCallBack=new ShopCollectCallBack(this);
    public CallBack cancelCollectCallBack=new ShopCancelCollectCallBack(this);
    CallBack beautyInfoCallBack=new ShopDetailCallBack(this);
    //
    BroadcastReceiver signInReceiver;//登陆成功
    
    /**
     * shop and shareInfo start null and nothing in this class assigns them, so any reader must
     * allow for null.
     */
    public FunShopType shop;
    public ShareType shareInfo;
    /**
     * Taken from the intent extra "id" in ensureUi and passed to getBeautyInfo as is, so it is
     * null if the launching intent lacks that extra.
     */
    String shopId;
    //
    public ScrollView contentScroll;
    
    public LinearLayout infoLayout;
    public TextView shopNameView;
    public TextView shopTypeView;
    public TextView shopScoreView;
    public TextView shopPriceView;
    public TextView shopDistanceView;
    public TextView shopAreaView;
    
    /**
     * The layout must be inflated before linkUiVar looks up views, and both bindListener and
     * ensureUi dereference those views, so this order is fixed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beauty_shop_view);
        //
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
        //动态注册登陆成功事件
        signInReceiver=new SigninReceiver(this);
        // Registered only for "zj360.user.signin"; the unregister in onDestroy must stay paired
        // with it, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        IntentFilter filter=new IntentFilter();
        filter.addAction("zj360.user.signin");
        this.registerReceiver(signInReceiver, filter);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册
        this.unregisterReceiver(this.signInReceiver);
    }

    /**
     * Each cast must match the widget type in beauty_shop_view, or it throws ClassCastException at
     * startup.
     */
    @Override
    public void linkUiVar() {
        this.shareButton=(ImageButton)this.findViewById(R.id.activity_shop_view_btn_share);
        this.favoriteButton=(ImageButton)this.findViewById(R.id.activity_shop_view_btn_favorite);
        this.moreButton=(Button)this.findViewById(R.id.activity_shop_view_btn_more);
        this.backButton=(ImageButton)this.findViewById(R.id.activity_content_id_top_back);
        this.shopImage=(ImageView)this.findViewById(R.id.activity_beauty_shop_view_layout_img_shop);
        this.addressView=(TextView)this.findViewById(R.id.activity_beauty_shop_view_layout_txt_detail_address);
        this.phoneView=(TextView)this.findViewById(R.id.activity_beauty_shop_view_layout_txt_detail_phone);
        this.callButton=(Button)this.findViewById(R.id.activity_shop_view_btn_phone_block_call);
        this.bookButton=(Button)this.findViewById(R.id.activity_shop_view_btn_float_block_book);
        this.bottomLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_shop_view_layout_buttom);
        this.shareActionButton=(Button)this.findViewById(R.id.activity_beauty_shop_view_layout_buttom_share_Button);
        this.reviewButton=(Button)this.findViewById(R.id.activity_away_list_btn_foot_btn_action);
        this.bottomBarLayout=(LinearLayout)this.findViewById(R.id.layout_snack_id_bottom);
        this.contentScroll=(ScrollView)this.findViewById(R.id.snack_data_list_id_scroll);
        this.infoLayout=(LinearLayout)this.findViewById(R.id.activity_shop_view_block_layout_basic);
        this.shopNameView=(TextView)this.findViewById(R.id.shop_basic_id_shop_name);
        this.shopTypeView=(TextView)this.findViewById(R.id.shop_basic_id_shop_category);
        this.shopScoreView=(TextView)this.findViewById(R.id.shop_basic_id_shop_star);
        this.shopPriceView=(TextView)this.findViewById(R.id.shop_basic_id_shop_price);
        this.shopDistanceView=(TextView)this.findViewById(R.id.activity_shop_view_block_layout_basic_distance);
        this.shopAreaView=(TextView)this.findViewById(R.id.activity_shop_view_block_layout_basic_address);
    }

    @Override
    public void bindListener() {
        // Every listener is built with this activity as its only argument, and all of them attach
        // to views found in linkUiVar.
        this.bottomBarLayout.setOnClickListener(new EmptyClickListener(this));
        this.shareActionButton.setOnClickListener(new ShopHidePopupClickListener(this));
        this.reviewButton.setOnClickListener(new ShopPopupSigninClickListener(this));
        
        this.backButton.setOnClickListener(new ShopBackClickListener(this));
        this.moreButton.setOnClickListener(new ShopOrderClickListener(this));
        //收藏 
        this.favoriteButton.setOnClickListener(new ShopCollectClickListener(this));
        //分享
        this.shareButton.setOnClickListener(new ShopShareClickListener(this));
    }

    @Override
    public void ensureUi() {
        //
        this.contentScroll.setVisibility(View.GONE);
        this.infoLayout.setVisibility(View.GONE);
        //
        this.showLoadingLayout("努力加载中...");
        //
        this.userPhone=this.mApp.getPreference("local.zj360.phone");
        //
        this.shopId=this.getIntent().getStringExtra("id");
        // Both extras come from the launching intent; the id feeds the detail request below, while
        // the name, like the phone above, is only stored in a public field here.
        this.shopName=this.getIntent().getStringExtra("s_name");
        //加载数据 
        new Api(this.beautyInfoCallBack,this.mApp).getBeautyInfo(this.shopId);
        // The two requests are issued one after the other, each with its own callback, and the
        // numeric argument is passed through unchanged.
        new Api(this.shareCallBack,this.mApp).share(2);
    }
    
    /**
     * Static entry point that forwards the title, content, image URL and type to the inherited
     * showShare, always passing false and null as its first two arguments.
     */
    public static void shareShop(BeautyShopViewActivity mAct,String shareTitle,String shareContent,String imgUrl,String shareType){
        mAct.showShare(false, null, shareTitle, shareContent, imgUrl, shareType);
    }
}
