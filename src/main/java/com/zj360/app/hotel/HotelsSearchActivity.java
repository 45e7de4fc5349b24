/*
 * A hotel search form. linkUiVar looks up the views, opens the "user" SharedPreferences and fills
 * in today as check-in and the next day as check-out, saving both as "hotel_start" and
 * "hotel_end". bindListener attaches a listener object holding this activity to each tappable
 * area. ensureUi restores the keyword, star and price choices from the app preferences. onCreate
 * then registers one receiver for five broadcast actions and requests a location. Listeners and
 * the receiver change the displayed text and the stored dates through the static accessors and
 * public fields, and onDestroy unregisters the receiver.
 */
package com.zj360.app.hotel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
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

import unnamed.HotelsSearchLocationListener;
import unnamed.SearchTabClickListener;
import unnamed.HotelsSearchReceiver;
import unnamed.HotelsSearchFinishClickListener;
import unnamed.SearchSubmitClickListener2;
import unnamed.SelectCityClickListener3;
import unnamed.CheckInDateClickListener;
import unnamed.CheckOutDateClickListener;
import unnamed.StarSelectClickListener;
import unnamed.MoneySelectClickListener;
import unnamed.AllTypeClickListener;

public class HotelsSearchActivity extends FLActivity {
	private LinearLayout checkInLayout;
	private LinearLayout checkOutLayout;
	private LinearLayout starLayout;
	private LinearLayout priceLayout;
	private LinearLayout keywordLayout;

	private TextView checkInDisplay;
	private TextView checkOutDisplay;
	private TextView cityText;
	private TextView starText;
	private TextView priceText;
	private EditText keywordEdit;
	private Button searchButton;


	/**
	 * Assigned in linkUiVar before getSpecifiedDayAfter runs, which needs it to save "hotel_end".
	 */
	private SharedPreferences prefs;
	private Date checkInDate;
	public String checkInText;
	
	private Date checkOutDate;
	public String checkOutText;
	
	public ImageView noButtonImage;
	public ImageView yesButtonImage;

	BroadcastReceiver receiver = null;

	/**
	 * These keep their defaults of 0 when the matching preferences are empty.
	 */
	public int starLevel = 0;
	public int priceLevel = 0;
	public double minPrice = 0;
	public double maxPrice = 0;
	public String yuFlag="";
	public String city;
	public String join;

	// 供监听器和广播接收器访问的静态方法
	public static TextView getCityText(HotelsSearchActivity activity) {
		return activity.cityText;
	}

	public static TextView getCheckInDisplay(HotelsSearchActivity activity) {
		return activity.checkInDisplay;
	}

	public static TextView getCheckOutDisplay(HotelsSearchActivity activity) {
		return activity.checkOutDisplay;
	}

	public static TextView getStarText(HotelsSearchActivity activity) {
		return activity.starText;
	}

	public static TextView getPriceText(HotelsSearchActivity activity) {
		return activity.priceText;
	}

	public static EditText getKeywordEdit(HotelsSearchActivity activity) {
		return activity.keywordEdit;
	}

	public static void setCheckInDate(HotelsSearchActivity activity, Date date) {
		activity.checkInDate = date;
	}

	public static void setCheckOutDate(HotelsSearchActivity activity, Date date) {
		activity.checkOutDate = date;
	}

	public static Date getCheckInDate(HotelsSearchActivity activity) {
		return activity.checkInDate;
	}

	public static Date getCheckOutDate(HotelsSearchActivity activity) {
		return activity.checkOutDate;
	}

	public static SharedPreferences getPrefs(HotelsSearchActivity activity) {
		return activity.prefs;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_search);
		linkUiVar();
		bindListener();
		ensureUi();

		// Registered after ensureUi, so the values restored from preferences are already in place
		// before any of the five actions can arrive.
		receiver = new HotelsSearchReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.setjoin");
		filter.addAction("to.setback");
		filter.addAction("hotel.select.city");
		filter.addAction("hotel.star");
		filter.addAction("hotel.money");
		registerReceiver(receiver, filter);
		getloc();
	}
	
	public void getloc() {
		mApp.requestLocation(new HotelsSearchLocationListener(this));
	}

	@Override
	public void linkUiVar() {
		searchButton = (Button) findViewById(R.id.btn_sure);
		ImageView finish = (ImageView) findViewById(R.id.title_finish);
		finish.setOnClickListener(new HotelsSearchFinishClickListener(this));

		noButtonImage = (ImageView) findViewById(R.id.prev_day);
		yesButtonImage = (ImageView) findViewById(R.id.next_day);
		checkInLayout = (LinearLayout) findViewById(R.id.checkin_ll);
		checkOutLayout = (LinearLayout) findViewById(R.id.checkout_ll);
		starLayout = (LinearLayout) findViewById(R.id.star_ll);
		priceLayout = (LinearLayout) findViewById(R.id.price_ll);
		keywordLayout = (LinearLayout) findViewById(R.id.keyword_ll);

		checkInDisplay = (TextView) findViewById(R.id.checkin);
		checkOutDisplay = (TextView) findViewById(R.id.checkout);
		cityText = (TextView) findViewById(R.id.city);
		starText = (TextView) findViewById(R.id.star);
		priceText = (TextView) findViewById(R.id.price);
		keywordEdit = (EditText) findViewById(R.id.keyword);

		prefs = getSharedPreferences("user", Context.MODE_PRIVATE);

		// getDay and getSpecifiedDayAfter parse this string, so it must be in yyyy-MM-dd form;
		// otherwise getDay returns "-1".
		String currentDate = TimeUtil.formatDayTime(new Date().getTime());
		String currentDateWeek = getDay(currentDate);

		checkInDisplay.setText(new StringBuilder(currentDate).append(" ")
				.append(currentDateWeek));
		checkInText = currentDate;
		// commit writes synchronously, so "hotel_start" is stored before this method returns.
		prefs.edit().putString("hotel_start", currentDate).commit();

		getSpecifiedDayAfter(currentDate);
	
	}

	// 返回 yyyy-MM-dd 日期对应的星期，解析失败返回 "-1"
	public static String getDay(String s) {
		SimpleDateFormat dayNames = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date = dayNames.parse(s);
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			// Calendar.DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so a successful parse
			// always hits one of the seven branches; for example, 2 (MONDAY) gives "周一".
			if (c.get(Calendar.DAY_OF_WEEK) == 2) {
				return "周一";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 3) {
				return "周二";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 4) {
				return "周三";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 5) {
				return "周四";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 6) {
				return "周五";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 7) {
				return "周六";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 1) {
				return "周日";
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "-1";
	}

	public void getSpecifiedDayAfter(String specifiedDay) {
		Calendar c = Calendar.getInstance();
		Date date = null;
		try {
			// When parsing with "yy", a year of more than two digits is taken literally, so a
			// four-digit year still parses correctly. If parsing fails, date stays null and
			// c.setTime throws NullPointerException.
			date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		c.setTime(date);
		int day = c.get(Calendar.DATE);
		// Calendar is lenient by default, so adding one to the last day of a month, for example 31
		// → 32, rolls over to the 1st of the next month, and from the year's last day into the
		// next year.
		c.set(Calendar.DATE, day + 1);

		String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c
				.getTime());
		String dayAfterWeek = getDay(dayAfter);

		checkOutDisplay.setText(new StringBuilder(dayAfter).append(" ").append(
				dayAfterWeek));
		checkOutText = dayAfter;

		prefs.edit().putString("hotel_end", checkOutText).commit();
	}

	@Override
	public void bindListener() {
		// Each view gets its own listener instance holding this activity; the listener classes are
		// as assigned here.
		searchButton.setOnClickListener(new SearchSubmitClickListener2(this));
		checkInLayout.setOnClickListener(new SelectCityClickListener3(this));
		checkOutLayout.setOnClickListener(new CheckInDateClickListener(this));
		starLayout.setOnClickListener(new CheckOutDateClickListener(this));
		priceLayout.setOnClickListener(new StarSelectClickListener(this));
		keywordLayout.setOnClickListener(new MoneySelectClickListener(this));
		yesButtonImage.setOnClickListener(new AllTypeClickListener(this));
		
		noButtonImage.setOnClickListener(new SearchTabClickListener(this));
	}
	
	
	@Override
	public void ensureUi() {
		// The keyword check tests only for null, so a stored empty string still sets blank text,
		// while star and money use isEmpty.
		if (mApp.getPreference("hotel_key") != null) {
			keywordEdit.setText(mApp.getPreference("hotel_key"));
		}
		if (!TextUtils.isEmpty(mApp.getPreference("hotel_star"))) {
			// Integer.valueOf throws NumberFormatException on a non-numeric stored value. A level
			// of 1, or one above 5, sets starLevel but leaves starText unchanged.
			starLevel = Integer.valueOf(mApp.getPreference("hotel_star"));
			if (starLevel == 0) {
				starText.setText("不限");
			} else if (starLevel == 2) {
				starText.setText("二星级及以下限");
			} else if (starLevel == 3) {
				starText.setText("三星级/舒适");
			} else if (starLevel == 4) {
				starText.setText("四星级/高档");
			} else if (starLevel == 5) {
				starText.setText("五星级/豪华");
			}
		}

		if (!TextUtils.isEmpty(mApp.getPreference("hotel_money"))) {
			priceLevel = Integer.valueOf(mApp.getPreference("hotel_money"));
			// Each level maps to a label and a min/max pair; for example, level 3 gives 301 to
			// 450. A maxPrice of 0 appears both for "不限" and for the top band, so 0 means no upper
			// limit here. Levels above 6 leave priceText and the prices as they were.
			if (priceLevel == 0) {
				priceText.setText("不限");
				minPrice = 0;
				maxPrice = 0;
			} else if (priceLevel == 1) {
				priceText.setText("¥150以下");
				minPrice = 0;
				maxPrice = 150;
			} else if (priceLevel == 2) {
				priceText.setText("¥151-¥300");
				minPrice = 151;
				maxPrice = 300;
			} else if (priceLevel == 3) {
				priceText.setText("¥301-¥450");
				minPrice = 301;
				maxPrice = 450;
			} else if (priceLevel == 4) {
				priceText.setText("¥451-¥600");
				minPrice = 451;
				maxPrice = 600;
			} else if (priceLevel == 5) {
				priceText.setText("¥601-¥1000");
				minPrice = 601;
				maxPrice = 1000;
			} else if (priceLevel == 6) {
				priceText.setText("¥1000以上");
				minPrice = 1001;
				maxPrice = 0;
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the receiver registered in onCreate, and no broadcasts reach this activity
		// afterwards.
		unregisterReceiver(receiver);
	}
}
