/*
 * Runs the order-confirmation screen for a point good. ensureUi reads the good, spec, quantity and
 * flags from Intent extras, fills the summary views, then asks Api for the buy view of goodId
 * through buyViewCallBack. onCreate also registers a receiver for the "com.zj360.cart.address"
 * broadcast action, and onDestroy unregisters it. Static accessors expose private views, the
 * address id and the good id to listener and callback classes in another package, and addressId
 * can be replaced from outside through setAddressId.
 */
package com.zj360.app.point;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.MallInfo;
import com.zj360.app.type.Address;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;

import unnamed.PointSubOrderCallBack;
import unnamed.PointSubInfoCallBack;
import unnamed.PointSubBackClickListener;
import unnamed.PointSubAddressClickListener;
import unnamed.PointSubBuyClickListener;
import unnamed.PointSubAddressReceiver;

public class PointSubActivity extends FLActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TAG = TAG;
		
		setContentView(R.layout.activity_point_sub);

		linkUiVar();

		bindListener();
	
		ensureUi();
		
		// The receiver is registered after ensureUi, and it must be paired with unregisterReceiver
		// in onDestroy, or Android reports a leaked receiver.
		addressReceiver = new PointSubAddressReceiver(this);
		IntentFilter filter = new IntentFilter();  
		filter.addAction("com.zj360.cart.address");
        // 注册广播
        this.registerReceiver(addressReceiver, filter); 
	}
	
	//UI变量
	public ScrollView contentScroll;
	private LinearLayout addressLayout;
	private ImageView mainImage;
	private TextView nameText;
	private TextView integralText;
	private TextView priceText;
	private TextView oldPriceText;
	private LinearLayout specLayout;
	private TextView yuanPriceText;
	private TextView payPriceText;
	private ImageView image2;
	private ImageView image3;
	private LinearLayout countLayout;
	private LinearLayout priceLayout;
	private ScrollView leftScroll;
	private TextView unitPriceText;
	private TextView priceLabel;
	private TextView totalPriceText;
	private TextView discountText;
	private TextView integralHintText;
	private LinearLayout freeLayout;
	private TextView integralTotalText;
	private ScrollView rightScroll;
	public EditText remarkInput;
	private LinearLayout remarkLayout;
	private Button buyButton;
	private TextView actionText;
	private TextView payText;
	private ImageView image4;
	TextView specText;
	
	/**
	 * The static getters and setters pass the activity explicitly so outside classes can reach
	 * private fields.
	 */
	public static TextView getDiscountText(PointSubActivity activity){
		return activity.discountText;
	}
	public static TextView getUnitPriceText(PointSubActivity activity){
		return activity.unitPriceText;
	}
	public static TextView getPriceLabel(PointSubActivity activity){
		return activity.priceLabel;
	}
	public static TextView getTotalPriceText(PointSubActivity activity){
		return activity.totalPriceText;
	}
	public static TextView getIntegralTotalText(PointSubActivity activity){
		return activity.integralTotalText;
	}
	public static ScrollView getLeftScroll(PointSubActivity activity){
		return activity.leftScroll;
	}
	public static ScrollView getRightScroll(PointSubActivity activity){
		return activity.rightScroll;
	}
	
	/**
	 * addressId starts as an empty string until something sets it here.
	 */
	public static void setAddressId(PointSubActivity activity, String addressId){
		activity.addressId = addressId;
	}
	
	public static String getAddressId(PointSubActivity activity){
		return activity.addressId;
	}
	
	public static String getGoodId(PointSubActivity activity){
		return activity.goodId;
	}
	
	private String goodId;
	public Address address;
	
	
	
	@Override
	public void linkUiVar() {
		ImageButton button=(ImageButton) findViewById(R.id.backButton);
		button.setOnClickListener(new PointSubBackClickListener(this));
		
		contentScroll = (ScrollView) findViewById(R.id.contentScroll);
		addressLayout = (LinearLayout) findViewById(R.id.addressLayout);
		mainImage = (ImageView) findViewById(R.id.mainImage);
		nameText = (TextView) findViewById(R.id.nameText);
		integralText = (TextView) findViewById(R.id.integralText);
		priceText = (TextView) findViewById(R.id.priceText);
		oldPriceText = (TextView) findViewById(R.id.oldPriceText);
		// Several fields are bound to differently named ids: specLayout to tabLayout, buyButton to
		// submitButton, actionText to backText.
		specLayout = (LinearLayout) findViewById(R.id.tabLayout);
		yuanPriceText = (TextView) findViewById(R.id.yuanPriceText);
		payPriceText =(TextView) findViewById(R.id.payPriceText);
		image2 = (ImageView)findViewById(R.id.image2);
		image3 = (ImageView)findViewById(R.id.image3);
		countLayout = (LinearLayout) findViewById(R.id.countLayout);
		priceLayout = (LinearLayout) findViewById(R.id.priceLayout);
		leftScroll = (ScrollView) findViewById(R.id.leftScroll);
		unitPriceText = (TextView) findViewById(R.id.unitPriceText);
		priceLabel = (TextView) findViewById(R.id.priceLabel);
		totalPriceText = (TextView) findViewById(R.id.totalPriceText);
		discountText = (TextView) findViewById(R.id.discountText);
		integralHintText = (TextView) findViewById(R.id.integralHintText);
		freeLayout = (LinearLayout) findViewById(R.id.freeLayout);
		integralTotalText = (TextView) findViewById(R.id.integralTotalText);
		rightScroll = (ScrollView) findViewById(R.id.rightScroll);
		remarkLayout = (LinearLayout) findViewById(R.id.remarkLayout);
		buyButton = (Button) findViewById(R.id.submitButton);
		actionText = (TextView) findViewById(R.id.backText);
		payText = (TextView) findViewById(R.id.payText);
		specText = (TextView) findViewById(R.id.specText);
		image4 = (ImageView)findViewById(R.id.image4);
		remarkInput = (EditText) findViewById(R.id.remarkInput);
	}
	
	
	//事件监听
	@Override
	public void bindListener() {
		addressLayout.setOnClickListener(new PointSubAddressClickListener(this));
		buyButton.setOnClickListener(new PointSubBuyClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Content is hidden and a loading layout is shown before the request goes out.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		
		payText.setVisibility(View.GONE);
		
		yuanPriceText.setVisibility(View.VISIBLE);
		
		payPriceText.setVisibility(View.GONE);
		
		Intent intent = getIntent();
		
		specName = intent.getStringExtra("param1");
		specValue = intent.getStringExtra("param2");
		specDetail = intent.getStringExtra("spec_detail");
		spec = intent.getStringExtra("spec");
		// The num extra defaults to 0, and the free extra (read below) also defaults to 0.
		quantity = (int)intent.getIntExtra("num", 0);
		goodId = intent.getStringExtra("id");
		// The MallInfo extra is required, because it is dereferenced a few lines down; without it
		// this method throws a NullPointerException.
		mallInfo = (MallInfo) intent.getSerializableExtra("MallInfo") ;
		
		titlePic = intent.getStringExtra("titlePic");
		freeFlag = intent.getIntExtra("free", 0);
		shakeId = intent.getStringExtra("shakeId");
		
		AsyncImageUtils.setImagePicasso(mContext, mainImage, titlePic, R.drawable.bg_tab);
		
		PrintStream out = System.out;
		String picsLog = "mMallInfo.getPics()："+mallInfo.getPics();
		
		// When the free flag is 1, integral and price are zeroed before any text is set, so every
		// price view and the integral total show 0.
		if(freeFlag==1){
			mallInfo.setIntegral("0");
			mallInfo.setPrice("0");
			actionText.setText("领取商品");
			buyButton.setText("立刻领取");
		}
		
		nameText.setText(mallInfo.getName());
		integralText.setText(mallInfo.getIntegral());
		priceText.setText(mallInfo.getPrice());
		oldPriceText.setText(mallInfo.getOld_price()+"元");
		yuanPriceText.setText(mallInfo.getPrice()+"元");
		payText.setText(mallInfo.getPrice()+"元");
		payPriceText.setText(mallInfo.getPrice()+"元");
		integralHintText.setText(mallInfo.getIntegral()+"云红包");
		// The constant is compared first, so a null buy_type just leaves the spec layout visible.
		if("1".equals(mallInfo.getBuy_type())){
			specLayout.setVisibility(View.GONE);
		}
		
		// Picks the spec label by which parts are non-empty. With name "L", value empty and
		// quantity 2, the second branch gives "规格:L    数量：2". With neither part, quantity 0 hides
		// the view.
		if(specName!=null && specValue!=null && specName.length()>0 && specValue.length()>0){
			specText.setText("规格:"+specName+","+specValue+"    数量："+quantity);	
		}else if(specName!=null && specName.length()>0){
			specText.setText("规格:"+specName+"    数量："+quantity);	
		}else if(specValue!=null && specValue.length()>0){
			specText.setText("规格:"+specValue+"    数量："+quantity);	
		}else{
			if(quantity>0){
				specText.setText("数量："+quantity);	
			}else{
				specText.setVisibility(View.GONE);
			}
		}
		
		// A non-empty spec_detail overrides the text chosen above; if the view was hidden there,
		// it stays hidden with the new text.
		if(specDetail!=null && specDetail.length()>0){
			specText.setText("规格:"+specDetail+"\n数量："+quantity);	
		}
		
		// The integral total is the per-item integral times quantity, e.g. "50" × 3 gives
		// "150云红包". A non-numeric integral throws a NumberFormatException here.
		integralHintText.setText((Integer.valueOf(mallInfo.getIntegral())*quantity)+"云红包");
		
		freeLayout.setVisibility(View.GONE);
		
        new Api(buyViewCallBack, mApp).goodBuyView(goodId);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(addressReceiver);
	}
	
	BroadcastReceiver addressReceiver = null;
	
	// 数据缓存  
	private int pageSize = 2;
	/**
	 * Empty until setAddressId is called, for example by address-related classes.
	 */
	private String addressId ="";
	public String specDetail="";
	public String spec="";
	public CallBack detailCallBack = new PointSubOrderCallBack(this);
	CallBack buyViewCallBack = new PointSubInfoCallBack(this);
	public MallInfo mallInfo;
	/**
	 * Filled from the num extra in ensureUi and used in the spec text and the integral total.
	 */
	public int quantity;
	String specName;
	String specValue;
	private String titlePic;
	private int freeFlag;
	private String shakeId;

}
