/*
 * Shows the details of one beauty order, identified by the sn intent extra, and reacts to payment
 * results for it. ensureUi hides the content behind a loading layout and calls
 * Api.beautyOrderInfo, with orderInfoCallBack receiving the reply. setShops and updateTimeline
 * turn the menu and time lists of OrderFoodView into rows and text. A receiver registered in
 * onCreate for payment and update actions, together with onActivityResult, handles payment
 * outcomes, and a successful return reloads the order through the same callback. onResume sends a
 * broadcast chosen by orderStatus.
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
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.OrderBeautyViewActionListener;
import unnamed.OrderBeautyViewAlipayCallBack;
import unnamed.OrderBeautyViewBackListener;
import unnamed.OrderBeautyViewCallConfirmListener;
import unnamed.OrderBeautyViewCallListener;
import unnamed.OrderBeautyViewDismissListener;
import unnamed.OrderBeautyViewLoadCallBack;
import unnamed.OrderBeautyViewNoOpListener;
import unnamed.OrderBeautyViewNavListener;
import unnamed.OrderBeautyViewPayResultReceiver;
import unnamed.OrderBeautyViewRefundCallBack;
import unnamed.OrderBeautyViewUnionPayCallBack;
import unnamed.OrderBeautyViewWechatPayCallBack;

public class OrderBeautyViewActivity extends FLActivity {
    
	
	//数据
    public int orderStatus = 0;
    public int pageFlag = 0;
    /**
     * Sum of menu item quantities that setShops adds to.
     */
    public int totalCount = 0;
    /**
     * updateTimeline reads created_at from this, so it must be set before that call.
     */
    public OrderFoodView orderInfo;
    public String orderSn ;
    public OrderIsPay payStatus ;
    BroadcastReceiver statusReceiver;
    
	//UI
	ImageButton backButton;
	public TextView goodsNameView,goodsPriceView;
    public ScrollView scrollView;
	public TextView shopNameView,shopAddressView, orderStatusView,orderTypeView;
	public Button payButton;
	public TextView totalPriceView,payAmountView;
	public TextView menuNameView,contactView, timelineView;
	public LinearLayout timeContainer,actionBar;
	LinearLayout menuContainer;
	LinearLayout goodsBar;
	private LayoutInflater layoutInflater;

    public	TextView  goodsTitleView,actionTextView;
    Button    refundButton,cancelButton, actionButtonF,actionButtonG;
	
    /**
     * Each callback is built with this activity when the object is created; orderInfoCallBack
     * serves both the first load and the reload after payment.
     */
    public CallBack orderInfoCallBack = new OrderBeautyViewLoadCallBack(this);
    CallBack wechatPayCallBack = new OrderBeautyViewWechatPayCallBack(this);
    CallBack alipayCallBack = new OrderBeautyViewAlipayCallBack(this);
    CallBack unionPayCallBack = new OrderBeautyViewUnionPayCallBack(this);
    public   CallBack refundCallBack = new OrderBeautyViewRefundCallBack(this);
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_beauty_view);
        
        // Used by setShops to inflate one row per menu item.
        layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        linkUiVar();
        bindListener();
        ensureUi();

        // Listens for WeChat success and failure, general order success and order update actions;
        // onDestroy unregisters it.
        statusReceiver = new OrderBeautyViewPayResultReceiver(this);
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("order.wechat.success");
        iFilter.addAction("order.wechat.fail");
        iFilter.addAction("order.success");
        iFilter.addAction("zj360.order.update");
        registerReceiver(statusReceiver, iFilter);
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(statusReceiver);
	}
    
    @Override
    public void linkUiVar() {
    	backButton = (ImageButton) findViewById(R.id.backButton);
    	scrollView = (ScrollView) findViewById(R.id.scrollView);
    	shopNameView= (TextView) findViewById(R.id.shopNameView);
    	shopAddressView= (TextView) findViewById(R.id.shopAddressView);
    	orderStatusView= (TextView) findViewById(R.id.orderStatusView);
    	orderTypeView= (TextView) findViewById(R.id.orderTypeView);
    	
    	timeContainer=(LinearLayout) findViewById(R.id.timeContainer);
    	totalPriceView= (TextView) findViewById(R.id.totalPriceView);
    	payAmountView= (TextView) findViewById(R.id.payAmountView);
    	menuContainer=(LinearLayout) findViewById(R.id.menuContainer);
    	menuNameView= (TextView) findViewById(R.id.menuNameView);
    	contactView= (TextView) findViewById(R.id.contactView);
    	timelineView= (TextView) findViewById(R.id.timelineView);
    	
    	payButton = (Button) findViewById(R.id.payButton);
    	
    	//商品信息
    	goodsBar = (LinearLayout)findViewById(R.id.goodsBar);
         // These views are looked up inside goodsBar and actionBar, so those containers must be
         // found first.
         goodsTitleView= (TextView) goodsBar.findViewById(R.id.goodsTitleView);
         goodsNameView= (TextView) goodsBar.findViewById(R.id.goodsNameView);
         goodsPriceView= (TextView) goodsBar.findViewById(R.id.goodsPriceView);
         refundButton= (Button) goodsBar.findViewById(R.id.refundButton);
         cancelButton= (Button) goodsBar.findViewById(R.id.cancelButton);
         
     	actionBar=(LinearLayout) findViewById(R.id.actionBar);
    	actionTextView= (TextView) actionBar.findViewById(R.id.actionTextView);
    	actionButtonG= (Button) actionBar.findViewById(R.id.actionButtonG);
    	actionButtonF= (Button) actionBar.findViewById(R.id.actionButtonF);
    }

	@Override
	public void bindListener() {
		refundButton.setOnClickListener(new OrderBeautyViewNavListener(this));
		cancelButton.setOnClickListener(new OrderBeautyViewCallConfirmListener(this));
		actionBar.setOnClickListener(new OrderBeautyViewNoOpListener(this));
		actionButtonF.setOnClickListener(new OrderBeautyViewDismissListener(this));
		actionButtonG.setOnClickListener(new OrderBeautyViewCallListener(this));
		
		backButton.setOnClickListener(new OrderBeautyViewBackListener(this));
		payButton.setOnClickListener(new OrderBeautyViewActionListener(this));
	}

	@Override
	public void ensureUi() {
		// The content stays hidden behind a loading layout until the order info request answers.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// orderSn is kept so onActivityResult can reload the same order.
		orderSn = getIntent().getStringExtra("sn");
		new Api(orderInfoCallBack, mApp).beautyOrderInfo(orderSn);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Status 1 or 3 sends order.update.refresh and 2 sends order.wechat.success, which is one
		// of the actions statusReceiver itself listens for; other values send nothing.
		if(orderStatus == 1 || orderStatus==3)
			sendBroadcast("order.update.refresh");
		
		else if(orderStatus==2){
			sendBroadcast("order.wechat.success");
		}
		
	}
	
	//填充套餐列表
	public void setShops(ArrayList<OrderFoodView.Menu> mListData){
        
        // Old rows are removed so a repeat call does not stack rows, but totalCount is not reset
        // here and keeps growing with each call.
        menuContainer.removeAllViews();
        for(int jj=0;jj<mListData.size();jj++){
        	
        	View row1 = layoutInflater.inflate(R.layout.fragment_order_menu_item, null);
        	ImageView imageView =(ImageView) row1.findViewById(R.id. pictureView);
        	TextView 	   nameView=(TextView) row1.findViewById(R.id.nameView);
        	TextView 	   priceView=(TextView) row1.findViewById(R.id.priceView);
        	AsyncImageUtils.setImagePicasso(mContext, imageView, mListData.get(jj).picture,2130837641,160,120);
        	
        	nameView.setText(mListData.get(jj).name);
        	// The row text is ￥, the formatted unit price, then X and the quantity; for example a
        	// quantity of "2" ends in "  X  2".
        	priceView.setText("￥"+Validate.setmoneyString(mListData.get(jj).price)+"  X  "+mListData.get(jj).num);
        	
        	menuContainer.addView(row1);
        	
        	// For example, rows with num "2" and "3" add 5.
        	totalCount +=MsStringUtils.str2int(mListData.get(jj).num);
        }
        
    }
	
	//填充时间轴
	public static void updateTimeline(OrderBeautyViewActivity ctx,ArrayList<OrderFoodView.Time> mListData){
		
		// The submit time is shown at once, then the full text built below replaces it.
		ctx.timelineView.setText("提交时间："+ctx.orderInfo.created_at);
		String TimeString = "提交时间："+ctx.orderInfo.created_at;
		
        // Types 2 and 6 both add a confirm line, 3 a consumption line, 5 a cancel line and 7 a
        // refund request line, and any other type adds nothing. For example, types "2", "9", "7"
        // give the submit, confirm and refund request lines.
        for(int jj=0;jj<mListData.size();jj++){

        	final String typeString = mListData.get(jj).type;
        	
        	if (typeString.equals("2")) {
        		TimeString +="\n确认时间："+Validate.timeToString2(mListData.get(jj).time);
			}else if (typeString.equals("3")) {
        		TimeString +="\n消费时间："+Validate.timeToString2(mListData.get(jj).time);
			}else if (typeString.equals("5")) {
        		TimeString +="\n取消时间："+Validate.timeToString2(mListData.get(jj).time);
			}else if (typeString.equals("6")) {
        		TimeString +="\n确认时间："+Validate.timeToString2(mListData.get(jj).time);
			}else if (typeString.equals("7")) {
        		TimeString +="\n申请退款时间："+Validate.timeToString2(mListData.get(jj).time);
			}
        	
        }
        
        ctx.timelineView.setText(TimeString);
    }
	
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	 
	     // 支付返回结果处理
	     if (data != null) {
	         String msg = "";
	         // A missing pay_result becomes an empty string, so the comparisons below never see
	         // null; matching ignores case.
	         String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
	         if (str.equalsIgnoreCase("success")) {
	             msg = "支付成功！";
	         } else if (str.equalsIgnoreCase("fail")) {
	             msg = "支付失败！";
	         } else if (str.equalsIgnoreCase("cancel")) {
	             msg = "用户取消了支付";
	         }
	         // An unknown or empty result still calls showMessage, with an empty string.
	         showMessage(msg);
	         // Only the success message contains 成功, so only a successful payment reloads the
	         // order.
	         if(msg.contains("成功")){
	        	 	showLoadingLayout("努力加载中...");
	        	 	new Api(orderInfoCallBack, mApp).beautyOrderInfo(orderSn);
	         }
	     }
	 }
}
