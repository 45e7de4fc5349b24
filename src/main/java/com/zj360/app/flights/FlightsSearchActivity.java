/*
 * Flight search screen: it finds the layout views, attaches a listener object to each one that
 * receives this activity, and fills the form with today's departure date, the next day's return
 * date and any departure and arrival city saved in the app preferences. The listener and receiver
 * classes reach this activity's private views, city codes, dates and round-trip flag through the
 * static accessors at the bottom, each of which takes the activity as its first argument. onCreate
 * must run linkUiVar before bindListener and ensureUi, because both use the view fields that
 * linkUiVar fills. A broadcast receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.zj360.app.flights;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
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

import unnamed.SearchBackClickListener2;
import unnamed.SearchResultClickListener;
import unnamed.SearchCityReceiver;
import unnamed.OneWayTabClickListener;
import unnamed.RoundTripTabClickListener;
import unnamed.SwapCityClickListener;
import unnamed.GoCityClickListener;
import unnamed.ToCityClickListener;
import unnamed.GoDateClickListener;
import unnamed.BackDateClickListener;
import unnamed.SearchSubmitListener2;

// ============================================================
// Flights-related activities
// ============================================================

public class FlightsSearchActivity extends FLActivity {

	private Button goTabButton;
	private Button backTabButton;
	private Button inCityGoButton;
	private Button inCityBackButton;
	private LinearLayout cityPanel;
	private ImageView swapImage;
	private TextView departCityText;
	private TextView arriveCityText;
	private TextView dateText;
	private TextView returnDateText;
	private Button switchButton;
	private Button searchButton;
	/**
	 * goDate and goDay hold the departure date as yyyy-MM-dd text and its weekday label. backDate
	 * and backDay hold the same pair for the return, first set to the day after goDate.
	 */
	private String goDate;
	private String goDay;
	private String backDate;
	private String backDay;
	private SharedPreferences preferences;

	/**
	 * Created in onCreate and unregistered in onDestroy, so it is non-null for the whole life of
	 * the activity.
	 */
	BroadcastReceiver receiver = null;

	/**
	 * City codes start at these literals. ensureUi replaces the outbound pair with non-empty saved
	 * values, and the static setters let other classes replace any of them.
	 */
	private boolean roundTrip = false;
	private String departCode = "BJS";
	private String arriveCode = "SHB";
	private String backFromCode = "BJS";
	private String backToCode = "HKG";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = super.TAG;
		setContentView(R.layout.activity_flights);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver gets this activity and is registered only after ensureUi, so it cannot run
		// before the views and defaults are set. With the filter below it hears the six listed
		// actions until onDestroy.
		receiver=new SearchCityReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.setgotime");
		filter.addAction("to.setbacktime");
		filter.addAction("view.select.city.go");
		filter.addAction("view.select.city.back");
		filter.addAction("view.select.incity.go");
		filter.addAction("view.select.incity.back");
		registerReceiver(receiver, filter);
	}

	@Override
	public void linkUiVar() {

		ImageView backImage = (ImageView) findViewById(R.id.top_close_image);
		backImage.setOnClickListener(new SearchBackClickListener2(this));

		goTabButton = (Button) findViewById(R.id.flights_go_button);
		backTabButton = (Button) findViewById(R.id.flights_back_button);
		inCityGoButton = (Button) findViewById(R.id.flights_incity_button);
		inCityBackButton = (Button) findViewById(R.id.flights_recommended_button);
		cityPanel = (LinearLayout) findViewById(R.id.city_contain_panel);
		swapImage = (ImageView) findViewById(R.id.image_switch);
		departCityText = (TextView) findViewById(R.id.city_start);
		arriveCityText = (TextView) findViewById(R.id.city_arrival);
		dateText = (TextView) findViewById(R.id.back_date);
		searchButton = (Button) findViewById(R.id.top_search_button);
		switchButton = (Button) findViewById(R.id.train_key_switch_button);
		returnDateText = (TextView) findViewById(R.id.returnDate);

		// Today's date becomes the default departure. getDay parses yyyy-MM-dd, so if
		// formatDayTime returned text in another form the weekday label would be "-1".
		String date = TimeUtil.formatDayTime(new Date().getTime());
		String day = getDay(date);
		dateText.setText(date + " " + day);
		goDate = date;
		goDay = day;
		// The "user" preferences file is opened in private mode and is handed to other classes
		// through getPreferences.
		preferences = this.getSharedPreferences("user", Context.MODE_PRIVATE);
		// Fills backDate and backDay with the day after today, so the return date starts one day
		// past the departure date.
		getSpecifiedDayAfter(date);
		
	
	}

	/**
	 * Maps yyyy-MM-dd text to a Chinese weekday label using Calendar numbering, where Sunday is 1
	 * and Saturday is 7; for example, a date whose DAY_OF_WEEK is 2 gets the Monday label. Text
	 * that cannot be parsed prints a stack trace and falls through to the "-1" return.
	 */
	public static String getDay(String date) {
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date d = sdf2.parse(date);
			Calendar c = Calendar.getInstance();
			c.setTime(d);
			if (c.get(Calendar.DAY_OF_WEEK) == 2)
				return "周一";
			else if (c.get(Calendar.DAY_OF_WEEK) == 3)
				return "周二";
			else if (c.get(Calendar.DAY_OF_WEEK) == 4)
				return "周三";
			else if (c.get(Calendar.DAY_OF_WEEK) == 5)
				return "周四";
			else if (c.get(Calendar.DAY_OF_WEEK) == 6)
				return "周五";
			else if (c.get(Calendar.DAY_OF_WEEK) == 7)
				return "周六";
			else if (c.get(Calendar.DAY_OF_WEEK) == 1) 
				return "周日";
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "-1";
	}

	/**
	 * Moves forward one day by setting DATE to day + 1. The default Calendar is lenient, so the
	 * day after the last of a month rolls over to the 1st of the next month, and the last day of a
	 * year rolls into the next year. The result is written to backDate and backDay instead of
	 * being returned.
	 */
	public void getSpecifiedDayAfter(String specifiedDay) {
		Calendar c = Calendar.getInstance();
		Date date = null;
		try {
			date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		c.setTime(date);
		int day = c.get(Calendar.DATE);
		c.set(Calendar.DATE, day + 1);

		String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
		backDate = dayAfter;
		backDay = getDay(dayAfter);
		
	}

	@Override
	public void bindListener() {

		// Only these views get listeners here; backTabButton and inCityBackButton get none.
		goTabButton.setOnClickListener(new OneWayTabClickListener(this));
		inCityGoButton.setOnClickListener(new RoundTripTabClickListener(this));
		swapImage.setOnClickListener(new SwapCityClickListener(this));
		departCityText.setOnClickListener(new GoCityClickListener(this));
		arriveCityText.setOnClickListener(new ToCityClickListener(this));
		dateText.setOnClickListener(new GoDateClickListener(this));
		returnDateText.setOnClickListener(new BackDateClickListener(this));
		searchButton.setOnClickListener(new SearchSubmitListener2(this));
		switchButton.setOnClickListener(new SearchResultClickListener(this));

	}

	@Override
	public void ensureUi() {

		// Starting state: the first pair of tab buttons is selected, the second pair is not, and
		// the city panel is hidden.
		goTabButton.setSelected(true);
		backTabButton.setSelected(true);

		inCityGoButton.setSelected(false);
		inCityBackButton.setSelected(false);
		cityPanel.setVisibility(View.GONE);
		
		// Each saved value replaces its default only when it is non-empty, so an empty preference
		// keeps the literal code or the layout's own city text. Each getPreference result is
		// dereferenced, so it must not be null.
		if (mApp.getPreference("fly1_code1").length() > 0)
			departCode = mApp.getPreference("fly1_code1");
		if (mApp.getPreference("fly1_code2").length() > 0)
			arriveCode = mApp.getPreference("fly1_code2");
		if (mApp.getPreference("fly1_adr1").length() > 0)
			departCityText.setText(mApp.getPreference("fly1_adr1"));
		if (mApp.getPreference("fly1_adr2").length() > 0)
			arriveCityText.setText(mApp.getPreference("fly1_adr2"));
	}

	/**
	 * These static accessors let other classes, given an instance, read and write its private
	 * views and search state.
	 */
	public static Button getGoTabButton(FlightsSearchActivity aty) {
		return aty.goTabButton;
	}

	public static Button getBackTabButton(FlightsSearchActivity aty) {
		return aty.backTabButton;
	}

	public static Button getInCityGoButton(FlightsSearchActivity aty) {
		return aty.inCityGoButton;
	}

	public static Button getInCityBackButton(FlightsSearchActivity aty) {
		return aty.inCityBackButton;
	}

	public static LinearLayout getCityPanel(FlightsSearchActivity aty) {
		return aty.cityPanel;
	}

	public static TextView getDepartCityText(FlightsSearchActivity aty) {
		return aty.departCityText;
	}

	public static TextView getArriveCityText(FlightsSearchActivity aty) {
		return aty.arriveCityText;
	}

	public static TextView getDateText(FlightsSearchActivity aty) {
		return aty.dateText;
	}

	

	public static void setRoundTrip(FlightsSearchActivity aty, boolean rt) {
		aty.roundTrip = rt;
	}

	public static boolean isRoundTrip(FlightsSearchActivity aty) {
		return aty.roundTrip;
	}

	public static void setDepartCode(FlightsSearchActivity aty, String dc) {
		aty.departCode = dc;
	}

	public static void setArriveCode(FlightsSearchActivity aty, String ac) {
		aty.arriveCode = ac;
	}

	public static String getDepartCode(FlightsSearchActivity aty) {
		return aty.departCode;
	}

	public static String getArriveCode(FlightsSearchActivity aty) {
		return aty.arriveCode;
	}

	public static void setBackFromCode(FlightsSearchActivity aty, String fc) {
		aty.backFromCode = fc;
	}

	public static void setBackToCode(FlightsSearchActivity aty, String tc) {
		aty.backToCode = tc;
	}

	public static void setGoDate(FlightsSearchActivity aty, String date) {
		aty.goDate = date;
	}

	public static void setGoDay(FlightsSearchActivity aty, String day) {
		aty.goDay = day;
	}

	public static String getGoDate(FlightsSearchActivity aty) {
		return aty.goDate;
	}

	public static String getGoDay(FlightsSearchActivity aty) {
		return aty.goDay;
	}

	public static String getBackDate(FlightsSearchActivity aty) {
		return aty.backDate;
	}

	public static String getBackDay(FlightsSearchActivity aty) {
		return aty.backDay;
	}
	public static SharedPreferences getPreferences(FlightsSearchActivity aty) {
		return aty.preferences;
	}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Removes the registration made in onCreate, so the receiver does not outlive the
			// activity.
			unregisterReceiver(receiver);
		}
}
