/*
 * Collects the details of a restaurant booking: a date chosen on a generated calendar, a time
 * slot, a table id, contact fields, a remark and, when the page is opened with code 1, a list of
 * already chosen dishes whose total it shows. onCreate must run linkUiVar, bindListener and
 * ensureUi in that order, because the later two use the views and preferences the first one looks
 * up. Click listeners, request callbacks and a broadcast receiver are separate objects that each
 * receive this activity. The static get/set pairs let code outside the class read and write its
 * private state. buildCalendar fills the date grid from a given time.
 */
package com.zj360.app.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.CalendarDaybean;
import com.zj360.app.type.Food;
import com.zj360.app.type.Time;
import com.zj360.app.widget.FLActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.SubOrderSubmitCallBack3;
import unnamed.SubOrderSubmitListener2;
import unnamed.SubOrderReceiver;
import unnamed.SubOrderTimeCallBack;
import unnamed.SubOrderCloseListener2;
import unnamed.SubOrderTimeClickListener;
import unnamed.SubOrderTableClickListener;
import unnamed.SubOrderMenuClickListener;
import unnamed.SubOrderHideViewListener;
import unnamed.SubOrderHideOverlayListener;
import unnamed.SubOrderNoopListener;

/**
 * 
 * 餐饮功能订单页面
 * 
 */
@SuppressWarnings("unused")
public class FoodSubOrderActivity extends FLActivity {
	private TextView yearMonthText, timeSlotText, priceText, tableText;
	private EditText phoneEdit, remarkEdit,contactEdit,nicknameEdit;
	private Button selectTimeButton,submitButton,confirmButton;
	private SharedPreferences userPrefs;
	private LinearLayout timeLayout, foodLayout,tableLayout,remarkLayout;
	private TextView titleText;
	private float density;
	/**
	 * Three calendars reused by buildCalendar: todayCalendar marks the start of today, moved one
	 * day on when skipToday is set; dayCalendar walks the leading past days; lastDayCalendar walks
	 * today and the days after it.
	 */
	private Calendar todayCalendar, dayCalendar, lastDayCalendar;
	private GridView calendarGrid;
	private double totalPrice;
	private String minMoney,shopUuid,selectedTime;
	public String shopName,tableName,selectedDate,userNote;
	private CalendarAdapter calendarAdapter;
	/**
	 * Static, so it keeps the time last passed to buildCalendar across all instances of this
	 * activity.
	 */
	public static long currentTime;
	/**
	 * Cells whose index from today is above this value are marked over, so with 14 the cells for
	 * today through today+14 (15 days) can be picked.
	 */
	private int advanceDays = 14;
	/**
	 * When true, today and the week offset move one day ahead and the last-day bound shrinks by
	 * one. It is private and only read in this class, so it stays false.
	 */
	private boolean skipToday = false;
	/**
	 * Number of cells generated from today onward: 40 gives today plus the 39 following days.
	 */
	private int dayRange = 40;
	/**
	 * Copy of the intent extra code, read in ensureUi; the value 1 means the intent carries a
	 * chosen food list.
	 */
	private int mode;
	BroadcastReceiver receiver = null;
	private String timeSlot="";
	public ArrayList<Food> selectedFoods=null;
	public ArrayList<Food> foodList=new ArrayList<Food>();
	public int frontDays,day_of_week,foodCount=0;
	/**
	 * Holds "0" until setTableId stores another id.
	 */
	private String tableId="0";
	public Time orderTime;
	public ScrollView scrollView;
	/**
	 * 判断日历状态，设置GridView据此选择和设置背景;日历
	 */
	public ArrayList<CalendarDaybean> datas;
	/**
	 * Both callbacks are created during field initialisation, before onCreate runs, and hold this
	 * activity from the start. timeListCallBack receives the reply to the time-list request sent
	 * in bindListener.
	 */
	public CallBack orderCallBack = new SubOrderSubmitCallBack3(this);
	CallBack timeListCallBack=new SubOrderTimeCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		this.setContentView(R.layout.activity_food_booking);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver listens for four actions. onDestroy unregisters it, which relies on this
		// field having been set here.
		receiver = new SubOrderReceiver(this);
		IntentFilter itFilter = new IntentFilter();
		itFilter.addAction("to.setTime");
		itFilter.addAction("select.order.time");
		itFilter.addAction("select.food");
		itFilter.addAction("select.table.id");
		registerReceiver(receiver, itFilter);
	}

	/**
	 * Static accessors take the activity as an argument and give code outside the class access to
	 * its private views, preferences and selection fields.
	 */
	public static TextView getYearMonthText(FoodSubOrderActivity a) {
		return a.yearMonthText;
	}

	public static TextView getTimeSlotText(FoodSubOrderActivity a) {
		return a.timeSlotText;
	}

	public static TextView getPriceText(FoodSubOrderActivity a) {
		return a.priceText;
	}

	public static TextView getTableText(FoodSubOrderActivity a) {
		return a.tableText;
	}
	
	public static EditText getPhoneEdit(FoodSubOrderActivity a) {
		return a.phoneEdit;
	}

	public static SharedPreferences getUserPrefs(FoodSubOrderActivity a) {
		return a.userPrefs;
	}

	public static void setSelectedTime(FoodSubOrderActivity a, String time) {
		a.selectedTime=time;
	}
	
	public static void setTimeSlot(FoodSubOrderActivity a, String slot) {
		a.timeSlot=slot;
	}
	
	public static String getSelectedTime(FoodSubOrderActivity a) {
		return a.selectedTime;
	}
	
	public static String getTimeSlot(FoodSubOrderActivity a) {
		return a.timeSlot;
	}

	public static void setTableId(FoodSubOrderActivity a, String id) {
		a.tableId=id;
	}

	public static String getTableId(FoodSubOrderActivity a) {
		return a.tableId;
	}

	public static LinearLayout getTableLayout(FoodSubOrderActivity a) {
		return a.tableLayout;
	}

	public static EditText getNicknameEdit(FoodSubOrderActivity a) {
		return a.nicknameEdit;
	}

	public static EditText getContactEdit(FoodSubOrderActivity a) {
		return a.contactEdit;
	}

	public static EditText getRemarkEdit(FoodSubOrderActivity a) {
		return a.remarkEdit;
	}

	public static Button getConfirmButton(FoodSubOrderActivity a) {
		return a.confirmButton;
	}
	
	public static String getShopUuid(FoodSubOrderActivity a) {
		return a.shopUuid;
	}
	
	public static void setMinMoney(FoodSubOrderActivity a, String money) {
		a.minMoney=money;
	}
	
	public static String getMinMoney(FoodSubOrderActivity a) {
		return a.minMoney;
	}
	
	/**
	 * 加载UI，查找到需要的Button和Layout及TextView
	 */
	@Override
	public void linkUiVar() {
		ImageView closeButton = (ImageView) findViewById(2131099660);
		closeButton.setOnClickListener(new SubOrderCloseListener2(this));

		//initDensity，确定日历高度
		DisplayMetrics dm = new DisplayMetrics();
		// Screen density is kept so buildCalendar can turn the calendar's dp sizes into pixels.
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;

		scrollView = (ScrollView) findViewById(2131099662);
		
		// calendar
		todayCalendar = Calendar.getInstance();
		// All three calendars start at the current moment. They must exist before buildCalendar
		// runs, which resets them.
		dayCalendar = Calendar.getInstance();
		lastDayCalendar = Calendar.getInstance();

		// 设置用来显示“年月”的TextView
		yearMonthText = (TextView) findViewById(2131099930);
		calendarGrid = (GridView) findViewById(2131099931);
		// 使用自定义的adapter来填充这个GridView
		calendarAdapter = new CalendarAdapter(this);
		calendarGrid.setAdapter(calendarAdapter);
		//隐藏滚动条
		calendarGrid.setVerticalScrollBarEnabled(false);
		
		timeSlotText = (TextView)findViewById(2131099932);
		
		phoneEdit = (EditText)findViewById(2131099940);
		
		selectTimeButton = (Button) findViewById(2131099933);
		
		// Private preferences file "user"; ensureUi reads the nickname from it.
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		timeLayout = (LinearLayout) findViewById(2131099934);
		foodLayout = (LinearLayout) findViewById(2131099936);
		priceText = (TextView) findViewById(2131099937);
		tableText = (TextView) findViewById(2131099935);
		titleText=(TextView)findViewById(2131099661);
		submitButton=(Button)findViewById(2131099734);
		tableLayout=(LinearLayout)findViewById(2131099730);
		remarkLayout=(LinearLayout)findViewById(2131099751);
		contactEdit=(EditText)findViewById(2131099938);
		nicknameEdit=(EditText)findViewById(2131099939);
		remarkEdit=(EditText)findViewById(2131099941);
		confirmButton=(Button)findViewById(2131099942);
}

	/**
	 * 绑定监听器
	 */
	@Override
	public void bindListener() {
		((FLActivity)mActivity).showLoadingLayout("努力加载中...");
		// The reply to this request goes to timeListCallBack, while the loading overlay shown just
		// before stays up.
		new Api(this.timeListCallBack).getResTimeList("13");
		
		// Each clickable view gets its own listener object that holds this activity.
		selectTimeButton.setOnClickListener(new SubOrderTimeClickListener(this));
		timeLayout.setOnClickListener(new SubOrderTableClickListener(this));
		foodLayout.setOnClickListener(new SubOrderMenuClickListener(this));
		tableLayout.setOnClickListener(new SubOrderHideViewListener(this));
		submitButton.setOnClickListener(new SubOrderHideOverlayListener(this));
		remarkLayout.setOnClickListener(new SubOrderNoopListener(this));
		confirmButton.setOnClickListener(new SubOrderSubmitListener2(this));
	}

	public static int getMode(FoodSubOrderActivity a) {
		return a.mode;
	}

	public static void setTotalPrice(FoodSubOrderActivity a, double price) {
		a.totalPrice = price;
	}

	public static double getTotalPrice(FoodSubOrderActivity a) {
		return a.totalPrice;
	}

	/**
	 * 初始化界面：填入昵称、电话，并统计已选菜品的份数和总价
	 */
	@Override
	public void ensureUi() {
		// The scroll view is hidden here, and ensureUi does not show it again.
		scrollView.setVisibility(View.GONE);
		if (userPrefs.getString("nickname", "") != null) {
			nicknameEdit.setText(userPrefs.getString("nickname", ""));
		}
		// Shop uuid, mode and name come from the starting intent; mode defaults to 0 when the code
		// extra is absent.
		Intent intent=getIntent();
		shopUuid=intent.getStringExtra("uuid");
		mode=intent.getIntExtra("code", 0);
		shopName=intent.getStringExtra("name");
		// Only mode 1 reads and prices the food list. Example: two entries whose prices parse to
		// 12.5 with num 2 and 8 with num 1 give totalPrice 33.0 and the text "2份  33.0元". The
		// count shown is the number of entries, not the sum of num.
		if (intent.getIntExtra("code", 0) == 1) {
			foodList = (ArrayList<Food>) intent.getSerializableExtra("foodselect");
			totalPrice = 0.0;
			for (int i = 0; i < foodList.size(); i++) {
				totalPrice += MsStringUtils.str2double(foodList.get(i).getPrice()) * foodList.get(i).getNum();
			}
			priceText.setText(foodList.size() + "份" + "  " + totalPrice + "元");
		}
				
		// A non-empty stored phone preference pre-fills the phone field; otherwise the field keeps
		// its layout text.
		String local_phone = mApp.getPreference("local.zj360.phone");
		if (local_phone != null && local_phone.length()>0) {
			phoneEdit.setText(local_phone);
		}
	}
	

	/**
	 * 销毁时注销接收器
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
	}

	/**
	 * Formats as four-digit year, 年, two-digit month and 月 in the device's default time zone. A
	 * new formatter is built on each call, so no SimpleDateFormat instance is shared between
	 * calls.
	 */
	public static String formatDayTime2(long time) {
		// 日期格式
		SimpleDateFormat sDateFormat2 = new SimpleDateFormat("yyyy年MM月");
		Date date = new Date(time);
		return sDateFormat2.format(date);
	}

	/**
	 * Same approach as formatDayTime2, with the pattern year-month-day joined by dashes.
	 */
	public static String formatDayTime3(long time) {
		// 日期格式
		SimpleDateFormat sDateFormat3 = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(time);
		return sDateFormat3.format(date);
	}

	/**
	 * 
	 * 生成集合
	 * 
	 * @param currentTime
	 */
	public static void buildCalendar(FoodSubOrderActivity a, long currentTime) {

		// The list is rebuilt from scratch on every call, so cells from an earlier call are
		// dropped.
		a.datas = new ArrayList<CalendarDaybean>();
		// Writes the static currentTime through the instance.
		a.currentTime = currentTime;// 当前时间
		// 今天
		a.todayCalendar.setTimeInMillis(a.currentTime);
		// Hour, minute and second are set to zero; milliseconds keep their value from currentTime.
		a.todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
		a.todayCalendar.set(Calendar.MINUTE, 0);
		a.todayCalendar.set(Calendar.SECOND, 0);
		if(a.skipToday){
			a.todayCalendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		a.dayCalendar.setTimeInMillis(a.currentTime);
		a.dayCalendar.set(Calendar.HOUR_OF_DAY, 0);
		a.dayCalendar.set(Calendar.MINUTE, 0);
		a.dayCalendar.set(Calendar.SECOND, 0);

		// 周日 = 1 周六= 7
		a.day_of_week = a.todayCalendar.get(Calendar.DAY_OF_WEEK);
		// 得到前面空的天数
		if (a.day_of_week == 1) {
			// Weeks in the grid start on Monday, so frontDays is minus the days since Monday.
			// Sunday gives -6, Wednesday (4) gives -(4-2) = -2, and Monday gives 0.
			a.frontDays = -6;// 周日
		} else {
			a.frontDays = -(a.day_of_week - 2);
		}
		
		// 日历的最后一天
		a.lastDayCalendar.setTimeInMillis(a.currentTime);
		// lastDayCalendar is set to the range end here, but the loop below reuses it as its
		// cursor. After that loop it holds the last generated day.
		a.lastDayCalendar.set(Calendar.HOUR_OF_DAY, 0);
		a.lastDayCalendar.set(Calendar.MINUTE, 0);
		a.lastDayCalendar.set(Calendar.SECOND, 0);
		if(a.skipToday){
			a.lastDayCalendar.add(Calendar.DATE, a.dayRange - 1);
		}else{
			a.lastDayCalendar.add(Calendar.DATE, a.dayRange);
		}
		

		// 添加本周今天之前的天
		for (int i = a.frontDays; i < 0; i++) {
			// For frontDays = -2 this runs for i = -2 and -1, adding the two days before today,
			// each marked over so it cannot be picked.
			CalendarDaybean daybean = new CalendarDaybean();
			a.dayCalendar.setTimeInMillis(a.currentTime);
			a.dayCalendar.set(Calendar.HOUR_OF_DAY, 0);
			a.dayCalendar.set(Calendar.MINUTE, 0);
			a.dayCalendar.set(Calendar.SECOND, 0);
			a.dayCalendar.add(Calendar.DATE, i);
			int day_of_month = a.dayCalendar.get(Calendar.DAY_OF_MONTH);
			daybean.setTimeOver(true);// 已过去的天不可选
			daybean.setDay_of_month(day_of_month);
			daybean.setTime(a.dayCalendar.getTimeInMillis() + "");
			a.datas.add(daybean);
		}

		// 今天以及后面的日期
		for (int i = 0; i < a.dayRange; i++) {

			// Cell i is today plus i days, so with dayRange 40 the list gains 40 cells after the
			// leading ones.
			CalendarDaybean daybean = new CalendarDaybean();
			a.lastDayCalendar.setTimeInMillis(a.currentTime);
			a.lastDayCalendar.set(Calendar.HOUR_OF_DAY, 0);
			a.lastDayCalendar.set(Calendar.MINUTE, 0);
			a.lastDayCalendar.set(Calendar.SECOND, 0);
			a.lastDayCalendar.add(Calendar.DATE, i);
			int day_of_month = a.lastDayCalendar.get(Calendar.DAY_OF_MONTH);
			daybean.setTimeOver(false);
			daybean.setDay_of_month(day_of_month);
			// 今天和每月1日显示标签
			if (i == 0) {
				// Today is preselected.
				daybean.setNowMonth("今天");
				daybean.setSelect(true);
			}
			// A first-of-month cell after today shows its month number. For example,
			// Calendar.MONTH 2 becomes "3月", because Calendar months start at 0.
			if (day_of_month == 1 && i > 0) {
				String month = (a.lastDayCalendar.get(Calendar.MONTH) + 1)
						+ "月";
				daybean.setNowMonth(month);
			}
			if(i > a.advanceDays){
				// Cells past advanceDays stay in the grid but are marked over, for example i = 15
				// when advanceDays is 14.
				daybean.setTimeOver(true);
			}
			daybean.setTime(a.lastDayCalendar.getTimeInMillis() + "");
			a.datas.add(daybean);
		}
		
		// 显示四行，计算日历高度
		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) a.calendarGrid.getLayoutParams();
		// With density 2.0 this is 2*36*4 + 2*2 = 292 pixels: four 36dp rows plus 2dp.
		p.height = (int) (a.density * 36 * 4 + a.density * 2); //四行
		a.calendarGrid.setLayoutParams(p);

		// 加载数据
		a.calendarAdapter.setMdatas(a.datas, a.todayCalendar.get(Calendar.DAY_OF_MONTH));
	}

}
