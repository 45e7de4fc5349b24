/*
 * Collects hotel search criteria: city, check-in and leave dates, star level, price range, keyword
 * and a yes/no choice made through two selector images. linkUiVar finds the views and also seeds
 * today and the next day as default dates, storing them in the "tehui_start" and "tehui_end"
 * preferences; ensureUi then fills the city from stored preferences. Picker listeners and the
 * broadcast receiver are built with this activity. They reach its public fields directly and its
 * private views and Date fields only through the static accessors. The receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.zj360.app.hoteltehui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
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

import unnamed.HotelCityLocator;
import unnamed.LocationReceiver;
import unnamed.YuSelectNoClickListener;
import unnamed.HotelSearchUpdateReceiver;
import unnamed.FinishActivityClickListener2;
import unnamed.HotelSearchClickListener;
import unnamed.SelectCityClickListener4;
import unnamed.JoinDateClickListener;
import unnamed.LeaveDateClickListener;
import unnamed.StarSelectClickListener2;
import unnamed.PriceSelectClickListener;
import unnamed.YuSelectYesClickListener;

/**
 * Suppresses lint's API-level warnings for the whole class; it has no effect at run time.
 */
@SuppressLint("NewApi")
public class HotelsSearchActivity extends FLActivity {

    private TextView cityText;
    private TextView starText;
    private TextView priceText;

    private Button searchButton;

    private LinearLayout cityLayout;
    private LinearLayout starLayout;
    private LinearLayout priceLayout;

    private EditText keywordEdit;

    /**
     * priceIndex and keyword start as 0 and an empty string; starIndex and the numeric ids default
     * to 0, and the String fields to null, until something assigns them.
     */
    public int priceIndex = 0;
    public int starIndex;
    public String keyword = "";

    private TextView joinDateText;
    private TextView leaveDateText;

    private LinearLayout joinDateLayout;
    private LinearLayout leaveDateLayout;

    /**
     * Nothing in this class assigns these two; they are only read or written through the static
     * accessors below.
     */
    private Date joinDay;
    private Date leaveDay;

    public String cityName;
    public String cityId;
    public String starCode;
    public String priceCode;
    public int starId;
    public String starName;
    public int priceId;
    public String priceName;
    public String yuFlag;

    public ImageView noButtonImage;

    public ImageView yesButtonImage;

    /**
     * yyyy-MM-dd strings: linkUiVar sets joinDate to today and getSpecifiedDayAfter sets leaveDate
     * to the next day.
     */
    public String joinDate;
    public String leaveDate;

    BroadcastReceiver receiver = null;

    /**
     * These static accessors take the activity as a parameter so other classes can reach private
     * views and fields; each one only returns or assigns the field it names.
     */
    public static TextView getCityText(HotelsSearchActivity activity) {
        return activity.cityText;
    }

    public static TextView getStarText(HotelsSearchActivity activity) {
        return activity.starText;
    }

    public static TextView getPriceText(HotelsSearchActivity activity) {
        return activity.priceText;
    }

    public static EditText getKeyText(HotelsSearchActivity activity) {
        return activity.keywordEdit;
    }

    public static TextView getJoinDateText(HotelsSearchActivity activity) {
        return activity.joinDateText;
    }

    public static TextView getLeaveDateText(HotelsSearchActivity activity) {
        return activity.leaveDateText;
    }

    public static void setJoinDate(HotelsSearchActivity activity, Date date) {
        activity.joinDay = date;
    }

    public static Date getJoinDate(HotelsSearchActivity activity) {
        return activity.joinDay;
    }

    public static void setLeaveDate(HotelsSearchActivity activity, Date date) {
        activity.leaveDay = date;
    }

    public static Date getLeaveDate(HotelsSearchActivity activity) {
        return activity.leaveDay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tehui_hotels_search);

        linkUiVar();
        bindListener();
        ensureUi();


        // Registered after ensureUi, so the default dates from linkUiVar and the city from
        // ensureUi are in place before any broadcast arrives. It must stay paired with the
        // unregister call in onDestroy.
        receiver = new HotelSearchUpdateReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("to.setjoin");
        filter.addAction("to.setback");
        filter.addAction("tehui_city");
        filter.addAction("tehui_star");
        filter.addAction("tehui_price");
        registerReceiver(receiver, filter);

    }

    public void getloc() {

        mApp.requestLocation(new LocationReceiver(this));
    }

    /**
     * Builds a new HotelCityLocator with this activity on every call and hands it the city name.
     */
    public void checkCity(String city) {
        new HotelCityLocator(this).locate(city);
    }


    @Override
    public void linkUiVar() {

        searchButton = (Button) findViewById(R.id.bottom_button);

        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new FinishActivityClickListener2(this));

        noButtonImage = (ImageView) findViewById(R.id.tehui_tehui_search_date_selector_off);
        yesButtonImage = (ImageView) findViewById(R.id.tehui_tehui_search_date_selector_on);

        cityLayout = (LinearLayout) findViewById(R.id.tehui_search_city_layout);
        joinDateLayout = (LinearLayout) findViewById(R.id.tehui_search_join_date_layout);
        leaveDateLayout = (LinearLayout) findViewById(R.id.tehui_search_leave_date_layout);
        starLayout = (LinearLayout) findViewById(R.id.tehui_search_star_layout);
        priceLayout = (LinearLayout) findViewById(R.id.tehui_search_price_layout);

        joinDateText = (TextView) findViewById(R.id.tehui_search_join_date_text);
        leaveDateText = (TextView) findViewById(R.id.tehui_search_leave_date_text);
        cityText = (TextView) findViewById(R.id.tehui_search_city_text);
        starText = (TextView) findViewById(R.id.tehui_search_star_text);
        priceText = (TextView) findViewById(R.id.tehui_search_price_text);

        keywordEdit = (EditText) findViewById(R.id.tehui_search_edit);

        // 当前时间
        String nowTime = TimeUtil.formatDayTime(new Date().getTime());
        // getDay and getSpecifiedDayAfter parse nowTime as yyyy-MM-dd. If today is 2024-05-01, the
        // join text becomes "2024-05-01 周三" and the leave text "2024-05-02 周四". The start
        // preference is rewritten every time the screen is created.
        String strSun = getDay(nowTime);
        joinDateText.setText(nowTime + " "+strSun);

        joinDate = nowTime;
        mApp.setPreference("tehui_start", nowTime);

        // Must follow the lookups above, because it writes leaveDateText.
        getSpecifiedDayAfter(nowTime);
    }

    /**
     * 返回日期（yyyy-MM-dd）对应的星期，无法解析时返回 "-1"
     */
    public static String getDay(String sdate) {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 周日 is matched by 1 and
        // 周一 by 2. Every value from 1 to 7 returns inside the try, so only a ParseException
        // reaches the final return.
        String dateStr = "-1";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = sdf.parse(sdate);
            Calendar cd = Calendar.getInstance();
            cd.setTime(date);
            // 一周的第几天
            if (cd.get(Calendar.DAY_OF_WEEK) == 2) {
                dateStr = "周一";
                return dateStr;
            }
            if (cd.get(Calendar.DAY_OF_WEEK) == 3) {
                dateStr = "周二";
                return dateStr;
            }
            if (cd.get(Calendar.DAY_OF_WEEK) == 4) {
                dateStr = "周三";
                return dateStr;
            }
            if (cd.get(Calendar.DAY_OF_WEEK) == 5) {
                dateStr = "周四";
                return dateStr;
            }
            if (cd.get(Calendar.DAY_OF_WEEK) == 6) {
                dateStr = "周五";
                return dateStr;
            }
            if (cd.get(Calendar.DAY_OF_WEEK) == 7) {
                dateStr = "周六";
                return dateStr;
            }
            if (cd.get(Calendar.DAY_OF_WEEK) == 1) {
                dateStr = "周日";
                return dateStr;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Adds one day through the lenient Calendar, so 2024-12-31 rolls over to 2025-01-01. The
     * result goes to leaveDateText with its weekday from getDay, to the leaveDate field and to the
     * "tehui_end" preference.
     */
    public void getSpecifiedDayAfter(String spdate) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        // The two-letter year pattern still reads a four-digit year literally when parsing, so
        // "2024-05-01" keeps year 2024.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
        try {
            date = simpleDateFormat.parse(spdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day + 1);
        String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        String strSun = getDay(dayAfter);
        leaveDateText.setText(dayAfter + " "+strSun);
        leaveDate = dayAfter;
        mApp.setPreference("tehui_end", dayAfter);
    }

    @Override
    public void bindListener() {

        // Runs after linkUiVar, which must have assigned every view used here, including the two
        // selector images.
        searchButton.setOnClickListener(new HotelSearchClickListener(this));
        cityLayout.setOnClickListener(new SelectCityClickListener4(this));
        joinDateLayout.setOnClickListener(new JoinDateClickListener(this));
        leaveDateLayout.setOnClickListener(new LeaveDateClickListener(this));
        starLayout.setOnClickListener(new StarSelectClickListener2(this));
        priceLayout.setOnClickListener(new PriceSelectClickListener(this));

        yesButtonImage.setOnClickListener(new YuSelectYesClickListener(this));
        noButtonImage.setOnClickListener(new YuSelectNoClickListener(this));

    }

    @Override
    public void ensureUi() {

        // City id and name come from stored preferences, not from the Intent, so the screen opens
        // on whatever city was last stored.
        cityId = mApp.getPreference("local.zj360.city.id");
        cityName = mApp.getPreference("local.zj360.city.name");
        cityText.setText(cityName);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate; otherwise the receiver, which holds this
        // activity, would stay registered after the screen closes.
        unregisterReceiver(receiver);
    }

}
