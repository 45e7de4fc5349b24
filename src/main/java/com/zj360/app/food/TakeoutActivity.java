/*
 * Collects delivery details for a takeout order before payment. ensureUi reads the order uuid,
 * money, shop name and selected food list from the Intent. It hides the scroll content and shows a
 * loading layout, then sends two requests: one for deliverable time slots and one for the default
 * address, with timeCallBack and addressCallBack. A receiver for address, time and invoice actions
 * is registered in onCreate and unregistered in onDestroy. setCertification rebuilds the time-slot
 * list, and static accessors expose private views and the date, time and invoice flags to the
 * listener and callback classes.
 */
package com.zj360.app.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.AddressType;
import com.zj360.app.type.Food;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.TakeoutSubmitOrderCallBack;
import unnamed.TakeoutFlavorCheckedListener;
import unnamed.TakeoutAddressClickListener;
import unnamed.TakeoutShowPanelClickListener;
import unnamed.TakeoutInvoiceClickListener;
import unnamed.TakeoutSubmitClickListener;
import unnamed.TakeoutReceiver;
import unnamed.TimeSelectClickListener;
import unnamed.TakeoutCallBack;
import unnamed.AddressCallBack;
import unnamed.BackClickListener4;
import unnamed.FirstTabClickListener;
import unnamed.SecondTabClickListener;
import unnamed.HideTimeClickListener;
import unnamed.FeeCheckListener;
import unnamed.InvoiceCheckListener;

/**
 * 外卖配送：选择配送时间，支付
 * 
 */
public class TakeoutActivity extends FLActivity {

	private TextView telText;

	private TextView addressText;

	public TextView textTime;

	public TextView textInvoice;

	private EditText noteInput;

	private CheckBox invoiceCheckBox;

	private CheckBox deliveryCheckBox;

	private CheckBox utensilsCheckBox;

	private LinearLayout dateLayout;

	private LinearLayout timeLayout;

	private LinearLayout invoiceLayout;

	private Button submitButton;

	private TextView nameText;

	public ScrollView contentScroll;

	private TextView noteText;

	/**
	 * These three flags are changed only through the static setters below, so outside classes can
	 * toggle them while the fields stay private.
	 */
	private boolean dateChecked = false;

	private boolean timeChecked = false;

	private boolean invoiceChecked = false;

	/**
	 * Obtained in onCreate before linkUiVar runs; setCertification depends on it to inflate the
	 * rows.
	 */
	private LayoutInflater inflater;

	private LinearLayout timeListLayout;

	private LinearLayout addressLayout;
	public ArrayList<Food> foodList;
	public AddressType address;
	public String shopName;
	private double money;
	private String orderUuid;

	private ImageView prevDayArrow;

	private ImageView nextDayArrow;

	/**
	 * Starts empty and is reached only through getCertificationList; setCertification builds its
	 * rows from its own argument instead.
	 */
	private ArrayList<String> certificationList = new ArrayList<String>();

	/**
	 * Constructed with this activity; timeCallBack and addressCallBack are the ones passed to Api
	 * in ensureUi.
	 */
	public CallBack dateCallBack = new TakeoutSubmitOrderCallBack(this);
	CallBack timeCallBack = new TakeoutCallBack(this); // 获取可配送时间段
	BroadcastReceiver receiver = null;
	CallBack addressCallBack = new AddressCallBack(this);
	/**
	 * Initial selection indexes; they are public so the listener and callback classes can read and
	 * change them.
	 */
	public int dateIndex = 1;
	public int timeIndex = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The inflater must be ready and the views linked before ensureUi starts requests whose
		// callbacks may fill the time list.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_food_takeout);
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		/**
		 * 注册广播
		 */
		receiver = new TakeoutReceiver(this);
		// Listens for the address, time and invoice actions until onDestroy.
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.set.take.adr");
		filter.addAction("takeout.time");
		filter.addAction("set.takeout.invoice");
		registerReceiver(receiver, filter);

	}

	@Override
	public void linkUiVar() {
		// The back view gets its listener here rather than in bindListener, so it is wired before
		// the other listeners.
		ImageView homeIV = (ImageView) this.findViewById(2131099660);
		homeIV.setOnClickListener(new BackClickListener4(this));

		contentScroll = (ScrollView) findViewById(2131099662);
		noteText = (TextView) findViewById(2131099962);
		noteInput = (EditText) findViewById(2131099963);
		invoiceCheckBox = (CheckBox) findViewById(2131099965);
		deliveryCheckBox = (CheckBox) findViewById(2131099964);
		utensilsCheckBox = (CheckBox) findViewById(2131099966);
		dateLayout = (LinearLayout) findViewById(2131099954);
		timeLayout = (LinearLayout) findViewById(2131099957);
		invoiceLayout = (LinearLayout) findViewById(2131099958);
		nameText = (TextView) findViewById(2131099955);
		telText = (TextView) findViewById(2131099956);
		addressText = (TextView) findViewById(2131099676);
		textTime = (TextView) findViewById(2131099722);
		textInvoice = (TextView) findViewById(2131099959);

		submitButton = (Button) findViewById(2131099967);

		timeListLayout = (LinearLayout) findViewById(2131099902);
		addressLayout = (LinearLayout) findViewById(2131099730);
		prevDayArrow = (ImageView) findViewById(2131099960);
		nextDayArrow = (ImageView) findViewById(2131099961);
	}

	/**
	 * Each listener receives this activity so it can use the public fields and static accessors.
	 */
	@Override
	public void bindListener() {
		prevDayArrow.setOnClickListener(new FirstTabClickListener(this));
		nextDayArrow.setOnClickListener(new SecondTabClickListener(this));
		addressLayout.setOnClickListener(new HideTimeClickListener(this));
		deliveryCheckBox.setOnCheckedChangeListener(new FeeCheckListener(this));
		invoiceCheckBox
				.setOnCheckedChangeListener(new InvoiceCheckListener(this));

		utensilsCheckBox.setOnCheckedChangeListener(new TakeoutFlavorCheckedListener(this));
		dateLayout.setOnClickListener(new TakeoutAddressClickListener(this));
		timeLayout.setOnClickListener(new TakeoutShowPanelClickListener(this));
		invoiceLayout.setOnClickListener(new TakeoutInvoiceClickListener(this));
		submitButton.setOnClickListener(new TakeoutSubmitClickListener(this));
	}

		/**
		 * Joins a date string and a time string with a space and parses them as "yyyy-MM-dd
		 * HH:mm". When parsing fails, the stack trace is printed and null is returned, so callers
		 * must handle null. Null inputs become the text "null", which also fails to parse.
		 */
		public static Date getdate(String timeinfo, String timeinfo2) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Date date = null;
			try {
				date = sdf.parse(timeinfo + " " + timeinfo2);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return date;
		}

	@Override
	public void ensureUi() {
		// The content stays hidden here while the requests run.
		contentScroll.setVisibility(View.GONE);
		Intent intent = getIntent();
		orderUuid = intent.getStringExtra("uuid");
		// money falls back to 0.0 when the extra is missing, and foodList is null when
		// "foodselect" is absent; the cast is unchecked.
		money = intent.getDoubleExtra("money", 0.0);
		shopName = intent.getStringExtra("s_name");
		foodList = (ArrayList<Food>) intent.getSerializableExtra("foodselect");
		
		// 获取可配送时间
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// Shows the loading layout, then asks for deliverable time slots for this order uuid with
		// timeCallBack.
		Api api = new Api(timeCallBack, mApp);
		api.getTakeoutTimeList(orderUuid);

		// 获取默认地址
		api = new Api(addressCallBack, mApp);
		// The same local is reused for a second request, which fetches the default address with
		// addressCallBack.
		api.defaultAddress();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Pairs with the registration in onCreate; skipping it leaks the receiver, and calling it
	 * twice throws.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	/**
	 * 设置可配送时间列表
	 * 
	 * @param data
	 */
	public void setCertification(ArrayList<String> data) {

		// Clears old rows first, so repeated calls replace the list instead of appending to it.
		// Each entry gets one inflated row showing its text. The row's listener receives the whole
		// list and its index, so a tap can tell which slot was picked. An empty list leaves the
		// layout empty.
		timeListLayout.removeAllViews();
		for (int i = 0; i < data.size(); i++) {
			final View rootView = inflater.inflate(R.layout.list_item_area,
					null);
			TextView name = (TextView) rootView
					.findViewById(2131099851);
			name.setText(data.get(i));
			LinearLayout linearLayout = (LinearLayout) rootView
					.findViewById(2131100432);
			linearLayout.setOnClickListener(new TimeSelectClickListener(this,
					data, i));
			timeListLayout.addView(rootView);
		}
	}

	/**
	 * Static accessors give the listener and callback classes read access to private views and the
	 * uuid, and read and write access to the three flags.
	 */
	public static TextView getNameText(TakeoutActivity a) {
		return a.nameText;
	}

	public static TextView getTelText(TakeoutActivity a) {
		return a.telText;
	}

	public static TextView getAddressText(TakeoutActivity a) {
		return a.addressText;
	}

	public static TextView getNoteText(TakeoutActivity a) {
		return a.noteText;
	}

	public static EditText getNoteInput(TakeoutActivity a) {
		return a.noteInput;
	}

	public static LinearLayout getAddressLayout(TakeoutActivity a) {
		return a.addressLayout;
	}

	public static ImageView getPrevDayArrow(TakeoutActivity a) {
		return a.prevDayArrow;
	}

	public static ImageView getNextDayArrow(TakeoutActivity a) {
		return a.nextDayArrow;
	}

	public static CheckBox getUtensilsCheckBox(TakeoutActivity a) {
		return a.utensilsCheckBox;
	}

	public static ArrayList<String> getCertificationList(TakeoutActivity a) {
		return a.certificationList;
	}

	public static String getOrderUuid(TakeoutActivity a) {
		return a.orderUuid;
	}

	public static boolean isDateChecked(TakeoutActivity a) {
		return a.dateChecked;
	}

	public static void setDateChecked(TakeoutActivity a, boolean checked) {
		a.dateChecked = checked;
	}

	public static boolean isTimeChecked(TakeoutActivity a) {
		return a.timeChecked;
	}

	public static void setTimeChecked(TakeoutActivity a, boolean checked) {
		a.timeChecked = checked;
	}

	public static boolean isInvoiceChecked(TakeoutActivity a) {
		return a.invoiceChecked;
	}

	public static void setInvoiceChecked(TakeoutActivity a, boolean checked) {
		a.invoiceChecked = checked;
	}

}
