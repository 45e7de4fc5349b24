/*
 * Lists trains for one route and day and lets the user step the day back or forward. ensureUi
 * reads the station codes, names, date, high-speed flag and date label from the launching intent,
 * then builds a TrainList over the pull-to-refresh view. getSpecifiedDayBefore and
 * getSpecifiedDayAfter shift date by one day, relabel dateText and build a fresh TrainList for the
 * same route. The static accessors take an activity and return its private fields, so code outside
 * the class can read them.
 */
package com.zj360.app.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.TrainList;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.TrainListCloseClickListener;
import unnamed.TrainDatePreviousClickListener;
import unnamed.TrainDateNextClickListener;
import unnamed.TrainEmptyClickListener;
import unnamed.TrainListSearchClickListener;

/**
 * 火车列表
 */
public class TrainListActivity extends FLActivity {

	private PullToRefreshListView listView;// 火车列表

	private TextView dateText; // 行程日期
	private TextView routeText; // 行程路线

	private String fromCode; // 始发站代码
	private String toCode;
	private String fromAddress;
	private boolean highSpeed;
	private String toAddress;
	private String date;

	private LinearLayout dayBeforeLayout;
	private LinearLayout dayAfterLayout;

	public LinearLayout tipLayout; // 提示布局
	Button actionButton;
	private TrainList trainList;

	private String joinLabel;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_train_list);
		// Order matters: bindListener and ensureUi use views that linkUiVar looks up.
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {
		ImageView dataBackBtn = (ImageView) findViewById(R.id.common_top_bar_back);
		// The back arrow gets its listener here rather than in bindListener, because the view is
		// only held in a local.
		dataBackBtn.setOnClickListener(new TrainListCloseClickListener(this));
		dayBeforeLayout = (LinearLayout) findViewById(R.id.train_datepick_left);
		dayAfterLayout = (LinearLayout) findViewById(R.id.train_datepick_right);

		listView = (PullToRefreshListView) this
				.findViewById(R.id.train_list_container);
		dateText = (TextView) this.findViewById(R.id.train_date_text);

		routeText = (TextView) this.findViewById(R.id.common_top_bar_title);
		tipLayout = (LinearLayout) this.findViewById(R.id.train_search_box);

		actionButton = (Button) findViewById(R.id.train_search_button);

	}

	@Override
	public void bindListener() {
		dayBeforeLayout.setOnClickListener(new TrainDatePreviousClickListener(
				this));
		dayAfterLayout.setOnClickListener(new TrainDateNextClickListener(this));
		tipLayout.setOnClickListener(new TrainEmptyClickListener(this));
		actionButton.setOnClickListener(new TrainListSearchClickListener(this));
	}

	@Override
	public void ensureUi() {

		Intent intent = getIntent();
		this.fromCode = intent.getStringExtra("code1");
		this.toCode = intent.getStringExtra("code2");
		this.fromAddress = intent.getStringExtra("adr1");
		this.toAddress = intent.getStringExtra("adr2");
		// date is the query day and is passed on unchanged until the user steps a day; the visible
		// label comes from the separate join extra.
		this.date = intent.getStringExtra("Time");
		this.highSpeed = intent.getBooleanExtra("ishigh", false);
		this.joinLabel = intent.getStringExtra("join");

		dateText.setText(joinLabel);
		routeText.setText(fromAddress + "-" + toAddress);

		// The label argument is read back from dateText, so it equals joinLabel here and the
		// rebuilt date-plus-weekday text after a step.
		trainList = new TrainList(listView, this, this.fromCode, this.toCode,
				this.date, this.highSpeed, dateText.getText().toString(),
				this.fromAddress, this.toAddress);

	}

	/**
	 * Parses with yy-MM-dd, under which a four-digit year is taken literally, so the yyyy-MM-dd
	 * text this method writes can be fed back in. Setting DATE to day - 1 on the first of a month
	 * rolls to the last day of the previous month, because Calendar is lenient by default. The new
	 * day replaces date, becomes the dateText label with its weekday, and a new TrainList is built
	 * for it.
	 */
	public void getSpecifiedDayBefore(String specifiedDay) {

		Calendar c = Calendar.getInstance();
		Date date = null;
		try {
			date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		c.setTime(date);
		int day = c.get(Calendar.DATE);
		c.set(Calendar.DATE, day - 1);

		String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c
				.getTime());
		this.date = dayBefore;
		String day2String = dayBefore + " " + TrainListActivity.getDay(dayBefore);
		dateText.setText(day2String);

		this.trainList = new TrainList(listView, this, this.fromCode, this.toCode,
				this.date, highSpeed, dateText.getText().toString(),
				this.fromAddress, this.toAddress);

	}

	/**
	 * Does the same one-day-back arithmetic as getSpecifiedDayBefore, but only returns the
	 * yyyy-MM-dd text and leaves date, the label and the list untouched.
	 */
	public String getSpecifiedDayBefore2(String specifiedDay) {

		Calendar c = Calendar.getInstance();
		Date date = null;
		try {
			date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		c.setTime(date);
		int day = c.get(Calendar.DATE);
		c.set(Calendar.DATE, day - 1);

		String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c
				.getTime());

		return dayBefore;

	}

	/**
	 * Mirrors getSpecifiedDayBefore: day + 1 on the last day of a month rolls into the first of
	 * the next, and the result is stored, labelled and listed the same way.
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

		String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c
				.getTime());
		this.date = dayAfter;
		String day2String = dayAfter + " " + TrainListActivity.getDay(dayAfter);
		dateText.setText(day2String);
		this.trainList = new TrainList(listView, this, this.fromCode, this.toCode,
				this.date, highSpeed, dateText.getText().toString(),
				this.fromAddress, this.toAddress);

	}

	/**
	 * Maps Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, to a Chinese
	 * weekday name; if the text does not parse as yyyy-MM-dd the result stays "-1".
	 */
	public static String getDay(String date) {
		SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
		String getday = "-1";
		try {
			Date datet = dd.parse(date);
			Calendar instance = Calendar.getInstance();
			instance.setTime(datet);

			if (instance.get(Calendar.DAY_OF_WEEK) == 2) {
				getday = "周一";
			} else if (instance.get(Calendar.DAY_OF_WEEK) == 3) {
				getday = "周二";
			} else if (instance.get(Calendar.DAY_OF_WEEK) == 4) {
				getday = "周三";
			} else if (instance.get(Calendar.DAY_OF_WEEK) == 5) {
				getday = "周四";
			} else if (instance.get(Calendar.DAY_OF_WEEK) == 6) {
				getday = "周五";
			} else if (instance.get(Calendar.DAY_OF_WEEK) == 7) {
				getday = "周六";
			} else if (instance.get(Calendar.DAY_OF_WEEK) == 1) {
				getday = "周日";
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return getday;
	}

	/**
	 * Replaces the list reference just as the day-step methods do; the getters below only read
	 * fields set in ensureUi or by a day step.
	 */
	public static void setTrainList(TrainListActivity activity,
			TrainList trainList) {
		activity.trainList = trainList;
	}

	public static PullToRefreshListView getListView(TrainListActivity activity) {
		return activity.listView;
	}

	public static TextView getDateText(TrainListActivity activity) {
		return activity.dateText;
	}

	public static String getFromCode(TrainListActivity activity) {
		return activity.fromCode;
	}

	public static String getToCode(TrainListActivity activity) {
		return activity.toCode;
	}

	public static String getFromAddress(TrainListActivity activity) {
		return activity.fromAddress;
	}

	public static String getToAddress(TrainListActivity activity) {
		return activity.toAddress;
	}

	public static boolean isHighSpeed(TrainListActivity activity) {
		return activity.highSpeed;
	}

	public static String getDate(TrainListActivity activity) {
		return activity.date;
	}

	/**
	 * Returns null when the text does not parse as yyyy-MM-dd, so callers must check the result.
	 */
	public static Date getdate(String date) {
		SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
		Date datet = null;

		try {
			datet = dd.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return datet;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * showTip and disshowTip switch tipLayout between VISIBLE and GONE; GONE also frees the space
	 * the layout took.
	 */
	public void showTip() {
		this.tipLayout.setVisibility(View.VISIBLE);
	}

	public void disshowTip() {
		this.tipLayout.setVisibility(View.GONE);
	}
}
