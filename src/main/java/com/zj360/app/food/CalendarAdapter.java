/*
 * Fills a grid of calendar day cells from a list of CalendarDaybean. setMdatas swaps in the list
 * and selected index and refreshes the grid. getView styles each cell by month and selection and
 * attaches a click listener. Three static helpers format millisecond timestamps as text.
 */
package com.zj360.app.food;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zj360.app.R;
import com.zj360.app.type.CalendarDaybean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.CalendarDayClickListener;

public class CalendarAdapter extends BaseAdapter {

	private ArrayList<CalendarDaybean> mdatas;
	/**
	 * Stored by setMdatas but not read within this class.
	 */
	private int selectedIndex;
	private Context context;

	public static ArrayList getDayList(CalendarAdapter adapter) {
		return adapter.mdatas;
	}
	
	public ArrayList<CalendarDaybean> getMdatas() {
		return mdatas;
	}

	public void setMdatas(ArrayList<CalendarDaybean> mdatas ,int selectedIndex) {
		this.mdatas = mdatas;
		this.selectedIndex=selectedIndex;
		notifyDataSetChanged();
	}

	public CalendarAdapter(Context context) {
		this.context=context;
	}
	@Override
	public int getCount() {
		// Reports a fixed 28 cells once any list is set, so the list must hold at least 28 entries
		// or getView throws IndexOutOfBoundsException.
		if(mdatas!=null){
			return 28;
		}else{
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return mdatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new cell is inflated on every call, so convertView is not reused.
		LayoutInflater mInflater = LayoutInflater.from(context);
		View view = mInflater.inflate(R.layout.calendar_layout, null);
		view.findViewById(R.id.layout_day);
		TextView textDay=(TextView) view.findViewById(R.id.day);
		textDay.setBackgroundResource(android.R.color.transparent);
		TextView textMonth=(TextView) view.findViewById(R.id.month);
		CalendarDaybean daybean=mdatas.get(position);
		// A null day entry leaves a blank cell with no click listener.
		if(daybean!=null){
			boolean differentMonth=daybean.isTimeOver();
			int day_of_month=daybean.getDay_of_month();
			String nowMonth=daybean.getNowMonth();
			// Days flagged by isTimeOver are grey and others black; a selected day then overrides
			// this with the highlight background and white text.
			if (differentMonth==true) {
				textDay.setTextColor(0xFF808080);
			} else {
				textDay.setTextColor(0xFF000000);
			}
			if(daybean.isSelect()){
				textDay.setBackgroundResource(R.drawable.date_select_icon);
				textDay.setTextColor(0xFFFFFFFF);
			}else{
				textDay.setBackgroundResource(android.R.color.transparent);
			}
			textMonth.setText(nowMonth);
			textDay.setText(day_of_month+"");
			
			view.setOnClickListener(new CalendarDayClickListener(this,differentMonth,daybean));
		}
		return view;
	}
	
	/**
	 * Each helper builds a new SimpleDateFormat per call, using the device's default locale and
	 * time zone.
	 */
	public static String formatDayTime(long dategroup){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		return sdf.format(new Date(dategroup));
	}
	public static String formatDayTime2(long dategroup){
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
		return sdf2.format(new Date(dategroup));
	}
	public static String formatDayTime3(long dategroup){
		SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
		return sdf3.format(new Date(dategroup));
	}
}
