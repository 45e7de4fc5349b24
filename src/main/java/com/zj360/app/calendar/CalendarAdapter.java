/*
 * Computes a 42-cell month grid once, in the constructor. The shown month's length and starting
 * weekday decide which cells hold the previous month's tail, the month itself and the next month's
 * head. getView colors cells from those same bounds plus the today cell. The position getters
 * translate between grid cells and a layout that adds a seven-cell header.
 */
package com.zj360.app.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zj360.app.R;

import java.util.Calendar;

/**
 * 日历网格：6 行 7 列（周日开头），前后用上月、下月的日子补齐。
 * 显示的年月 = 今天所在年月 + jumpYear 年 + jumpMonth 月。
 * getStartPositon / getEndPosition 连同表头一行（7 格）计数，
 * 即本月第一天在网格中的位置是 getStartPositon() - 7。
 */
public class CalendarAdapter extends BaseAdapter {

	private Context context;
	private Resources res;
	private String[] dayNumber = new String[42];
	private int showYear;
	private int showMonth;
	private int daysOfMonth;
	private int dayOfWeek;
	private int todayPosition = -1;

	public CalendarAdapter(Context context, Resources rs, int jumpMonth, int jumpYear, int year_c, int month_c, int day_c) {
		this.context = context;
		this.res = rs;
		Calendar c = Calendar.getInstance();
		// Clearing first drops the current time fields, so the calendar holds the first of the
		// month with no time of day carried over.
		c.clear();
		c.set(year_c + jumpYear, month_c - 1, 1);
		// Adding months through Calendar rolls the year over. For example, month_c 12 with
		// jumpMonth 1 gives January of year_c + jumpYear + 1.
		c.add(Calendar.MONTH, jumpMonth);
		showYear = c.get(Calendar.YEAR);
		showMonth = c.get(Calendar.MONTH) + 1;
		daysOfMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Runs from 0 for Sunday to 6 for Saturday, which is also the number of leading cells
		// taken from the previous month.
		dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;

		// Stepping back one month from the first day gives the previous month's length, used for
		// the leading cells.
		c.add(Calendar.MONTH, -1);
		int lastDaysOfMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 0; i < dayNumber.length; i++) {
			if (i < dayOfWeek) {
				// Example: a 31-day month starting on Wednesday after a 30-day month gives
				// dayOfWeek 3. Cells 0 to 2 are 28, 29 and 30, cells 3 to 33 are 1 to 31, and
				// cells 34 to 41 are 1 to 8.
				dayNumber[i] = String.valueOf(lastDaysOfMonth - dayOfWeek + 1 + i);
			} else if (i < dayOfWeek + daysOfMonth) {
				dayNumber[i] = String.valueOf(i - dayOfWeek + 1);
			} else {
				dayNumber[i] = String.valueOf(i - dayOfWeek - daysOfMonth + 1);
			}
		}
		if (showYear == year_c && showMonth == month_c) {
			// Only set when the shown month is the current one. With dayOfWeek 3 and day_c 15 it
			// is cell 17; otherwise it stays -1 and matches no cell.
			todayPosition = dayOfWeek + day_c - 1;
		}
	}

	@Override
	public int getCount() {
		return dayNumber.length;
	}

	@Override
	public Object getItem(int position) {
		return dayNumber[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.calendar_item, null);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.tvtext);
		textView.setText(dayNumber[position]);
		// Every branch sets both text color and background because recycled views keep the
		// previous cell's styling.
		if (position < dayOfWeek || position >= dayOfWeek + daysOfMonth) {
			// 上月、下月的日子
			textView.setTextColor(Color.LTGRAY);
			textView.setBackgroundColor(Color.TRANSPARENT);
		} else if (position == todayPosition) {
			textView.setTextColor(Color.WHITE);
			textView.setBackgroundColor(res.getColor(R.color.calendar_today));
		} else {
			textView.setTextColor(Color.BLACK);
			textView.setBackgroundColor(Color.TRANSPARENT);
		}
		return convertView;
	}

	/**
	 * 本月第一天的位置（含表头 7 格）
	 */
	public int getStartPositon() {
		return dayOfWeek + 7;
	}

	/**
	 * 本月最后一天的位置（含表头 7 格）
	 */
	public int getEndPosition() {
		// For the example month in the constructor, start is 3 + 7 = 10 and end is 3 + 31 + 7 - 1
		// = 40.
		return dayOfWeek + daysOfMonth + 7 - 1;
	}

	/**
	 * 点击的格子对应的日
	 */
	public String getDateByClickItem(int position) {
		// Returns only the day number, which for cells outside the shown month belongs to the
		// neighboring month.
		return dayNumber[position];
	}

	public String getShowYear() {
		return String.valueOf(showYear);
	}

	public String getShowMonth() {
		return String.valueOf(showMonth);
	}
}
