/*
 * Month-grid date picker that returns nothing itself and leaves picking to its listener classes.
 * The constructor captures today's year, month and day. onCreate chooses a heading from the "type"
 * extra, wires the close and month-step listeners, and attaches a CalendarAdapter built from the
 * static month and year offsets and today. Horizontal flings shift the month offset by one and the
 * "today" menu item clears it; both paths re-run initGridView, attach a new adapter and rewrite
 * the year-month title. The offsets belong to this class alone, are shared by all its instances,
 * and survive between openings. Static helpers parse year, month and day strings into a weekday
 * label or a Date.
 */
package com.zj360.app.calendar;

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

import unnamed.CalendarActivity2CloseListener;
import unnamed.CalendarActivity2ItemClickListener;
import unnamed.CalendarActivity2NextMonthListener;
import unnamed.CalendarActivity2PrevMonthListener;
import unnamed.CalendarActivity2TouchListener;

public class CalendarActivity2 extends FLActivity implements GestureDetector.OnGestureListener {
	
	/**
	 * Static, so each new instance of this class opens at the month its predecessors last showed.
	 * Only the "today" menu item sets both back to 0, and nothing else here writes yearOffset.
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
	 * Captured once at construction; the "today" menu item rebuilds from this string, not from a
	 * fresh clock reading.
	 */
	private String todayString = "";
	private Bundle tempBundle = null;
	private Bundle intentExtras = null;
    /**
     * Executes before onCreate. The "yyyy-M-d" pattern drops leading zeros, so the three
     * "-"-separated parts parse directly as year, month and day integers.
     */
    public CalendarActivity2(){
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
		todayString = sdf.format(d);
		currentYear = Integer.parseInt(todayString.split("-")[0]);
		currentMonth = Integer.parseInt(todayString.split("-")[1]);
		currentDay = Integer.parseInt(todayString.split("-")[2]);
	}

	/**
	 * These static accessors let any class that holds an instance read its private state; the
	 * adapter and the shared month offset also have setters.
	 */
	public static GestureDetector getGestureDetector(
			CalendarActivity2 calendarActivity) {
		return calendarActivity.gestureDetector;
	}
	
	public static void setAdapter(CalendarActivity2 calendarActivity,CalendarAdapter adapter) {
		calendarActivity.adapter = adapter;
	}
	public static CalendarAdapter getAdapter(CalendarActivity2 calendarActivity) {
		return calendarActivity.adapter;
	}

	public static GridView getGridView(CalendarActivity2 calendarActivity) {
		return calendarActivity.gridView;
	}

	public static TextView getTitleView(CalendarActivity2 calendarActivity) {
		return calendarActivity.titleView;
	}

	public static int getMonthOffset() {
		return monthOffset;
	}

	public static void setMonthOffset(int monthOffset) {
		CalendarActivity2.monthOffset = monthOffset;
	}

	public static int getYearOffset() {
		return yearOffset;
	}
	public static int getCurrentYear(CalendarActivity2 calendarActivity) {
		return calendarActivity.currentYear;
	}

	public static int getCurrentMonth(CalendarActivity2 calendarActivity) {
		return calendarActivity.currentMonth;
	}

	public static int getCurrentDay(CalendarActivity2 calendarActivity) {
		return calendarActivity.currentDay;
	}

	public static String getType(CalendarActivity2 calendarActivity) {
		return calendarActivity.type;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity);
        tempBundle = new Bundle();
        intentExtras = this.getIntent().getExtras();
        
		ImageView closeImageView = (ImageView) findViewById(R.id.closeImageView);
		closeImageView.setOnClickListener(new CalendarActivity2CloseListener(this));
		
		TextView titleText = (TextView) findViewById(R.id.titleText);
		// Maps the type to a heading; a null or unrecognised type keeps the layout's heading.
		// "flightsgo" and "change" match the departure branch first, so only "back2" reaches the
		// last branch.
		type = this.getIntent().getStringExtra("type");
		if("join".equals(type)){
			titleText.setText("选择入住日期");
		}
		else if("back".equals(type)){
			titleText.setText("选择离店日期");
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
		} else if("join2".equals(type)){
			titleText.setText("选择订单开始日期");
		}
		else if("back2".equals(type)|| "flightsgo".equals(type)||"change".equals(type)){
			titleText.setText("选择订单截止日期");
		}
		
		LinearLayout prevMonth = (LinearLayout) this
				.findViewById(R.id.prevMonth);
		LinearLayout nextMonth = (LinearLayout) this
				.findViewById(R.id.nextMonth);

		prevMonth.setOnClickListener(new CalendarActivity2PrevMonthListener(this));
		nextMonth.setOnClickListener(new CalendarActivity2NextMonthListener(this));

		// The activity itself is the gesture listener; onTouchEvent passes the activity's touch
		// events to this detector, which calls onFling.
		gestureDetector = new GestureDetector(this);
		// Uses the static offsets, so the first grid shown is the month last viewed, not
		// necessarily the current one.
		adapter = new CalendarAdapter(this, this.getResources(), monthOffset,yearOffset,currentYear,currentMonth,currentDay);

		// Must precede setAdapter, since gridView is only assigned inside initGridView.
		initGridView();
		gridView.setAdapter(adapter);
		// The title is filled from the adapter just attached, so this comes after setAdapter.
		titleView = (TextView) findViewById(R.id.currentMonth);
		addTextToTopTextView(titleView);

	}
	/**
	 * 这个函数的作用是添加右键菜单
	 */
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Id 1 is the case handled in onMenuItemSelected.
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
		// Resets both offsets, re-reads today from todayString, then rebuilds the grid binding,
		// the adapter and the title; super is still called afterwards.
		case 1:
			int month = CalendarActivity2.monthOffset;
			int year = CalendarActivity2.yearOffset;
			CalendarActivity2.monthOffset = 0;
			CalendarActivity2.yearOffset = 0;
			initGridView();
			currentYear = Integer.parseInt(todayString.split("-")[0]);
			currentMonth = Integer.parseInt(todayString.split("-")[1]);
			currentDay = Integer.parseInt(todayString.split("-")[2]);
			adapter = new CalendarAdapter(this, this.getResources(), CalendarActivity2.monthOffset,CalendarActivity2.yearOffset,currentYear,currentMonth,currentDay);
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
	 * Looks only at start x minus end x, ignoring velocities and vertical travel. A swipe from x
	 * 500 to x 300 gives 200 > 120 and steps forward a month; from 300 to 500 gives -200 and steps
	 * back. Anything between -120 and 120 changes nothing and returns false.
	 */
	public boolean onFling(MotionEvent e1,
			MotionEvent e2, float velocityX, float velocityY) {
		boolean result = false;
		if (e1.getX() - e2.getX() > 120) {
			result = true;
			// Each step re-binds the grid and installs a fresh adapter; the title is then
			// rewritten because it reads the adapter now in place.
			initGridView();
			CalendarActivity2.monthOffset = CalendarActivity2.monthOffset + 1;
			adapter = new CalendarAdapter(this, this.getResources(),
					CalendarActivity2.monthOffset, CalendarActivity2.yearOffset,
					currentYear, currentMonth, currentDay);
			gridView.setAdapter(adapter);
			addTextToTopTextView(titleView);

		} else if (e1.getX() - e2.getX() < -120) {
			result = true;
			initGridView();
			CalendarActivity2.monthOffset = CalendarActivity2.monthOffset - 1;
			adapter = new CalendarAdapter(this, this.getResources(),
					CalendarActivity2.monthOffset, CalendarActivity2.yearOffset,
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
	public static void resetGridView(CalendarActivity2 calendarActivity2) {
		calendarActivity2.initGridView();
	}
	
	/**
	 * Looks up the same grid view again and attaches new touch and item-click listeners; each
	 * adapter swap here runs it first.
	 */
	private void initGridView() {
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setOnTouchListener(new CalendarActivity2TouchListener(this));
		gridView.setOnItemClickListener(new CalendarActivity2ItemClickListener(this));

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
	 * Parses the text the same way as getDay and returns the Date, or null when parsing throws.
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
	 * These FLActivity methods are left empty because onCreate performs all view lookup and
	 * listener setup itself.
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
