/*
 * Shows the detail screen for one exchange order, identified by the "order_sn" intent extra.
 * onCreate sets the layout, then linkUiVar looks up every view into fields, bindListener attaches
 * click listeners to the confirm and cancel buttons, and ensureUi reads the order number. This
 * order matters because bindListener dereferences buttons that linkUiVar fills in. Each onResume
 * hides the content, shows a loading layout and asks Api.orderDetail2 for the order, handing the
 * response to detailCallback. A receiver for "zj360.order.update" is registered in onCreate and
 * removed in onDestroy.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.OrderPointType;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderPayClickListener;
import unnamed.OrderView2ActionClickListener;
import unnamed.OrderView2DetailCallBack;
import unnamed.OrderView2FinishClickListener;
import unnamed.OrderView2ActionCallBack;
import unnamed.OrderView2UpdateReceiver;

public class	OrderExchangeView2Activity	extends FLActivity{
	/**
	 * Both callbacks are constructed with this activity when the instance is created;
	 * detailCallback is the one passed to the orderDetail2 request made in onResume.
	 */
	public	CallBack	loadCallback	=	new	OrderView2ActionCallBack(this);
	public	CallBack	detailCallback	=	new	OrderView2DetailCallBack(this);
			
	/**
	* Fields
	*/
	public		OrderPointType	orderType;
	public		int			mode			=	0;
	/**	
	 *	fields	
	 */
	private	LinearLayout	statusLayout;		//		订单状态	
	private	TextView			nameText;		//		商品名称	
	private	ImageView			goodsImage;		//		商品图像	
	private	TextView			integralText;	//		兑换积分	
	private	TextView			payText;			//		支付券	(	支付金额	)
	private	LinearLayout	priceLayout;		//		支付方式	
	private	TextView			feeText;			//		配送费	
	private	TextView			totalText;		//		最终计价	
	public		TextView			statusText;		//		订单状态	
	private	LinearLayout	actionLayout;	//		操作按钮	
	private	Button				confirmButton;	//		确定按钮	
	private	LinearLayout	goodsLayout;
	public		TextView			countText;		//		商品数量	
	private	TextView			subtotalText;	//		支付小计	
	private	LinearLayout	addressLayout;	//		物流包裹	
	private	TextView			addressText;	//		收货地址	
	private	TextView			subtotalText2;	//		支付小计	
	public		TextView			titleText;		//		商品名称	
	public		TextView			remarkText;	//		商品备注	
	/**
	 * Filled from the intent in ensureUi; until onCreate has run it is null, and getOrderSn
	 * returns that null.
	 */
	private	String				orderSn;		//		交易单号	
	private	TextView			numberText;	//		交易单号	
	private	TextView			phoneText;		//		商品电话	
	private	TextView			amountText;	//		商品份数	
	private	TextView			timeText;		//		兑换时间	
	private	TextView			discountText;	//		优惠减免	
	private	Button				cancelButton;	//		取消按钮	
	LinearLayout	infoLayout;		//		详细信息	
	private	ScrollView		contentScroll;	//		滑动界面	
	//------------------------------------------------------------------	
	//		Field		accessors	
	//------------------------------------------------------------------	
	public	static	TextView			getNameText(OrderExchangeView2Activity activity)			{			return	activity.nameText;									}					
	/**
	 * Static accessors give code outside this class read access to the private views. Each one
	 * returns the field its name suggests.
	 */
	public	static	TextView			getNumberText(OrderExchangeView2Activity activity)	{			return	activity.numberText;								}					
	public	static	TextView			getAmountText(OrderExchangeView2Activity activity)	{			return	activity.amountText;								}					
	public	static	TextView			getPhoneText(OrderExchangeView2Activity activity)	{			return	activity.phoneText;								}					
	public	static	TextView			getTimeText(OrderExchangeView2Activity activity)		{			return	activity.timeText;									}					
	public	static	TextView			getAddressText(OrderExchangeView2Activity activity)	{			return	activity.addressText;							}		
	public	static	TextView			getIntegralText(OrderExchangeView2Activity activity)				{		return	activity.integralText;								}		
	public	static	TextView			getPayText(OrderExchangeView2Activity activity)						{		return	activity.payText;											}		
	public	static	TextView			getFeeText(OrderExchangeView2Activity activity)						{		return	activity.feeText;											}		
	public	static	TextView			getTotalText(OrderExchangeView2Activity activity)					{		return	activity.totalText;										}		
	public	static	TextView			getSubtotalText(OrderExchangeView2Activity activity)					{		return	activity.subtotalText;									}		
	public	static	TextView			getSubtotalText2(OrderExchangeView2Activity activity)				{		return	activity.subtotalText2;								}		
	public	static	LinearLayout	getActionLayout(OrderExchangeView2Activity activity)	{		return activity.actionLayout;						}		
	public	static	LinearLayout	getGoodsLayout(OrderExchangeView2Activity activity)	{		return activity.goodsLayout;							}		
	public	static	LinearLayout	getAddressLayout(OrderExchangeView2Activity activity){		return activity.addressLayout;						}		
	public	static	Button				getConfirmButton(OrderExchangeView2Activity activity)	{		return activity.confirmButton;						}		
	public	static	Button				getCancelButton(OrderExchangeView2Activity activity)		{		return activity.cancelButton;						}		
	public	static	ImageView			getGoodsImage(OrderExchangeView2Activity activity)			{		return activity.goodsImage;							}		
	public	static	ScrollView		getContentScroll(OrderExchangeView2Activity activity)	{		return activity.contentScroll;						}		
	public	static	String				getOrderSn(OrderExchangeView2Activity activity)				{		return activity.orderSn;											}		
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_order_exchange_detail);
		 	// linkUiVar must run before bindListener, because bindListener calls
		 	// setOnClickListener on confirmButton and cancelButton, which stay null until
		 	// linkUiVar looks them up.
		 	linkUiVar();
		 	bindListener();
		 	// ensureUi reads the order number here in onCreate, which Android runs before
		 	// onResume, so the detail request in onResume already has orderSn set.
		 	ensureUi();
			//--------------------------------------------------------------------
			updateReceiver	=	new	OrderView2UpdateReceiver(this);
			// The filter holds a single action, the same "zj360.order.update" string that the
			// other order screens in this package register for.
			IntentFilter intentFilter = new IntentFilter();						//	过滤器	
			intentFilter.addAction(	"zj360.order.update"	);							//	订单更新	
			this.registerReceiver(updateReceiver, intentFilter);
			//--------------------------------------------------------------------
		} 
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Removes the receiver registered in onCreate; the two calls must stay paired, because
			// unregisterReceiver throws IllegalArgumentException for a receiver that was never
			// registered.
			unregisterReceiver(updateReceiver);
		}
		//----------------------------------------------------------------------
		BroadcastReceiver	updateReceiver;
		//----------------------------------------------------------------------
		@Override
		public	void	linkUiVar()
		{
			((ImageView) findViewById(R.id.backButton)).setOnClickListener(new OrderView2FinishClickListener(this));
			//--------------------------------------------------------------------	
			nameText=(TextView)findViewById(R.id.nameText);
			// Each field is filled by casting findViewById with the id of the same name. An id
			// missing from activity_order_exchange_detail leaves the field null, and a view of
			// another type throws ClassCastException here.
			numberText=(TextView)findViewById(R.id.numberText);
			timeText=(TextView)findViewById(R.id.timeText);
			amountText=(TextView)findViewById(R.id.amountText);
			phoneText=(TextView)findViewById(R.id.phoneText);
			addressText=(TextView)findViewById(R.id.addressText);
			integralText=(TextView)findViewById(R.id.integralText);
			payText=(TextView)findViewById(R.id.payText);
			feeText=(TextView)findViewById(R.id.feeText);
			totalText=(TextView)findViewById(R.id.totalText);
			subtotalText=(TextView)findViewById(R.id.subtotalText);
			subtotalText2=(TextView)findViewById(R.id.subtotalText2);
			discountText=(TextView)findViewById(R.id.discountText);
			goodsLayout=(LinearLayout)findViewById(R.id.goodsLayout);
			addressLayout=(LinearLayout)findViewById(R.id.addressLayout);
			actionLayout=(LinearLayout)findViewById(R.id.actionLayout);
			confirmButton=(Button)findViewById(R.id.confirmButton);
			statusLayout=(LinearLayout)findViewById(R.id.statusLayout);
			goodsImage=(ImageView)findViewById(R.id.goodsImage);
			priceLayout=(LinearLayout)findViewById(R.id.priceLayout);
			contentScroll=(ScrollView)findViewById(R.id.contentScroll);
			actionLayout=(LinearLayout)findViewById(R.id.actionLayout);
			cancelButton=(Button)findViewById(R.id.cancelButton);
			statusText=(TextView)findViewById(R.id.statusText);
			titleText=(TextView)findViewById(R.id.titleText);
			countText=(TextView)findViewById(R.id.countText);
			infoLayout=(LinearLayout)findViewById(R.id.infoLayout);
			remarkText=(TextView)findViewById(R.id.remarkText);
		}
		@Override
		public	void	bindListener()
		{
			confirmButton.setOnClickListener(new OrderView2ActionClickListener(this));
			cancelButton.setOnClickListener(new OrderPayClickListener(this));
		}
		
		@Override
		protected void onResume() {
			super.onResume();
			//--------------------------------------------------------------------
			contentScroll.setVisibility(View.GONE);
			// Every resume hides the scroll content and shows the loading layout before asking for
			// the order again, so returning to this screen reloads the detail; nothing in this
			// class makes contentScroll visible again.
			showLoadingLayout("努力加载中...");
			// This screen uses orderDetail2, while OrderExchangeViewActivity calls orderDetail
			// with an order number read from the same "order_sn" key.
			new Api(detailCallback,mApp).orderDetail2(orderSn);
			//--------------------------------------------------------------------
		}
		/**
		 * Reads "order_sn" from the launching intent. If the extra is absent, orderSn is null and
		 * onResume passes that null to orderDetail2.
		 */
		@Override
		public void ensureUi() {				
			//--------------------------------------------------------------------	
			orderSn	=	getIntent().getStringExtra("order_sn");
			//--------------------------------------------------------------------
			}			
	
}
