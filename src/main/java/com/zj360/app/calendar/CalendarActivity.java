/*
 * Month-grid date picker. The constructor records today's year, month and day. onCreate sets the
 * heading from the "type" extra, wires the close and previous/next-month listeners, and shows a
 * CalendarAdapter built from the month and year offsets plus today. A horizontal fling moves the
 * month offset by one and the "today" menu item resets it; each time, initGridView runs again, a
 * new adapter is attached and the year-month title is redrawn. The offsets are static, so every
 * instance of this class shares them and onCreate does not reset them. getDay and getdate turn
 * year, month and day strings into a weekday label or a Date.
 */
package com.zj360.app.calendar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.CalendarCloseListener;
import unnamed.CalendarItemClickListener;
import unnamed.CalendarNextMonthListener;
import unnamed.CalendarPrevMonthListener;
import unnamed.CalendarTouchListener;

public class CalendarActivity extends FLActivity implements GestureDetector.OnGestureListener {
	/**
	 * Set only for the "back" type, from the "join" extra; otherwise it stays null.
	 */
	public String joinDate;
	/**
	 * Static, so a newly opened calendar starts at the month last shown by any instance. The
	 * menu's "today" item resets both to 0, and yearOffset has no other writer here.
	 */
	private static int monthOffset = 0,yearOffset = 0; 
	private GestureDetector gestureDetector = null;
	private CalendarAdapter adapter = null;
	private GridView gridView = null;
	private TextView titleView = null;
	private int currentYear = 0;
	private int currentMonth = 0;
	private int currentDay = 0;
	private String type;

	/**
	 * Fixed when the instance is built; the "today" menu item re-reads this string rather than the
	 * clock.
	 */
	private String todayString = "";
	private Bundle tempBundle = null;
	private Bundle intentExtras = null;
    /**
     * Runs before onCreate. "yyyy-M-d" writes month and day without leading zeros, so splitting on
     * "-" gives three plain integers for year, month and day.
     */
    public CalendarActivity(){
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
		todayString = sdf.format(d);
		currentYear = Integer.parseInt(todayString.split("-")[0]);
		currentMonth = Integer.parseInt(todayString.split("-")[1]);
		currentDay = Integer.parseInt(todayString.split("-")[2]);
	}

	/**
	 * These static accessors give any class holding an instance access to its private fields; of
	 * these, only the adapter and the shared month offset can also be set.
	 */
	public static GestureDetector getGestureDetector(
			CalendarActivity calendarActivity) {
		return calendarActivity.gestureDetector;
	}
	
	public static void setAdapter(CalendarActivity calendarActivity,CalendarAdapter adapter) {
		calendarActivity.adapter = adapter;
	}
	public static CalendarAdapter getAdapter(CalendarActivity calendarActivity) {
		return calendarActivity.adapter;
	}

	public static GridView getGridView(CalendarActivity calendarActivity) {
		return calendarActivity.gridView;
	}

	public static TextView getTitleView(CalendarActivity calendarActivity) {
		return calendarActivity.titleView;
	}

	public static int getMonthOffset() {
		return monthOffset;
	}

	public static void setMonthOffset(int monthOffset) {
		CalendarActivity.monthOffset = monthOffset;
	}

	public static int getYearOffset() {
		return yearOffset;
	}
	public static int getCurrentYear(CalendarActivity calendarActivity) {
		return calendarActivity.currentYear;
	}

	public static int getCurrentMonth(CalendarActivity calendarActivity) {
		return calendarActivity.currentMonth;
	}

	public static int getCurrentDay(CalendarActivity calendarActivity) {
		return calendarActivity.currentDay;
	}

	public static String getType(CalendarActivity calendarActivity) {
		return calendarActivity.type;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity);
        tempBundle = new Bundle();
        intentExtras = this.getIntent().getExtras();
        
		ImageView closeImageView = (ImageView) findViewById(R.id.closeImageView);
		closeImageView.setOnClickListener(new CalendarCloseListener(this));
		
		TextView titleText = (TextView) findViewById(R.id.titleText);
		// Chooses the heading. "back" also stores the "join" extra in joinDate. A null or unknown
		// type leaves the layout's default heading.
		type = this.getIntent().getStringExtra("type");
		if("join".equals(type)){
			titleText.setText("选择入住日期");
		}
		else if("back".equals(type)){
			titleText.setText("选择离店日期");
			Intent it = this.getIntent();
			joinDate = it.getStringExtra("join");
		}
		else if("gotime".equals(type)||"flightsgo".equals(type)||"change".equals(type)){
			titleText.setText("选择出发日期");
		}
		else if("flightsback".equals(type)){
			titleText.setText("选择返程日期");
		}
		else if("HotelOrder".equals(type)){
			titleText.setText("信用卡有效日期");
		}
		else if("view".equals(type)){
			titleText.setText("选择出行日期");
		}
		
		LinearLayout prevMonth = (LinearLayout) this
				.findViewById(R.id.prevMonth);
		LinearLayout nextMonth = (LinearLayout) this
				.findViewById(R.id.nextMonth);

		prevMonth.setOnClickListener(new CalendarPrevMonthListener(this));
		nextMonth.setOnClickListener(new CalendarNextMonthListener(this));

		// This constructor takes the activity itself as the listener; onTouchEvent feeds it the
		// activity's touch events, which is how onFling is reached.
		gestureDetector = new GestureDetector(this);
		// Built from the static offsets rather than zeros, so the grid reopens at the last month
		// shown.
		adapter = new CalendarAdapter(this, this.getResources(), monthOffset,yearOffset,currentYear,currentMonth,currentDay);

		// initGridView must come first, because it assigns gridView, which is still null at this
		// point.
		initGridView();
		gridView.setAdapter(adapter);
		// addTextToTopTextView reads the year and month from the adapter just attached, so it runs
		// after setAdapter.
		titleView = (TextView) findViewById(R.id.currentMonth);
		addTextToTopTextView(titleView);

	}
	/**
	 * 这个函数的作用是添加右键菜单
	 */
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Item id 1 is the value onMenuItemSelected switches on.
		menu.add(0, 1, 1, "今天");
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * 当按下右键的时候
	 */
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		switch (item.getItemId())
		{
		// Clears both offsets, re-reads today from todayString and rebuilds the grid, adapter and
		// title. The call to super still runs after the switch.
		case 1:
			int month = CalendarActivity.monthOffset;
			int year = CalendarActivity.yearOffset;
			CalendarActivity.monthOffset = 0;
			CalendarActivity.yearOffset = 0;
			initGridView();
			currentYear = Integer.parseInt(todayString.split("-")[0]);
			currentMonth = Integer.parseInt(todayString.split("-")[1]);
			currentDay = Integer.parseInt(todayString.split("-")[2]);
			adapter = new CalendarAdapter(this, this.getResources(), CalendarActivity.monthOffset,CalendarActivity.yearOffset,currentYear,currentMonth,currentDay);
			gridView.setAdapter(adapter);
			addTextToTopTextView(titleView);
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
	public boolean onDown(MotionEvent e) {
		return false;
	}

	
	/**
	 * Compares only the horizontal distance from the fling's start to its end; velocity and
	 * vertical motion are ignored. Start x 400 and end x 250 give 150 > 120, so the next month is
	 * shown (offset + 1). Start 250 and end 400 give -150, so the previous month is shown.
	 * Movements within 120 pixels either way change nothing and return false.
	 */
	public boolean onFling(MotionEvent e1,
			MotionEvent e2, float velocityX, float velocityY) {
		boolean result = false;
		if (e1.getX() - e2.getX() > 120) {
			result = true;
			// The grid is re-bound and a new adapter built instead of refreshing the old one; the
			// title is redrawn afterwards because it reads the current adapter.
			initGridView();
			CalendarActivity.monthOffset = CalendarActivity.monthOffset + 1;
			adapter = new CalendarAdapter(this, this.getResources(),
					CalendarActivity.monthOffset, CalendarActivity.yearOffset,
					currentYear, currentMonth, currentDay);
			gridView.setAdapter(adapter);
			addTextToTopTextView(titleView);

		} else if (e1.getX() - e2.getX() < -120) {
			result = true;
			initGridView();
			CalendarActivity.monthOffset = CalendarActivity.monthOffset - 1;
			adapter = new CalendarAdapter(this, this.getResources(),
					CalendarActivity.monthOffset, CalendarActivity.yearOffset,
					currentYear, currentMonth, currentDay);
			gridView.setAdapter(adapter);
			addTextToTopTextView(titleView);
		}
		return result;
	}

	/**
	 * set title text
	 * @param view TextView
	 */
	public void addTextToTopTextView(TextView view) {
		StringBuffer textDate = new StringBuffer();
		textDate.append(this.adapter.getShowYear()).append("年")
				.append(this.adapter.getShowMonth()).append("月").append("\t");
		view.setText(textDate);
		view.setTypeface(Typeface.DEFAULT_BOLD);

	}
	public void onLongPress(MotionEvent e) {

	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	public void onShowPress(MotionEvent e) {

	}
	
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	
	/**
	 * init GridView
	 */
	public static void resetGridView(CalendarActivity calendarActivity) {
		calendarActivity.initGridView();
	}
	
	/**
	 * Re-finds the same grid view and attaches fresh touch and item-click listeners; here it runs
	 * before each setAdapter.
	 */
	private void initGridView() {
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setOnTouchListener(new CalendarTouchListener(this));
		gridView.setOnItemClickListener(new CalendarItemClickListener(this));

	}
	//判断当前日期是星期几
		public static String getDay(String year,String month,String day) {  
			String pTime = ""+year+"-"+month+"-"+day+"";
			
			String Day="-1";
		    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");  
		    Date tmpDate = null;
		    
				try {
					tmpDate = format.parse(pTime);
					Calendar cal = Calendar.getInstance();
					cal.setTime(tmpDate);
					
					if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
				    {
				    	Day="周一";
				    }
				    else if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
				    {
				    	Day="周二";
				    }
				    else if(cal.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY)
				    {
				    	Day="周三";
				    }
				    else if(cal.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY)
				    {
				    	Day="周四";
				    }
				    else if(cal.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY)
				    {
				    	Day="周五";
				    }
				    else if(cal.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY)
				    {
				    	Day="周六";
				    }
				    else if(cal.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY)
				    {
				    	Day="周日";
				    }
				    
					  
				} catch (ParseException e) {
					e.printStackTrace();
				}  
		    return Day;
		    
		}  

	/**
	 * Parses the same joined text as getDay and returns the Date, or null when the text cannot be
	 * parsed.
	 */
	public static Date getdate(String year,String month,String day){
			String pTime = ""+year+"-"+month+"-"+day+"";
			Date tmpDate = null;
		    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");  
			try {
				tmpDate = format.parse(pTime);
				Calendar cal = Calendar.getInstance();
				cal.setTime(tmpDate);

			} catch (ParseException e) {
				e.printStackTrace();
			}  
			return tmpDate;
			
		}
	/**
	 * FLActivity declares these three methods; this class does all its setup in onCreate, so they
	 * stay empty.
	 */
	@Override
	public void linkUiVar() {
	}
	@Override
	public void bindListener() {
	}
	@Override
	public void ensureUi() {
	}
	
}
