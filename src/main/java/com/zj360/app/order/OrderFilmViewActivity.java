/*
 * Shows one film order, identified by the "sn" intent extra. ensureUi fetches it once through
 * Api.filmOrderInfo into infoCallback, and onActivityResult fetches it again after a successful
 * payment result. onCreate gets a LayoutInflater, runs linkUiVar, bindListener and ensureUi in
 * that order, and registers one receiver for four order and payment actions until onDestroy.
 * setShops fills the extra menu list and adds each item's quantity into totalCount; the static
 * showTimeLine joins the order's submit time and its timeline events into one text. On each resume
 * the activity sends a broadcast chosen by the public status field.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.Context;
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
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.type.OrderFoodView.Menu;
import com.zj360.app.type.OrderFoodView.Time;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.OrderFilmAlipayCallBack;
import unnamed.OrderFilmRefundCallBack;
import unnamed.OrderFilmUnionPayCallBack;
import unnamed.OrderFilmViewActionListener;
import unnamed.OrderFilmViewCallListener;
import unnamed.OrderFilmViewEmptyListener;
import unnamed.OrderFilmViewFinishListener;
import unnamed.OrderFilmViewLoadCallBack;
import unnamed.OrderFilmViewMapListener;
import unnamed.OrderFilmViewPhoneListener;
import unnamed.OrderFilmViewReceiver;
import unnamed.OrderFilmViewDialogCancelListener;
import unnamed.OrderFilmWxPayCallBack;

public class	OrderFilmViewActivity	extends FLActivity{
	/**
	*		Fields	
	*/
	//----------------------------------
	public		OrderFoodView			orderView;
	public		String						orderSn;
	//----------------------------------
	public		int								status				=	0;
	public		int								pendingCount	=	0;
	/**
	 * Starts at 0. setShops adds to it without resetting it, so the total covers every list passed
	 * on this instance; two calls with quantities 2 and 3 leave it at 5.
	 */
	public		int								totalCount		=	0;
	//----------------------------------
	public		OrderIsPay				payInfo;
	//----------------------------------
	public		CallBack					infoCallback	=	new	OrderFilmViewLoadCallBack(this);
	/**
	 * The three payment callbacks are package-private and constructed with this activity;
	 * infoCallback serves both the first load and the reload after payment.
	 */
	CallBack					wechatPayCallback		=	new	OrderFilmWxPayCallBack(this);
	CallBack					alipayCallback=	new	OrderFilmAlipayCallBack(this);
	CallBack					unionPayCallback=	new	OrderFilmUnionPayCallBack(this);
	//----------------------------------
	public		CallBack					refundCallback	=	new	OrderFilmRefundCallBack(this);
	//-----------------------------
	/**
	 *		fields	
	 */
	private LayoutInflater	inflater;			//		视图加载	
	public			ScrollView				contentScroll;//		内容滚动	
	//---------------------------------------------------------------------
	public			TextView					subtitleText;	//		票类型号	
	public			TextView					detailText;		//		详细信息	
	//---------------------------------------------------------------------	
	public			TextView					payStatusText;//		支付状态	
	public			TextView					numberText;		//		电影份数	
	Button						refundButton;	//		申请退款	
	Button						cancelRefundButton;		//		取消退款	
	Button						wechatPayButton;									//		微信支付	
	LinearLayout			menuLayout;				//		附加列表	
	public			LinearLayout			filmLayout;				//		电影列表	
	public			LinearLayout			payLayout;				//		支付方式	
	LinearLayout			ticketLayout;			//		取票方式	
	ImageButton				backButton;				//		返回按钮	
	//---------------------------------------------------------------------	
	public			TextView					addressText;	//		影院地址	
	public			TextView					priceText;		//		电影票价	
	Button						alipayPayButton;									//		支付宝支付	
	public			TextView					ticketText;		//		电影兑换	
	public			TextView					orderNoText;	//		订单编号	
	public			TextView					timeText;			//		电影日期	
	public			TextView					movieText;		//		电影名称	
	public			TextView					ticketTypeText;		//		取票方式	
	public			TextView					titleText;		//		影院名称	
	public			TextView					createdTimeText;	//		提交时间	
	public			Button						submitButton;	//		提交按钮	
		 //---------------------------------------------------------------
		 @Override
		 public void onCreate(Bundle savedInstanceState) {
			 super.onCreate(savedInstanceState);
			 setContentView(R.layout.activity_order_film_view);  
			 //--------------------------------------------------------------------				
			 inflater= (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 //-------------------------------------------------------------------	
			 linkUiVar();
			 // The inflater is fetched first because setShops uses it. linkUiVar must run before
			 // bindListener, which sets listeners on the buttons that linkUiVar finds.
			 bindListener();
			 ensureUi();
			 //--------------------------------------------------------------------
			 updateReceiver = new OrderFilmViewReceiver(this);
			 // One filter carries four actions, so the single receiver gets order updates,
			 // "order.success" and both the wechat success and wechat fail actions.
			 IntentFilter intentFilter			=	new IntentFilter();					//	意图过滤	
			 intentFilter.addAction(	"order.wechat.success"	);				//	微信支付	
			 intentFilter.addAction(	"order.success"	);							//	支付成功	
			 intentFilter.addAction(	"zj360.order.update"	);//	订单更新	
			 intentFilter.addAction(	"order.wechat.fail"	);					//	微信支付	
			 this.registerReceiver(updateReceiver, intentFilter);
			 //--------------------------------------------------------------------
		 } 
		 @Override
		 protected void onDestroy() {
			 super.onDestroy();
			 // Removes the receiver registered in onCreate; unregistering one that was never
			 // registered throws IllegalArgumentException.
			 unregisterReceiver(updateReceiver);
		 }
		 BroadcastReceiver updateReceiver;
		 @Override
		 public	void	linkUiVar()
		 {
			 backButton=(ImageButton)findViewById(R.id.backButton);
			 contentScroll=(ScrollView)findViewById(R.id.contentScroll);
			 // Field and id names differ in places: orderNoText is telText, titleText is
			 // cinemaNameText, createdTimeText is totalText, submitButton is actionButton,
			 // refundButton is exchangeButton and alipayPayButton is qqPayButton.
			 orderNoText=(TextView)findViewById(R.id.telText);
			 ticketText=(TextView)findViewById(R.id.ticketText);
			 timeText=(TextView)findViewById(R.id.timeText);
			 titleText=(TextView)findViewById(R.id.cinemaNameText);
			 filmLayout=(LinearLayout)findViewById(R.id.filmLayout);
			 movieText=(TextView)findViewById(R.id.movieText);
			 numberText=(TextView)findViewById(R.id.numberText);
			 menuLayout=(LinearLayout)findViewById(R.id.menuLayout);
			 addressText=(TextView)findViewById(R.id.addressText);
			 priceText=(TextView)findViewById(R.id.priceText);
			 createdTimeText=(TextView)findViewById(R.id.totalText);
			 submitButton=(Button)findViewById(R.id.actionButton);
			 ticketLayout=(LinearLayout)findViewById(R.id.ticketLayout);
			 // These views are searched only inside ticketLayout, so ticketLayout must be found
			 // first; a view with the same id elsewhere in the screen is not matched.
			 ticketTypeText=(TextView)ticketLayout.findViewById(R.id.ticketTypeText);
			 subtitleText=(TextView)ticketLayout.findViewById(R.id.subTitleText);
			 detailText=(TextView)ticketLayout.findViewById(R.id.detailText);
			 refundButton=(Button)ticketLayout.findViewById(R.id.exchangeButton);
			 cancelRefundButton=(Button)ticketLayout.findViewById(R.id.cancelRefundButton);
			 payLayout=(LinearLayout)findViewById(R.id.payLayout);
			 // These lookups are likewise limited to payLayout's own descendants, so payLayout has
			 // to be assigned before them.
			 payStatusText=(TextView)payLayout.findViewById(R.id.payStatusText);
			 alipayPayButton=(Button)payLayout.findViewById(R.id.qqPayButton);
			 wechatPayButton=(Button)payLayout.findViewById(R.id.wechatPayButton);
		 }
		 @Override
		 public	void	bindListener()
		 {
			 refundButton.	 setOnClickListener(new OrderFilmViewMapListener(this));
			cancelRefundButton.	setOnClickListener(new OrderFilmViewPhoneListener(this));
			// payLayout itself also gets a click listener, separate from the two pay buttons
			// inside it.
			payLayout.				setOnClickListener(new OrderFilmViewEmptyListener(this));
			wechatPayButton.	setOnClickListener(new OrderFilmViewDialogCancelListener(this));
			alipayPayButton.	setOnClickListener(new OrderFilmViewCallListener(this));
			backButton.				setOnClickListener(new OrderFilmViewFinishListener(this));
			submitButton.			setOnClickListener(new OrderFilmViewActionListener(this));
		 }
		 /**
		  * Unlike the exchange screens, the first load happens here during onCreate and not in
		  * onResume, so returning to this screen does not refetch by itself. The extra key here is
		  * "sn", and a missing extra sends null to filmOrderInfo.
		  */
		 @Override
		 public void ensureUi() {
			 //-----------------------------------------------------------------------
			 contentScroll.	setVisibility(View.GONE);
			 //-----------------------------------------------------------------------
			 showLoadingLayout("努力加载中...");
			 //-----------------------------------------------------------------------
			 orderSn	=	getIntent().getStringExtra("sn");
			 //-----------------------------------------------------------------------
			 new Api(infoCallback,mApp).filmOrderInfo(orderSn);
			 //-----------------------------------------------------------------------			
		 }
		 //--------------------------------------------------------------------------
		 @Override
		 protected void onResume() {
			 super.onResume();
			 //---------------------------------------------------------------------
			 if(status == 1 || status == 3){
				 // Status 1 or 3 sends "order.update.refresh", and status 2 sends
				 // "order.wechat.success", which is one of the actions this activity's own
				 // receiver is registered for. The starting value 0, and any other value, sends
				 // nothing.
				 sendBroadcast("order.update.refresh");
			 }else if(status == 2){
				 sendBroadcast("order.wechat.success");
			 }
			 //---------------------------------------------------------------------
		 }
		 //--------------------------------------------------------------------------
		 public void setShops(ArrayList<Menu> shops){
			 // Clearing first stops repeated calls from stacking rows; totalCount is not reset
			 // here.
			 menuLayout.removeAllViews();
			 //--------------------------------------------------------------------
			 for(int i=0; i< shops.size(); i++){
				 final View view = inflater.inflate(R.layout.item_store_goods, null);
				 //-----------------------------------------------------------------
				 ImageView	face			=	(ImageView)view.findViewById(R.id.goodsImage);		
				 // The locals numberText and priceText shadow the fields of the same name, so the
				 // activity's own views are not touched here; the item name goes into the row's
				 // addressText view.
				 TextView numberText	=	(TextView)view.findViewById(R.id.addressText);
				 TextView priceText	  =	(TextView)view.findViewById(R.id.itemPriceText);
				 //-----------------------------------------------------------------
				 AsyncImageUtils.setImagePicasso(mContext, face, shops.get(i).picture,R.drawable.def_img,160,120);
				 //-----------------------------------------------------------------
				 numberText.setText(shops.get(i).name);
				 // Each row shows the price after Validate.setmoneyString, then "  X  " and the
				 // raw num string, while the running total adds num after MsStringUtils.str2int
				 // converts it.
				 priceText.	setText("￥"+ Validate.setmoneyString(shops.get(i).price)+ "  X  " + shops.get(i).num);
				 //-----------------------------------------------------------------
				 totalCount	+=	MsStringUtils.str2int(shops.get(i).num);
				 //-----------------------------------------------------------------
				 menuLayout.addView(view);
				 
			 }
				
		 }
		 /**
		  * A static helper that takes the activity as a parameter; activity.orderView must be set,
		  * since created_at is read first. The first line is always the submit time. Each Time
		  * then adds a line by type: "2" and "6" both add a confirm-time line, "3" adds a
		  * consumption line, "5" a cancellation line and "7" a refund-request line, while "4" or
		  * any other type adds nothing. For example, types "2" then "7" give three lines.
		  */
		 public	static	void	showTimeLine(OrderFilmViewActivity activity,ArrayList<Time> times){
				//-------------------------------------------------------
				activity.createdTimeText.setText("提交时间：" + activity.orderView.created_at);
				// The text set just above is replaced by the full timeString at the end of the
				// method.
				String	timeString = "提交时间：" + activity.orderView.created_at;
				//-------------------------------------------------------
				for(int i =0; i< times.size() ; i++){
					//-------------------------------------------------------
					if(times.get(i).type.equals("2")){
						// Times are formatted by Validate.timeToString2 and appended in list
						// order, with no sorting.
						timeString = timeString + "\n确认时间：" + Validate.timeToString2(times.get(i).time);
					}else if(times.get(i).type.equals("3")){							//	消费时间	
						timeString = timeString + "\n消费时间：" + Validate.timeToString2(times.get(i).time);
					}else if(times.get(i).type.equals("4")){
						
					}else if(times.get(i).type.equals("5")){							//	取消时间	
						timeString = timeString + "\n取消时间：" + Validate.timeToString2(times.get(i).time);
					}else if(times.get(i).type.equals("6")){							//	确认时间	
						timeString = timeString + "\n确认时间：" + Validate.timeToString2(times.get(i).time);
					}else if(times.get(i).type.equals("7")){							//	退款时间	
						timeString = timeString + "\n申请退款时间：" + Validate.timeToString2(times.get(i).time);
					}
				}
				//-------------------------------------------------------
				activity.createdTimeText.setText(timeString);
			}
		
		/**
		 * Reacts to any returned intent that carries a "pay_result" extra. requestCode and
		 * resultCode are not read, and a null data does nothing.
		 */
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			if(data != null){
				String msg = "";
				// A missing extra becomes an empty string, so the comparisons below need no null
				// check; they ignore case, so "SUCCESS" matches like "success".
				String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
				if(str.equalsIgnoreCase("success")){
					msg = "支付成功！";
				}
				else if(str.equalsIgnoreCase("fail")){
					msg = "支付失败！";
				}
				else if(str.equalsIgnoreCase("cancel")){
					msg = "用户取消了支付";
				}
				
				// An unrecognised or missing result leaves msg empty, and showMessage is still
				// called with it.
				showMessage(msg);
				
				// Only the success message contains "成功", so only a successful payment shows the
				// loading layout and reloads the order through filmOrderInfo.
				if(msg.contains("成功")){
					showLoadingLayout("努力加载中...");
					new Api(infoCallback,mApp).filmOrderInfo(orderSn);
				}
			}
		}
}
