/*
 * Shows a booking-time picker. The reference time, the day flag, the current selection and a uuid
 * come from the launching Intent, and ensureUi asks Api for the time list of that uuid. setTimes
 * builds one block per Time entry with four fixed-width slot cells per row. The four
 * setCertification methods each fill one of four container layouts with rows of four cells from a
 * flat string list, and mark the cell equal to defaultValue in red. When isToday is set, slots
 * whose get value falls below nowMinutes are restyled and disabled. onCreate must link the views
 * and prepare the inflater and display metrics before ensureUi starts the request, because the
 * result-filling methods use all of them.
 */
package com.zj360.app.food;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Time;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.TimeListCallBack;
import unnamed.TimeConfirmClickListener;
import unnamed.TimeSelectType0First;
import unnamed.TimeSelectType0Second;
import unnamed.TimeSelectType1First;
import unnamed.TimeSelectType1Second;
import unnamed.TimeSelectType1Third;
import unnamed.TimeSelectType1Fourth;
import unnamed.TimeSelectType3First;
import unnamed.TimeSelectType3Second;
import unnamed.TimeSelectType3Third;
import unnamed.TimeCloseClick;
import unnamed.TimeSelectType3Fourth;
import unnamed.TimeItemFirstClick;
import unnamed.TimeItemSecondClick;
import unnamed.TimeSelectType2First;
import unnamed.TimeSelectType2Second;
import unnamed.TimeSelectType2Third;
import unnamed.TimeSelectType2Fourth;
import unnamed.TimeSelectType0Third;

public class TimeActivity extends FLActivity {
    /**
     * Receives the reply of the request sent in ensureUi. It is built at field initialisation,
     * before onCreate runs, and holds a reference to this activity.
     */
    CallBack callBack	= new TimeListCallBack(this);
    LinearLayout timeContainer;
    /**
     * Screen density and width in pixels, copied from metrics inside setTimes. itemWidth is a
     * quarter of the width left after 40dp, so four cells fill one row.
     */
    float density;
    int screenWidth;
    int itemWidth;
    private LayoutInflater inflater;
    DisplayMetrics metrics ;
    /**
     * Reference time in epoch milliseconds from the "Time" extra. It is 0 when the extra is
     * absent, and then nowMinutes is derived from the epoch's local clock time.
     */
    private long time ;
    private String orderTime ;
    /**
     * When true, slots earlier than nowMinutes are disabled. It defaults to true if the "isToday"
     * extra is missing.
     */
    private boolean isToday;
    private String selectedValue;
    /**
     * Cutoff in minutes from midnight, compared against get results. It can exceed 1439: a
     * reference time of 23:50 gives 1430+30 = 1460, and then every slot of the day is disabled on
     * today.
     */
    private int nowMinutes;
    private String uuid;

    /**
     * Static accessor that exposes the private selectedValue to code holding a TimeActivity. It is
     * null when the "select" extra was not passed.
     */
    public static String getSelectedValue(TimeActivity timeActivity) {
        return timeActivity.selectedValue;
    }

    /**
     * Four period containers found in linkUiVar. Within this class they are read only through the
     * static getters below.
     */
    private LinearLayout periodLayout1;
    private LinearLayout periodLayout2;
    private LinearLayout periodLayout3;
    private LinearLayout periodLayout4;
    /**
     * Targets of setCertification1 through setCertification4, in that order. Each call clears its
     * layout before refilling it, so repeated calls do not stack rows.
     */
    private LinearLayout certLayout1;
    private LinearLayout certLayout2;
    private LinearLayout certLayout3;
    private LinearLayout certLayout4;
@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout must be set before linkUiVar, or findViewById would find none of the containers.
	setContentView(R.layout.activity_food_bookingtime);
	// The inflater and display metrics are prepared before ensureUi sends the request, since
	// setTimes and the setCertification methods depend on both when results arrive.
	inflater = (LayoutInflater) getBaseContext().getSystemService(
			Context.LAYOUT_INFLATER_SERVICE);
	metrics = new DisplayMetrics();  
    // widthPixels and density from the default display of mActivity's window are used later to
    // size slot cells and row margins.
    mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);  
	// linkUiVar must run before ensureUi so that every container field is set before any result is
	// drawn into it.
	linkUiVar();
	bindListener();
	ensureUi();
}

@Override
public void linkUiVar() {
    ImageView closeButton = (ImageView) findViewById(R.id.titlebar_close_btn);
    // The title bar close button gets its handler here rather than in bindListener.
    closeButton.setOnClickListener(new TimeCloseClick(this));
    periodLayout1 = (LinearLayout)findViewById(R.id.time_period_layout1);
    periodLayout2 = (LinearLayout)findViewById(R.id.time_period_layout2);
    periodLayout3 = (LinearLayout)findViewById(R.id.time_period_layout3);
    periodLayout4 = (LinearLayout)findViewById(R.id.time_period_layout4);
    certLayout1 = (LinearLayout)findViewById(R.id.time_cert_layout1);
    certLayout2 = (LinearLayout)findViewById(R.id.time_cert_layout2);
    certLayout3 = (LinearLayout)findViewById(R.id.time_cert_layout3);
    certLayout4 = (LinearLayout)findViewById(R.id.time_cert_layout4);

    // Parent for the blocks built by setTimes. It is emptied on every call.
    timeContainer = (LinearLayout)findViewById(R.id.time_list_container);
}

@Override
public void bindListener() {

}


/**
 * The static getters expose the private period layouts, which this class never changes after
 * lookup.
 */
public static LinearLayout getPeriodLayout1(TimeActivity timeActivity) {
    return timeActivity.periodLayout1;
}

public static LinearLayout getPeriodLayout2(TimeActivity timeActivity) {
    return timeActivity.periodLayout2;
}

public static LinearLayout getPeriodLayout3(TimeActivity timeActivity) {
    return timeActivity.periodLayout3;
}

public static LinearLayout getPeriodLayout4(TimeActivity timeActivity) {
    return timeActivity.periodLayout4;
}

@Override
public void ensureUi() {
    // The "Time" extra feeds the Calendar below. Only its hour and minute are used, so the date
    // part has no effect on nowMinutes.
    time = getIntent().getLongExtra("Time", 0);

    orderTime = getIntent().getStringExtra("ordertime");
    isToday = getIntent().getBooleanExtra("isToday",true);
    // Kept as passed and read through getSelectedValue. The row builders use their own
    // defaultValue argument instead.
    selectedValue = getIntent().getStringExtra("select");
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(time);

    // minutes of the day, plus half an hour of lead time
    nowMinutes = (calendar.get(Calendar.HOUR_OF_DAY))*60+calendar.get(Calendar.MINUTE)+30;

    // Identifies what the time list is requested for. It is passed unchanged to getResTimeList.
    uuid = getIntent().getStringExtra("uuid");
    ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
    // The request runs asynchronously. The reply goes to callBack, so nothing here waits for it,
    // and the containers stay empty until the reply is handled.
    new Api(callBack,mApp).getResTimeList(uuid);

}

/**
 * Rebuilds timeContainer from scratch, with one inflated item per Time entry. Each item shows the
 * entry's value as a heading and its items as fixed-width cells in horizontal rows of four. Each
 * cell's tag and text are both the slot string, so a click handler can read the slot back from the
 * view. An empty list leaves the container empty.
 */
public void setTimes(ArrayList<Time> times) {
		timeContainer.removeAllViews();
		for(int j=0;j<times.size();j++)
		{
			// This local Time shadows the long field time within the loop.
			Time time = times.get(j);
			View timeListItem = inflater.inflate(
					R.layout.list_item_time, null);
			timeContainer.addView(timeListItem);

			TextView dateTextView = (TextView) timeListItem.findViewById(R.id.activity_time_list_item_date);
			LinearLayout timeListScrollLayout = (LinearLayout) timeListItem.findViewById(R.id.activity_time_list_item_scroll); 
			dateTextView.setText(time.getValue());
			// Clears whatever the inflated layout put inside the scroll area, so only the
			// generated rows remain.
			timeListScrollLayout.removeAllViews();
			

			density = metrics.density;  
			screenWidth = metrics.widthPixels;  
			// Example: 1080 px wide at density 3 gives (1080-120)/4 = 240 px per cell. Cell height
			// is a fixed 40dp, 120 px here.
			itemWidth = (screenWidth-(int)(density*40f))/4;
			
			// The first row is added before the cell loop, so items 0 to 3 land in it without
			// passing the row-break test.
			LinearLayout timeListItemLayout = new LinearLayout(mContext);
			timeListItemLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			timeListItemLayout.setOrientation(LinearLayout.HORIZONTAL);
			timeListScrollLayout.addView(timeListItemLayout);
			
			for(int i=0;i<time.items.size();i++)
			{
				TextView timeItem = new TextView(mContext);
				timeItem.setLayoutParams(new LinearLayout.LayoutParams(
						itemWidth, (int)(density*40f)));
				// The slot string is also stored as the tag, so a handler can identify the cell
				// even if its text changes.
				timeItem.setTag(time.items.get(i));
				timeItem.setText(time.items.get(i));
				timeItem.setGravity(Gravity.CENTER);
				// Only today's slots are compared with nowMinutes. On any other day every cell
				// stays enabled and gets TimeItemSecondClick instead of TimeItemFirstClick.
				if (isToday) {
                    // Example: a reference time of 11:45 gives nowMinutes 705+30 = 735. A "12:00"
                    // slot (720) is disabled, and a "12:30" slot (750) gets a listener.
                    if(get(time.items.get(i))<nowMinutes){
                        timeItem.setTextColor(getResources().getColor(2131361816));
                        // A disabled cell gets no click listener at all, so past slots cannot be
                        // chosen.
                        timeItem.setEnabled(false);
                        timeItem.setBackgroundResource(2130837713);
                        
                    }else {
                        timeItem.setTextColor(getResources().getColor(2131361814));
                        timeItem.setOnClickListener(new TimeItemFirstClick(this, time, i));
                    }
				}else {
                    timeItem.setTextColor(getResources().getColor(2131361814));
                    timeItem.setOnClickListener(new TimeItemSecondClick(this, time, i));
				}

				// start a new row after every four items
				if (i>3&&i%4==0) {
					// Runs for i = 4, 8, 12 and so on. The i>3 test keeps index 0 from opening an
					// empty second row, so with 6 items, cells 0 to 3 share the first row and
					// cells 4 and 5 share the second.
					timeListItemLayout = new LinearLayout(mContext);
					LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

					// Later rows get a 10dp top margin. The first row keeps none, so it sits
					// directly under the heading.
					linearParams2.topMargin=(int) (10*metrics.density);
                    timeListItemLayout.setLayoutParams(linearParams2);
					timeListItemLayout.setOrientation(LinearLayout.HORIZONTAL);

					timeListScrollLayout.addView(timeListItemLayout);
				}

				// The cell is added after the row switch, so the fifth item already goes into the
				// new row.
				timeListItemLayout.addView(timeItem);
			}
		}
		
	}

/**
 * Fills certLayout3 with one inflated four-cell row per group of four strings from datas, reading
 * indices j*4 to j*4+3. On the first cell the red check runs before the time check, so a past
 * default ends up grey. On cells 2 to 4 the time check runs first and red wins. defaultValue must
 * be non-null, and when isToday is set every string must parse with get.
 */
public void setCertification3(ArrayList<String> datas, String defaultValue) {
    certLayout3.removeAllViews();
    // Example: 6 strings give 2 rows, the second holding indices 4 and 5.
    int line = getline(datas.size());
    for(int j = 0; j < line; j++){
        View certItem = inflater.inflate(
                R.layout.list_item_sort2, null);
        TextView dateTextView1 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date1);
        TextView dateTextView2 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date2);
        TextView dateTextView3 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date3);
        TextView dateTextView4 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date4);
        if(defaultValue.equals(datas.get(j*4))){
            dateTextView1.setTextColor(Color.RED);
        }
        dateTextView1.setText(datas.get(j*4));
        if(isToday){
            if(get(datas.get(j*4))<nowMinutes){
                dateTextView1.setTextColor(0xFF808080);
                dateTextView1.setBackgroundResource(2130837713);
                dateTextView1.setEnabled(false);
                
            }   
        }
        // The chain picks how many of cells 2 to 4 have data in this row. With 6 strings, row j=1
        // fails 5 > 5 but passes 6 > 5, so the second branch fills cell 2 and blanks cells 3 and
        // 4.
        if(j*4+1 > datas.size() - 1){
            // Blank cells keep default styling and are never compared with nowMinutes, because
            // there is no string to parse.
            dateTextView2.setText("");
            dateTextView3.setText("");
            dateTextView4.setText("");
        }else if(j*4+2 > datas.size() - 1){
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                    
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            dateTextView3.setText("");
            dateTextView4.setText("");
        }else if(j*4+3 > datas.size() - 1){
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                    
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            if(isToday){
                if(get(datas.get(j*4+2))<nowMinutes){
                    dateTextView3.setTextColor(0xFF808080);
                    dateTextView3.setEnabled(false);
                    dateTextView3.setBackgroundResource(2130837713);
                }
            }
            if(defaultValue.equals(datas.get(j*4+2))){
                dateTextView3.setTextColor(Color.RED);
            }
            dateTextView3.setText(datas.get(j*4+2));
            dateTextView4.setText("");
        }else{
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                    
                }
                if(get(datas.get(j*4+2))<nowMinutes){
                    dateTextView3.setTextColor(0xFF808080);
                    dateTextView3.setEnabled(false);
                    dateTextView3.setBackgroundResource(2130837713);
                    
                }
                if(get(datas.get(j*4+3))<nowMinutes){
                    dateTextView4.setTextColor(0xFF808080);
                    dateTextView4.setEnabled(false);
                    dateTextView4.setBackgroundResource(2130837713);
                    
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            if(defaultValue.equals(datas.get(j*4+2))){
                dateTextView3.setTextColor(Color.RED);
            }
            if(defaultValue.equals(datas.get(j*4+3))){
                dateTextView4.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            dateTextView3.setText(datas.get(j*4+2));
            dateTextView4.setText(datas.get(j*4+3));
        }
        // Listeners are attached to all four cells, blanks included. Each handler receives this
        // activity and its own cell.
        dateTextView1.setOnClickListener(new TimeSelectType2First(this,dateTextView1));
        dateTextView2.setOnClickListener(new TimeSelectType2Second(this,dateTextView2));
        dateTextView3.setOnClickListener(new TimeSelectType2Third(this,dateTextView3));
        dateTextView4.setOnClickListener(new TimeSelectType2Fourth(this,dateTextView4));
        certLayout3.addView(certItem);
    }
}

/**
 * Builds rows for certLayout1 the same way setCertification3 does, with different red precedence.
 * The time check on the first cell and on cells in partial rows runs before the red check, so a
 * past default stays red there. In the full-row branch the red checks come first, so past cells 2
 * to 4 end grey. The NewApi suppression covers the setBackground call below.
 */
@SuppressLint("NewApi")
public void setCertification1(ArrayList<String> datas, String defaultValue) {
    certLayout1.removeAllViews();
    int line = getline(datas.size());
    for(int j = 0; j < line; j++){
        View certItem = inflater.inflate(
                R.layout.list_item_sort2, null);
        TextView dateTextView1 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date1);
        TextView dateTextView2 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date2);
        TextView dateTextView3 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date3);
        TextView dateTextView4 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date4);
        if(isToday){
            if(get(datas.get(j*4))<nowMinutes){
                dateTextView1.setTextColor(0xFF808080);
                dateTextView1.setBackgroundResource(2130837713);
                dateTextView1.setEnabled(false);
            }  
        }
        if(defaultValue.equals(datas.get(j*4))){
            dateTextView1.setTextColor(Color.RED);
        }
        dateTextView1.setText(datas.get(j*4));
        if(j*4+1 > datas.size() - 1){
            dateTextView2.setText("");
            dateTextView3.setText("");
            dateTextView4.setText("");
        }else if(j*4+2 > datas.size() - 1){
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            dateTextView3.setText("");
            dateTextView4.setText("");
        }else if(j*4+3 > datas.size() - 1){
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);     
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            if(isToday){
                if(get(datas.get(j*4+2))<nowMinutes){
                    dateTextView3.setTextColor(0xFF808080);
                    dateTextView3.setEnabled(false);
                    dateTextView3.setBackgroundResource(2130837713);
                    
                }
            }
            if(defaultValue.equals(datas.get(j*4+2))){
                dateTextView3.setTextColor(Color.RED);
            }
            dateTextView3.setText(datas.get(j*4+2));
            dateTextView4.setText("");
        }else{
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            if(defaultValue.equals(datas.get(j*4+2))){
                dateTextView3.setTextColor(Color.RED);
            }
            if(defaultValue.equals(datas.get(j*4+3))){
                dateTextView4.setTextColor(Color.RED);
            }
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                    
                }
                if(get(datas.get(j*4+2))<nowMinutes){
                    dateTextView3.setTextColor(0xFF808080);
                    dateTextView3.setEnabled(false);
                    dateTextView3.setBackgroundResource(2130837713);
                    // Sets the same drawable a second time through setBackground, the API 16
                    // method that the NewApi suppression covers.
                    dateTextView3.setBackground(getResources().getDrawable(2130837713));
                }
                if(get(datas.get(j*4+3))<nowMinutes){
                    dateTextView4.setTextColor(0xFF808080);
                    dateTextView4.setEnabled(false);
                    dateTextView4.setBackgroundResource(2130837713);
                }
            }
            dateTextView2.setText(datas.get(j*4+1));
            dateTextView3.setText(datas.get(j*4+2));
            dateTextView4.setText(datas.get(j*4+3));
        }
        // In order, the four cells get TimeSelectType0Third, TimeConfirmClickListener,
        // TimeSelectType0First and TimeSelectType0Second, each given this activity and its own
        // cell.
        dateTextView1.setOnClickListener(new TimeSelectType0Third(this,dateTextView1));
        dateTextView2.setOnClickListener(new TimeConfirmClickListener(this,dateTextView2));
        dateTextView3.setOnClickListener(new TimeSelectType0First(this,dateTextView3));
        dateTextView4.setOnClickListener(new TimeSelectType0Second(this,dateTextView4));
        certLayout1.addView(certItem);
    }
}

/**
 * Builds rows for certLayout2 like setCertification3, with the same precedence. A past default in
 * the first cell ends grey, because its red check runs before the time check. In cells 2 to 4 the
 * red check runs last, so red wins. Each cell gets a TimeSelectType1 listener.
 */
public void setCertification2(ArrayList<String> datas, String defaultValue) {
    certLayout2.removeAllViews();
    int line = getline(datas.size());
    for(int j = 0; j < line; j++){
        View certItem = inflater.inflate(
                R.layout.list_item_sort2, null);
        TextView dateTextView1 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date1);
        TextView dateTextView2 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date2);
        TextView dateTextView3 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date3);
        TextView dateTextView4 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date4);
        // The red check comes first here, so the time check below can override it for a past slot.
        if(defaultValue.equals(datas.get(j*4))){
            dateTextView1.setTextColor(Color.RED);
        }
        dateTextView1.setText(datas.get(j*4));
        if(isToday){
            if(get(datas.get(j*4))<nowMinutes){
                dateTextView1.setTextColor(0xFF808080);
                dateTextView1.setBackgroundResource(2130837713);
                dateTextView1.setEnabled(false);
                
            }   
        }
        if(j*4+1 > datas.size() - 1){
            dateTextView2.setText("");
            dateTextView3.setText("");
            dateTextView4.setText("");
        }else if(j*4+2 > datas.size() - 1){
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                     
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            dateTextView3.setText("");
            dateTextView4.setText("");
        }else if(j*4+3 > datas.size() - 1){
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                    
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            if(isToday){
                if(get(datas.get(j*4+2))<nowMinutes){
                    dateTextView3.setTextColor(0xFF808080);
                    dateTextView3.setEnabled(false);
                    dateTextView3.setBackgroundResource(2130837713);
                     
                }
            }
            if(defaultValue.equals(datas.get(j*4+2))){
                dateTextView3.setTextColor(Color.RED);
            }
            dateTextView3.setText(datas.get(j*4+2));
            dateTextView4.setText("");
        }else{
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                     
                }
                if(get(datas.get(j*4+2))<nowMinutes){
                    dateTextView3.setTextColor(0xFF808080);
                    dateTextView3.setEnabled(false);
                    dateTextView3.setBackgroundResource(2130837713);
                    
                }
                if(get(datas.get(j*4+3))<nowMinutes){
                    dateTextView4.setTextColor(0xFF808080);
                    dateTextView4.setEnabled(false);
                    dateTextView4.setBackgroundResource(2130837713);
                    
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            if(defaultValue.equals(datas.get(j*4+2))){
                dateTextView3.setTextColor(Color.RED);
            }
            if(defaultValue.equals(datas.get(j*4+3))){
                dateTextView4.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            dateTextView3.setText(datas.get(j*4+2));
            dateTextView4.setText(datas.get(j*4+3));
        }
        dateTextView1.setOnClickListener(new TimeSelectType1First(this,dateTextView1));
        dateTextView2.setOnClickListener(new TimeSelectType1Second(this,dateTextView2));
        dateTextView3.setOnClickListener(new TimeSelectType1Third(this,dateTextView3));
        dateTextView4.setOnClickListener(new TimeSelectType1Fourth(this,dateTextView4));
        certLayout2.addView(certItem);
    }
}

/**
 * Builds rows for certLayout4 like the other setCertification methods. Every time check runs
 * before the matching red check, so a past default always stays red. Each cell gets a
 * TimeSelectType3 listener.
 */
public void setCertification4(ArrayList<String> datas, String defaultValue) {
    certLayout4.removeAllViews();
    int line = getline(datas.size());
    for(int j = 0; j < line; j++){
        View certItem = inflater.inflate(
                R.layout.list_item_sort2, null);
        TextView dateTextView1 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date1);
        TextView dateTextView2 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date2);
        TextView dateTextView3 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date3);
        TextView dateTextView4 = (TextView)certItem.findViewById(R.id.time_cert_list_item_date4);
        if(isToday){
            if(get(datas.get(j*4))<nowMinutes){
                dateTextView1.setTextColor(0xFF808080);
                dateTextView1.setBackgroundResource(2130837713);
                dateTextView1.setEnabled(false);
                
            }   
        }
        if(defaultValue.equals(datas.get(j*4))){
            dateTextView1.setTextColor(Color.RED);
        }
        dateTextView1.setText(datas.get(j*4));
        if(j*4+1 > datas.size() - 1){
            dateTextView2.setText("");
            dateTextView3.setText("");
            dateTextView4.setText("");
        }else if(j*4+2 > datas.size() - 1){
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                     
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            dateTextView3.setText("");
            dateTextView4.setText("");
        }else if(j*4+3 > datas.size() - 1){
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                    
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            if(isToday){
                if(get(datas.get(j*4+2))<nowMinutes){
                    dateTextView3.setTextColor(0xFF808080);
                    dateTextView3.setEnabled(false);
                    dateTextView3.setBackgroundResource(2130837713);
                    
                }
            }
            if(defaultValue.equals(datas.get(j*4+2))){
                dateTextView3.setTextColor(Color.RED);
            }
            dateTextView3.setText(datas.get(j*4+2));
            dateTextView4.setText("");
        }else{
            if(isToday){
                if(get(datas.get(j*4+1))<nowMinutes){
                    dateTextView2.setTextColor(0xFF808080);
                    dateTextView2.setEnabled(false);
                    dateTextView2.setBackgroundResource(2130837713);
                     
                }
                if(get(datas.get(j*4+2))<nowMinutes){
                    dateTextView3.setTextColor(0xFF808080);
                    dateTextView3.setEnabled(false);
                    dateTextView3.setBackgroundResource(2130837713);
                    
                }
                if(get(datas.get(j*4+3))<nowMinutes){
                    dateTextView4.setTextColor(0xFF808080);
                    dateTextView4.setEnabled(false);
                    dateTextView4.setBackgroundResource(2130837713);
                    
                }
            }
            if(defaultValue.equals(datas.get(j*4+1))){
                dateTextView2.setTextColor(Color.RED);
            }
            if(defaultValue.equals(datas.get(j*4+2))){
                dateTextView3.setTextColor(Color.RED);
            }
            if(defaultValue.equals(datas.get(j*4+3))){
                dateTextView4.setTextColor(Color.RED);
            }
            dateTextView2.setText(datas.get(j*4+1));
            dateTextView3.setText(datas.get(j*4+2));
            dateTextView4.setText(datas.get(j*4+3));
        }
        dateTextView1.setOnClickListener(new TimeSelectType3First(this,dateTextView1));
        dateTextView2.setOnClickListener(new TimeSelectType3Second(this,dateTextView2));
        dateTextView3.setOnClickListener(new TimeSelectType3Third(this,dateTextView3));
        dateTextView4.setOnClickListener(new TimeSelectType3Fourth(this,dateTextView4));
        certLayout4.addView(certItem);
    }
}
@Override
protected void onResume() {
    // Defers to the superclass only. The list is requested once in ensureUi, not again on resume.
    super.onResume();
}
// number of rows of four needed for the given item count
public int getline(int size){
    if(size == 0){
        return 0;
    }
    // Rounds up: 8 strings give 2 rows, and 9 give 9/4+1 = 3 rows, the last holding one cell.
    return size%4 == 0 ? size/4 : size/4+1;
}
// converts "HH:mm" into minutes of the day
public int get(String time){
	// "09:30" gives 9*60+30 = 570. Text without a colon throws ArrayIndexOutOfBoundsException, and
	// non-numeric parts throw NumberFormatException. Both are unchecked, so one malformed slot
	// aborts the row builder that is calling get.
	String[] times = time.split(":");
	return Integer.parseInt(times[0])*60+Integer.parseInt(times[1]);
}

public ArrayList<Time> times;
}
