/*
 * Shows the train search form, with departure and arrival cities, travel date and a search button.
 * Station codes start as BJP and SHH and are replaced in ensureUi by saved values when present.
 * Outside listener and receiver classes read or change the codes, the city TextViews, the chosen
 * date and the hasJoined flag through the static accessors. linkUiVar sets the date to today with
 * the weekday label from getDay. One broadcast receiver for three actions is registered in
 * onCreate and removed in onDestroy.
 */
package com.zj360.app.train;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.R;
import com.zj360.app.util.TimeUtil;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.CitySwapClickListener;
import unnamed.SearchCloseListener2;
import unnamed.SelectDateClickListener;
import unnamed.SelectFromCityClickListener;
import unnamed.SelectToCityClickListener;
import unnamed.TrainSearchResultReceiver;
import unnamed.TrainSearchSubmitClickListener;
import unnamed.TrainSearchToggleClickListener;

public class TrainSearchActivity extends FLActivity {

	private String selectedDate;
	private boolean hasJoined=false;
	private TextView fromCityView;
	private TextView dateView;
	private TextView toCityView;
	private Button searchButton;
	private LinearLayout dateLayout;
	private LinearLayout swapLayout;
	private ImageView arrowImage;
	private ImageView swapImage;
	private BroadcastReceiver selectCityReceiver;
	/**
	 * Default codes kept when no saved code exists; setFromCode and setToCode replace them
	 * afterwards.
	 */
	private String fromCode="BJP";
	private String toCode="SHH";




	
	
	public static TextView getFromCityView(TrainSearchActivity target)
	{
		return target.fromCityView;
	}
	
	public static TextView getToCityView(TrainSearchActivity target)
	{
		return target.toCityView;
	}
	
	public static TextView getDateView(TrainSearchActivity target)
	{
		return target.dateView;
	}

	public static void setHasJoined(TrainSearchActivity target,boolean b)
	{
		 target.hasJoined=b;
	}
	public static boolean isHasJoined(TrainSearchActivity target)
	{
		return target.hasJoined;
	}
	
	public static ImageView getArrowImage(TrainSearchActivity target)
	{
		return target.arrowImage;
	}
	 public static void setFromCode(TrainSearchActivity target, String m)
	 {
		 target.fromCode=m;
	 }
	   public static void setToCode(TrainSearchActivity target, String n)
	    {
			 target.toCode=n;
		 }
	   
	   public static String getFromCode(TrainSearchActivity target)
	    {
			return target.fromCode;
		 }
		   
		   public static String getToCode(TrainSearchActivity target)
		    {
				return target.toCode;
			 }
		   
		   public static void setSelectedDate(TrainSearchActivity target,String target1)
		   {
			   target.selectedDate=target1;
		   }
		   public static String getSelectedDate(TrainSearchActivity target)
			{
				return target.selectedDate;
			}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// bindListener and ensureUi use views that only linkUiVar finds, so that call must come
		// first; the receiver is registered last, after the views it may touch exist.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_search);
		linkUiVar();
		bindListener();
		ensureUi();
		 // A single receiver handles all three actions and gets this activity, so it can reach the
		 // codes, city names, date and hasJoined through the static accessors.
		 selectCityReceiver=new TrainSearchResultReceiver(this);
			IntentFilter myFilter = new IntentFilter();
			myFilter.addAction("to.setjoin");
			myFilter.addAction("view.select.city.go");
			myFilter.addAction("view.select.city.back");
			this.registerReceiver(selectCityReceiver, myFilter);
	}
	
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
	}
	
	public void linkUiVar()
	{
		((ImageView)findViewById(R.id.close_iv)).setOnClickListener(new SearchCloseListener2(this));
		this.fromCityView=(TextView)findViewById(R.id.from_city_tv);
		this.toCityView=(TextView)findViewById(R.id.to_city_tv);
		this.dateView=(TextView)findViewById(R.id.due_date_tv);
		this.dateLayout=(LinearLayout)findViewById(R.id.due_date_ll);
		this.swapLayout=(LinearLayout)findViewById(R.id.swap_button_ll);
		this.arrowImage=(ImageView)findViewById(R.id.train_search_bottom_arrow);
		this.swapImage=(ImageView)findViewById(R.id.swap_city_iv);
		this.searchButton=(Button)findViewById(R.id.search_btn);
		// The selected date starts as today, as formatted by TimeUtil.formatDayTime. getDay
		// returns a weekday label only if that text parses with the yyyy-MM-dd pattern; otherwise
		// -1 is shown after the date.
		String currentDay=TimeUtil.formatDayTime(new Date().getTime());
		String day=getDay(currentDay);
		this.selectedDate=currentDay;
		this.dateView.setText(currentDay+" "+day);
	}
	
	
	 /**
	  * Maps a yyyy-MM-dd string to a short weekday label using Calendar.DAY_OF_WEEK, where 1 is
	  * Sunday and 2 to 7 are Monday to Saturday. A string that parses to a Monday gives 2 and
	  * returns the first label. All seven values are handled, so -1 comes back only when parsing
	  * throws ParseException, which is printed and swallowed. Parsing is lenient by default, so a
	  * month of 13 rolls over into January of the next year.
	  */
	 public static String getDay(String time) {
	        String Day = "-1";
	        // A fresh formatter is made on each call, so this static method shares no
	        // SimpleDateFormat state between callers.
	        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	        Date date;
	        try {
	            date = sdf.parse(time);
	            // Calendar.getInstance uses the same default time zone that sdf parsed in, so the
	            // weekday is that of the calendar date given.
	            Calendar calendar = Calendar.getInstance();
	            calendar.setTime(date);
	            if(calendar.get(Calendar.DAY_OF_WEEK)==2){
	                return "周一";
	            }
	            if(calendar.get(Calendar.DAY_OF_WEEK)==3){
	                return "周二";
	            }
	            if(calendar.get(Calendar.DAY_OF_WEEK)==4){
	                return "周三";
	            }
	            if(calendar.get(Calendar.DAY_OF_WEEK)==5){
	                return "周四";
	            }
	            if(calendar.get(Calendar.DAY_OF_WEEK)==6){
	                return "周五";
	            }
	            if(calendar.get(Calendar.DAY_OF_WEEK)==7){
	                return "周六";
	            }
	            if(calendar.get(Calendar.DAY_OF_WEEK)==1){
	                return "周日";
	            }

	        } catch (ParseException e) {
	            e.printStackTrace();
	        }
	        return Day;
	    }


	
	public void bindListener()
	{
		// Each clickable view gets its own listener holding this activity, through which it can
		// reach the state exposed by the static accessors.
		fromCityView.setOnClickListener(new SelectFromCityClickListener(this));
		toCityView.setOnClickListener(new SelectToCityClickListener(this));
		swapImage.setOnClickListener(new CitySwapClickListener(this));
		dateLayout.setOnClickListener(new SelectDateClickListener(this));
		swapLayout.setOnClickListener(new TrainSearchToggleClickListener(this));
		searchButton.setOnClickListener(new TrainSearchSubmitClickListener(this));
		
	}
	
	/**
	 * Must run after linkUiVar, because it writes to fromCityView and toCityView.
	 */
	public void ensureUi()
	{
		// Each saved value is applied only if present (getPreference gives "" for a missing key).
		// Codes and names are stored under separate keys, so a code can be restored while its name
		// keeps the layout default.
		if(this.mApp.getPreference("train_code1").length()>0)
		{
			this.fromCode=this.mApp.getPreference("train_code1");
		}
		if(this.mApp.getPreference("train_code2").length()>0)
		{
			this.toCode=this.mApp.getPreference("train_code2");
		}
		
		if(this.mApp.getPreference("train_adr1").length()>0)
		{
			this.fromCityView.setText(this.mApp.getPreference("train_adr1"));
		}
		if(this.mApp.getPreference("train_adr2").length()>0)
		{
			this.toCityView.setText(this.mApp.getPreference("train_adr2"));
		}
		
		
	}
	
	/**
	 * Unregisters the receiver from onCreate; selectCityReceiver must be the instance that was
	 * registered, or Android throws IllegalArgumentException.
	 */
	protected void onDestroy() {
		super.onDestroy();

		this.unregisterReceiver(this.selectCityReceiver);
	}
	

}
