/*
 * Shows one train ticket order, fetched by its order number, and lets the user pay for it or
 * cancel it. onCreate binds the views and click listeners, then ensureUi hides the content, shows
 * a loading layout and asks Api.trainInfo for the order named by the intent's order_sn extra. The
 * answer goes to trainInfoCallBack. Public fields such as the text views, layouts, payState,
 * trainList and orderSn are shared with the listener, callback and receiver classes, each of which
 * is built with a reference to this activity. Payment results come back through onActivityResult
 * and through a receiver listening for two order-success actions.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.OrderTrainList;
import com.zj360.app.type.Persontype;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.OrderTrainPayInfoCallBack;
import unnamed.OrderTrainViewFinishClickListener;
import unnamed.OrderTrainPayClickListener;
import unnamed.OrderTrainShowViewClickListener;
import unnamed.OrderTrainAlipayCallBack;
import unnamed.OrderTrainUppayCallBack;
import unnamed.OrderTrainCancelCallBack;
import unnamed.OrderTrainInfoCallBack;
import unnamed.OrderSuccessReceiver;
import unnamed.OrderTrainNoopClickListener;
import unnamed.OrderTrainHideClickListener;
import unnamed.CancelOrderClickListener;

public class OrderTrainViewActivity extends FLActivity {
	
	private LayoutInflater inflater;
	ImageButton backButton;
	public ScrollView contentScroll;
	public TextView titleText;
	public TextView dateText;
	public TextView timeText;
	public TextView priceText;
	public TextView fromText;
	public TextView toText;
	public TextView trainNoText;
	public TextView seatText;
	public TextView tipText;
	Button payButton;
	Button cancelButton;
	LinearLayout personLayout; // 人员列表
	public LinearLayout priceLayout;
	Button leftButton;
	Button rightButton;
	public LinearLayout detailLayout;
	/**
	 * Read on every onResume: 1 or 3 sends order.update.refresh, 2 sends order.wechat.success, and
	 * 0 (the start value) or any other value sends nothing. Because onResume runs each time the
	 * screen comes back, the broadcast repeats until payState changes.
	 */
	public int payState = 0;
	public OrderIsPay payStatus;
	/**
	 * Must be set before setPersons runs, since each row's price is derived from trainList.price.
	 */
	public OrderTrainList trainList;
	public String orderSn;
	BroadcastReceiver payReceiver;
	/**
	 * Each callback is built with this activity so it can reach the public fields and methods when
	 * its request finishes. trainInfoCallBack receives the order details requested in ensureUi and
	 * again in onActivityResult.
	 */
	public CallBack orderCallBack = new OrderTrainPayInfoCallBack(this);
	public CallBack alipayCallBack = new OrderTrainAlipayCallBack(this);
	public CallBack unionPayCallBack = new OrderTrainUppayCallBack(this);
	public CallBack cancelCallBack = new OrderTrainCancelCallBack(this);
	public CallBack trainInfoCallBack = new OrderTrainInfoCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.order_train_view);
		 // Used only by setPersons to build one row per passenger.
		 inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 linkUiVar ();
		 bindListener ();
		 ensureUi ();
		// The receiver registered here is unregistered in onDestroy, so it hears the two
		// order-success actions only while this activity exists.
		payReceiver = new OrderSuccessReceiver(this);
		IntentFilter intentFilter = new IntentFilter(); 
		intentFilter.addAction("order.wechat.success"); 
		intentFilter.addAction("order.success"); 
		registerReceiver(payReceiver, intentFilter); 
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(payReceiver);
	}
	
	/**
	 * 链接ui变量
	 */
	@Override
	public void linkUiVar () {
		backButton = (ImageButton) findViewById(R.id.back);
		contentScroll = (ScrollView) findViewById(R.id.content);
		titleText = (TextView) findViewById(R.id.train_title);
		dateText = (TextView) findViewById(R.id.date);
		timeText = (TextView) findViewById(R.id.time);
		priceText = (TextView) findViewById(R.id.price);
		fromText = (TextView) findViewById(R.id.from);
		toText = (TextView) findViewById(R.id.to);
		trainNoText = (TextView) findViewById(R.id.train_type);
		seatText = (TextView) findViewById(R.id.seat);
		tipText = (TextView) findViewById(R.id.natural);
		payButton = (Button) findViewById(R.id.pay);
		cancelButton = (Button) findViewById(R.id.cancel);
		personLayout = (LinearLayout) findViewById(R.id.person_list);
		priceLayout = (LinearLayout) findViewById(R.id.price_list);
		leftButton = (Button) findViewById(R.id.button_left);
		rightButton = (Button) findViewById(R.id.button_right);
		detailLayout = (LinearLayout) findViewById(R.id.contet);
	}

	/**
	 * 监听器绑定
	 */
	@Override
	public void bindListener () {
		detailLayout.setOnClickListener(new OrderTrainNoopClickListener(OrderTrainViewActivity.this));
		leftButton.setOnClickListener(new OrderTrainHideClickListener(OrderTrainViewActivity.this));
		rightButton.setOnClickListener(new CancelOrderClickListener(OrderTrainViewActivity.this));
		backButton.setOnClickListener(new OrderTrainViewFinishClickListener(OrderTrainViewActivity.this));
		payButton.setOnClickListener(new OrderTrainPayClickListener(OrderTrainViewActivity.this));
		cancelButton.setOnClickListener(new OrderTrainShowViewClickListener(OrderTrainViewActivity.this));
	}
	
	/**
	 * 处理ui
	 */
	@Override
	public void ensureUi () {
		// The content stays hidden behind the loading layout until the order request started below
		// answers.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		Intent intent = getIntent ();
		// orderSn is kept in a field because onActivityResult reloads the same order after a
		// successful payment. A missing extra leaves it null, and it is passed on as is.
		orderSn = intent.getStringExtra("order_sn");
		new Api(trainInfoCallBack,mApp).trainInfo(orderSn);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result with no data intent shows no message and does not reload.
		if( data == null )
			return;		
		String msg = "";
		/*
		 * 支付结果： success:支付成功； fail:支付失败； cancel:用户取消支付
		 */
		String result = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
		if (result.equalsIgnoreCase("success")) {
			msg = "支付成功！";
		} else if (result.equalsIgnoreCase("fail")) {
			msg = "支付失败！";
		} else if (result.equalsIgnoreCase("cancel")) {
			msg = "用户取消了支付";
		}
		showMessage(msg);
        // Only the success text contains 成功, so only a successful payment reloads the order from
        // the server.
        if (msg.contains("成功")) {
        	// 刷新订单状态
        	showLoadingLayout("努力加载中...");
        	new Api(trainInfoCallBack,mApp).trainInfo(orderSn);
        }
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (payState == 1 || payState == 3) {
			sendBroadcast("order.update.refresh");
		} else if (payState == 2) {
			sendBroadcast("order.wechat.success");
		}
	}

	/**
	 * 设置人员列表
	 */
	public void setPersons(ArrayList<Persontype> persons) {
		// The list is cleared first and rows are inflated without a parent, then added one by one,
		// so calling this again replaces the rows rather than appending.
		personLayout.removeAllViews();
		for (int i = 0; i < persons.size(); i++) {
			View v = inflater.inflate(R.layout.person_train_item, null);
			TextView nameText = (TextView) v.findViewById(R.id.name);
			TextView idText = (TextView) v.findViewById(R.id.idcard);
			TextView priceText = (TextView) v.findViewById(R.id.price);
			nameText.setText(persons.get(i).PsgName + "  ");
			idText.setText(persons.get(i).CardNo + "  成人  " + persons.get(i).SeatType);
			// The total price is split evenly: a trainList.price of "300" with 2 passengers gives
			// 150.0, shown as ￥150.0 on each row. The division runs only inside the loop, so an
			// empty list never divides by zero.
			priceText.setText("￥" + MsStringUtils.str2double(trainList.price) / persons.size());
			personLayout.addView(v);
		}
	}
	
	/**
	 * Turns a yyyy-MM-dd string into the Chinese weekday name. DateFormat.parse reads from the
	 * start and ignores trailing text, so a date followed by a time still parses. A parse failure
	 * prints the stack trace and returns an empty string.
	 */
	public static String getDay(String time){
		String Day = "";
	   SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");    
	   java.util.Date date;
	try {
		date = formatter.parse(time);
		Calendar c = Calendar.getInstance();   
			c.setTime(date);
		   		   
		   // Calendar numbers the days SUNDAY=1 to SATURDAY=7, and all seven are handled, so Day
		   // stays empty only when parsing failed.
		   if(c.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY){
			   Day="周一";
		   } else if(c.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY){
			   Day="周二";
		   } else if(c.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY){
			   Day="周三";
		   } else if(c.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY){
			   Day="周四";
		   } else if(c.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY){
			   Day="周五";
		   } else if(c.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY){
			   Day="周六";
		   } else if(c.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
			   Day="周日";
		   }
		} catch (ParseException e) {
			e.printStackTrace();
		}
	   
	 return Day;
	}
}
