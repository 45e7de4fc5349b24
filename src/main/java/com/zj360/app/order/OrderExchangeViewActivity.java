/*
 * Shows the detail screen for one exchange order with a list of goods, identified by the
 * "order_sn" intent extra, and fetches it on each resume through Api.orderDetail into
 * detailCallback. onCreate gets a LayoutInflater first, then runs linkUiVar, bindListener and
 * ensureUi in that order, and registers a receiver for "zj360.order.update" until onDestroy.
 * setGoods rebuilds the goods rows from a list of OrderPointType.Good, with a per-good review
 * button for orders whose status is "3", and then updates the review summary text. It reads
 * orderType, so orderType must be set before setGoods runs.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.zj360.app.type.OrderPointType.Good;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.EmptyClickListener4;
import unnamed.HideAndActionClickListener;
import unnamed.HideViewClickListener4;
import unnamed.OrderExchangeButtonListener;
import unnamed.OrderExchangeReturnListener;
import unnamed.OrderViewActionCallBack;
import unnamed.OrderViewBackClickListener;
import unnamed.OrderViewDetailCallBack;
import unnamed.OrderViewUpdateReceiver;
import unnamed.ReplyClickListener;

public class	OrderExchangeViewActivity	extends	FLActivity{
	/**
	 * Both callbacks are constructed with this activity; detailCallback is the one passed to the
	 * orderDetail request made in onResume.
	 */
	public	CallBack		actionCallback	=	new	OrderViewActionCallBack(this);
	public	CallBack		detailCallback	=	new	OrderViewDetailCallBack(this);
	//-------------------------------	
	public	OrderPointType	orderType;
	//-------------------------------	
	public	int					displayMode		=	0;

/**
 *	fields	
 */
	//-------------------------------------------------------	
	private	LinearLayout	statusLayout;	//		操作状态	
	private	TextView			nameText;				//		兑换商品	
	public		ImageView			goodsImage;	//		商品图片	
	public		TextView			priceText;	//		兑换积分	
	private	LinearLayout	bottomLayout;	//		配送方式	
	private	TextView			amountText;		//		兑换份数	
	public		TextView			addressText;	//		收货地址	
	private	TextView			integralText;		//		兑换积分	
	private	TextView			payText;			//		支付金额	
	private	TextView			feeText;			//		配送费		
	private	TextView			phoneText;		//		联系电话	
	private	TextView			totalText;		//		付款总计	
	//-------------------------------------------------------	
	private	LinearLayout	actionLayout;	//		操作按钮	
	private	Button				confirmButton;		//		确定按钮	
	//-------------------------------------------------------	
	private	LinearLayout	goodsLayout;	//		支付详情	
	private	TextView			discountText;		//		商品优惠	
	public		TextView			subtotalText;		//		支付小计	
	//-------------------------------------------------------	
	public		TextView			subtotalText2;	//		支付小计	
	public		TextView			titleText;
	public		TextView			remarkText;		//		备注信息	
	//-------------------------------------------------------	
	private	TextView			timeText;
	private	Button				cancelButton;		//		取消按钮	
	public		TextView			statusText;		//		订单状态	
	LinearLayout	infoLayout;		//		订单信息	
	//-------------------------------------------------------	
	private	LinearLayout	goodsContainer;//		商品列表	
	private	TextView			evaluateStatusText;		//		评价状态	
	public		LinearLayout	addressLayout;	//		收货信息	
	private	ScrollView		contentScroll;	//		滑动界面	
	//-------------------------------------------------------	
	public		TextView			evaluateText;		//		商品评价	
	Button			rateButton;		//		提交评论	
	Button			detailButton;		//		详细信息	
	public		LinearLayout	backLayout;		//		返回按钮	
	//-------------------------------------------------------	
	public		boolean			allReplied	=	true;	//		是否评价	
	//-------------------------------------------------------	
	private	String				orderSn;
	//-------------------------------------------------------	
	LayoutInflater	inflater;	//		布局加载	
	//------------------------------------------------------------------	
	//		Field		accessors	
	//------------------------------------------------------------------	
	public	static	TextView			getNameText(OrderExchangeViewActivity activity)						{			return activity.nameText;					}					
	public	static	TextView			getEvaluateStatusText(OrderExchangeViewActivity activity)	{			return activity.evaluateStatusText;		}					
	public	static	TextView			getAmountText(OrderExchangeViewActivity activity)					{			return activity.amountText;					}					
	public	static	TextView			getPhoneText(OrderExchangeViewActivity activity)					{			return activity.phoneText;					}					
	public	static	TextView			getTimeText(OrderExchangeViewActivity activity)						{			return activity.timeText;					}					
	//							
	public	static	TextView			getIntegralText(OrderExchangeViewActivity activity)					{			return activity.integralText;					}					
	public	static	TextView			getPayText(OrderExchangeViewActivity activity)							{			return activity.payText;						}					
	public	static	TextView			getFeeText(OrderExchangeViewActivity activity)							{			return activity.feeText;						}					
	public	static	TextView			getTotalText(OrderExchangeViewActivity activity)						{			return activity.totalText;					}					
	//							
	public	static	LinearLayout	getActionLayout(OrderExchangeViewActivity activity)				{			return activity.actionLayout;			}				
	public	static	LinearLayout	getGoodsLayout(OrderExchangeViewActivity activity)					{			return activity.goodsLayout;				}				
	//							
	public	static	Button				getConfirmButton(OrderExchangeViewActivity activity)				{			return activity.confirmButton;			}				
	public	static	Button				getCancelButton(OrderExchangeViewActivity activity)					{			return activity.cancelButton;			}				
	public	static	ScrollView		getContentScroll(OrderExchangeViewActivity activity)				{			return activity.contentScroll;			}				
	public	static	String				getOrderSn(OrderExchangeViewActivity activity)							{			return activity.orderSn;						}				
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_order_exchange_detail);
			//-------------------------------------------------------			
			inflater	=	(LayoutInflater)mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			//-------------------------------------------------------
		 	linkUiVar();
		 	// The inflater is fetched above, before linkUiVar, so that setGoods has it.
		 	// bindListener then needs the buttons and layout that linkUiVar has found.
		 	bindListener();
		 	ensureUi();
			//-------------------------------------------------------
			updateReceiver	=	new	OrderViewUpdateReceiver(this);
			IntentFilter intentFilter = new IntentFilter();				//		过滤器	
			intentFilter.addAction(	"zj360.order.update"	);// 订单更新	
			this.registerReceiver(updateReceiver, intentFilter);
			//-------------------------------------------------------
		} 
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Removes the receiver registered in onCreate; unregistering one that was never
			// registered throws IllegalArgumentException, so the two calls must stay paired.
			unregisterReceiver(updateReceiver);
		}
		BroadcastReceiver	updateReceiver;
		//----------------------------------------------------------------------
		@Override
		public	void	linkUiVar()
		{
			((ImageView) findViewById(R.id.backButton)).setOnClickListener(new OrderViewBackClickListener(this));
			//-------------------------------------------------------	
			phoneText=(TextView)findViewById(R.id.phoneText);
			nameText=(TextView)findViewById(R.id.nameText);
			// Several fields take views whose ids carry other names: evaluateStatusText is
			// numberText, bottomLayout is priceLayout, priceText is countText, goodsContainer is
			// goodsListLayout and rateButton is deleteButton. Search the layout by id, not by
			// field name.
			evaluateStatusText=(TextView)findViewById(R.id.numberText);
			timeText=(TextView)findViewById(R.id.timeText);
			amountText=(TextView)findViewById(R.id.amountText);
			integralText=(TextView)findViewById(R.id.integralText);
			payText=(TextView)findViewById(R.id.payText);
			feeText=(TextView)findViewById(R.id.feeText);
			totalText=(TextView)findViewById(R.id.totalText);
			discountText=(TextView)findViewById(R.id.discountText);
			goodsLayout=(LinearLayout)findViewById(R.id.goodsLayout);
			actionLayout=(LinearLayout)findViewById(R.id.actionLayout);
			confirmButton=(Button)findViewById(R.id.confirmButton);
			statusLayout=(LinearLayout)findViewById(R.id.statusLayout);
			bottomLayout=(LinearLayout)findViewById(R.id.priceLayout);
			contentScroll=(ScrollView)findViewById(R.id.contentScroll);
			actionLayout=(LinearLayout)findViewById(R.id.actionLayout);
			cancelButton=(Button)findViewById(R.id.cancelButton);
			statusText=(TextView)findViewById(R.id.statusText);
			titleText=(TextView)findViewById(R.id.titleText);
			priceText=(TextView)findViewById(R.id.countText);
			infoLayout=(LinearLayout)findViewById(R.id.infoLayout);
			remarkText=(TextView)findViewById(R.id.remarkText);
			goodsContainer=(LinearLayout)findViewById(R.id.goodsListLayout);
			goodsImage=(ImageView)findViewById(R.id.goodsImage);
			addressText=(TextView)findViewById(R.id.addressText);
			subtotalText=(TextView)findViewById(R.id.subtotalText);
			addressLayout=(LinearLayout)findViewById(R.id.addressLayout);
			subtotalText2=(TextView)findViewById(R.id.subtotalText2);
			evaluateText=(TextView)findViewById(R.id.evaluateText);
			rateButton=(Button)findViewById(R.id.deleteButton);
			detailButton=(Button)findViewById(R.id.detailButton);
			backLayout=(LinearLayout)findViewById(R.id.backLayout);
		}
		@Override
		public	void	bindListener()
		{
			// Five listeners are attached, each constructed with this activity. backLayout itself
			// is made clickable, not only the buttons.
			backLayout.	setOnClickListener(new EmptyClickListener4(this));
			rateButton.	setOnClickListener(new HideViewClickListener4(this));
			detailButton.	setOnClickListener(new HideAndActionClickListener(this));
			confirmButton.setOnClickListener(new OrderExchangeButtonListener(this));
			cancelButton.	setOnClickListener(new OrderExchangeReturnListener(this));
		}
		
		@Override
		protected void onResume() {
			super.onResume();
			//-------------------------------------------------------
			contentScroll.setVisibility(View.GONE);
			// Every resume hides the content, shows the loading layout and fetches the order again
			// with orderDetail, so coming back to this screen reloads the detail.
			showLoadingLayout("努力加载中...");
			new Api(detailCallback,mApp).orderDetail(orderSn);
			//-------------------------------------------------------
		}
		/**
		 * Reads "order_sn" from the launching intent; with no such extra, orderSn is null and that
		 * is what onResume sends to orderDetail.
		 */
		@Override
		public void ensureUi() {

			//-------------------------------------------------------	
			orderSn	=	getIntent().getStringExtra("order_sn");
			//-------------------------------------------------------
			}

			/**
			 * Rebuilds the goods rows. Each good inflates one item_order_exchange row whose views
			 * are reused under other ids: titleText holds spec and quantity, addressText the name,
			 * subtotalText the integral, subtotalText2 the price, addressLayout the pay row and
			 * flagLeft the review button. Both goods and orderType must be non-null, since the
			 * loop reads orderType.buy_type and orderType.status for every row.
			 */
			public void setGoods(ArrayList<Good> goods){
				// Clearing first stops repeated calls from stacking a second copy of the rows; an
				// empty list leaves the container empty.
				goodsContainer.removeAllViews();
				//-------------------------------------------------------
				for(Good good: goods){
					// Inflating with a null parent drops the layout params on the row's root from
					// the XML, and addView then gives the row the container's default params.
					View view = inflater.inflate(R.layout.item_order_exchange, null);
					//-------------------------------------------------------
					TextView	goodsSpecText		=	(TextView)view.findViewById(R.id.titleText);												//	0.			
					ImageView	goodsImage		=	(ImageView)view.findViewById(R.id.goodsImage);											//	1.		
					TextView	goodsPriceText	=	(TextView)view.findViewById(R.id.addressText);											//	2.			
					TextView	goodsNumberText	=	(TextView)view.findViewById(R.id.subtotalText);											//	3.		
					LinearLayout	goodsPayTypeLayout	=	(LinearLayout)view.findViewById(R.id.addressLayout);	//	4.			
					TextView	goodsPayText	=	(TextView)view.findViewById(R.id.subtotalText2);													//	5.			
					Button	goodsBackButton	=	(Button)view.findViewById(R.id.flagLeft);															//	6.			
					//--------------------------------------------------------------------
					if(good.spec_detail != null && good.spec_detail.length() > 0)
					{
						// With spec_detail "L" and num 2 the text becomes two lines, "规格：L" then
						// "数量：2"; a null or empty spec_detail shows only the quantity line.
						goodsSpecText.setText("规格：" + good.spec_detail + "\n数量：" + good.num);
					}else{
						goodsSpecText.setText("数量：" + good.num);
					}
						
					//-------------------------------------------------------
					if("1".equals(orderType.buy_type)){
						// A buy_type of "1" hides the pay row and "2" shows it; any other value
						// leaves the row as it was inflated.
						goodsPayTypeLayout.setVisibility(View.GONE);
					}else if("2".equals(orderType.buy_type)){
						goodsPayTypeLayout.setVisibility(View.VISIBLE);
					}
					//-------------------------------------------------------
					goodsPriceText.	setText(good.good_name);
					goodsNumberText.setText(good.good_integral);
					goodsPayText.		setText(good.good_price);
					//-------------------------------------------------------
					if("3".equals(orderType.status)){
						// For status "3", a good with is_reply 0 gets an enabled, selected "评价"
						// button whose ReplyClickListener carries that good; any other is_reply
						// value gives a disabled "已评价" button with no listener.
						if(good.is_reply == 0){
							goodsBackButton.setText("评价");
							goodsBackButton.setEnabled(true);
							goodsBackButton.setSelected(true);
							//-------------------------------------------------------			
							goodsBackButton.setOnClickListener(new ReplyClickListener(this, good));
						}else{
							goodsBackButton.setText("已评价");
							goodsBackButton.setEnabled(false);
							goodsBackButton.setSelected(false);
						}
					}else{
						// Outside status "3" the review button is hidden and also disabled.
						goodsBackButton.setVisibility(View.GONE);
						goodsBackButton.setEnabled(false);
						goodsBackButton.setSelected(false);
					}
					//-------------------------------------------------------
					ImageLoaderUtil.setImage(goodsImage, good.image,R.drawable.def_img);
					goodsContainer.addView(view);
				}
				//-------------------------------------------------------
				for(Good good: goods){
					// A second pass lowers allReplied at the first good with is_reply 0 and then
					// stops. The status test gives the same result for every good, so outside
					// status "3" this loop changes nothing.
					if("3".equals(orderType.status)){
						if(good.is_reply == 0){
							// allReplied starts true in its declaration, and this is the only
							// assignment to it in the class.
							allReplied = false;
							break;
						}
					}
				}
				//-------------------------------------------------------
				if("3".equals(orderType.status))
				{
					new StringBuilder(String.valueOf(allReplied)).toString();
					// Example: for status "3" with goods whose is_reply values are 1 and 0,
					// allReplied becomes false and the summary reads "待评价". Other statuses leave
					// the summary text unchanged.
					if(allReplied == true){
						evaluateStatusText.setText("已评价");
					}else{
						evaluateStatusText.setText("待评价");
					}
				}
			}
	}
