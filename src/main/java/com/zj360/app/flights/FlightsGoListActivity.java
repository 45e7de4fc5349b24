/*
 * Shows the flights for one route on one day, using the date, cities and codes taken from the
 * launching intent. The user can step the date one day back or forward. ensureUi reads the intent
 * extras, fills the header and starts a settings request whose reply goes to callBack. The
 * date-shift methods rewrite fromTime and the date label, then build a new FlightsList for the
 * shifted day. Static accessors give the listener and callback classes in the unnamed package
 * access to the private fields, and the date listeners call the public shift methods. A backType
 * of 2 also shows the outbound flight already saved in the "user" preferences.
 */
package com.zj360.app.flights;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.FlightsList;
import com.zj360.app.type.Visor;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.FlightsDateNextClickListener;
import unnamed.FlightsDatePreviousClickListener;
import unnamed.FlightsGoListCallBack;
import unnamed.FlightsGoListCloseClickListener;

public class FlightsGoListActivity extends FLActivity {

    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private String fromTime;
    private String fromAddr;
    private String toAddr;
    private String fromCode;
    private String toCode;
    private String fromWeek;
    private TextView routeText;
    private TextView dateText;
    private TextView selectedText;
    private PullToRefreshListView listView;
    private FlightsList flightsList;
    /**
     * Read from the "back" extra, which defaults to 0 when absent. Only the value 2 changes the
     * header, and the value is passed on to every FlightsList built here.
     */
    private int backType;
    private SharedPreferences prefs;
    /**
     * Not assigned inside this class, so it stays null unless another class sets it. Each
     * FlightsList built by the date shifts receives its current value.
     */
    public Visor visor;
    /**
     * Receives the reply to the getSettingInfo request started in ensureUi.
     */
    CallBack callBack = new FlightsGoListCallBack(this);

    /**
     * These static accessors let the collaborator classes read or replace private state without
     * making the fields wider than private.
     */
    public static String getFromTime(FlightsGoListActivity flightsGoListActivity) {
        return flightsGoListActivity.fromTime;
    }

    public static TextView getDateText(FlightsGoListActivity flightsGoListActivity) {
        return flightsGoListActivity.dateText;
    }

    public static String getFromAddr(FlightsGoListActivity flightsGoListActivity) {
        return flightsGoListActivity.fromAddr;
    }

    public static String getToAddr(FlightsGoListActivity flightsGoListActivity) {
        return flightsGoListActivity.toAddr;
    }

    public static String getFromCode(FlightsGoListActivity flightsGoListActivity) {
        return flightsGoListActivity.fromCode;
    }

    public static String getToCode(FlightsGoListActivity flightsGoListActivity) {
        return flightsGoListActivity.toCode;
    }

    public static PullToRefreshListView getListView(FlightsGoListActivity flightsGoListActivity) {
        return flightsGoListActivity.listView;
    }

    public static void setFlightsList(FlightsGoListActivity flightsGoListActivity, FlightsList flightsList2) {
        flightsGoListActivity.flightsList = flightsList2;
    }

    public static int getBackType(FlightsGoListActivity flightsGoListActivity) {
        return flightsGoListActivity.backType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flightsgolist);
        // linkUiVar must run before bindListener and ensureUi, because both use view fields that
        // are null until it has run.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        ((ImageView) findViewById(R.id.navbar_close)).setOnClickListener(new FlightsGoListCloseClickListener(this));
        this.leftLayout = (LinearLayout) findViewById(R.id.flight_board_date_left_layout);
        this.rightLayout = (LinearLayout) findViewById(R.id.flight_board_date_right_Layout);
        this.dateText = (TextView) findViewById(R.id.flight_list_dateTxt);
        this.routeText = (TextView) findViewById(R.id.flight_Board_routeTxt);
        this.selectedText = (TextView) findViewById(R.id.flight_list_selectedTxt);
        this.listView = (PullToRefreshListView) findViewById(R.id.flightoffer_list);
        // The same "user" preferences file the booking screen reads. ensureUi reads "texttitle"
        // from it for the selected outbound flight.
        this.prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    @Override
    public void bindListener() {
        this.leftLayout.setOnClickListener(new FlightsDatePreviousClickListener(this));
        this.rightLayout.setOnClickListener(new FlightsDateNextClickListener(this));
    }

    @Override
    public void ensureUi() {
        Intent intent = getIntent();
        this.fromTime = intent.getStringExtra("fromtime");
        this.fromAddr = intent.getStringExtra("adr1");
        this.toAddr = intent.getStringExtra("adr2");
        this.fromCode = intent.getStringExtra("code1");
        this.toCode = intent.getStringExtra("code2");
        this.fromWeek = intent.getStringExtra("fromweek");
        // The date label is built as "<fromTime> <fromWeek>". The weekday comes from the intent
        // here, but getDay works it out after each date shift.
        this.dateText.setText(String.valueOf(this.fromTime) + " " + this.fromWeek);
        this.backType = intent.getIntExtra("back", 0);
        // Both branches set the same route text. Only backType 2 adds the selected-outbound line,
        // which uses a placeholder when "texttitle" is missing, and makes that line visible.
        if (this.backType == 2) {
            this.routeText.setText(String.valueOf(this.fromAddr) + "-" + this.toAddr);
            this.selectedText.setText("已选去程：" + this.prefs.getString("texttitle", "数据丢失"));
            this.selectedText.setVisibility(View.VISIBLE);
        } else {
            this.routeText.setText(String.valueOf(this.fromAddr) + "-" + this.toAddr);
        }
        // Sent last, so every field above is already set when the reply reaches callBack.
        new Api(this.callBack, this.mApp).getSettingInfo();
    }

    /**
     * Strict yyyy-MM-dd parse. On a ParseException it prints the stack trace and returns null
     * rather than throwing.
     */
    public static Date getdate(String dateStr) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The pattern is "yy-MM-dd", but SimpleDateFormat reads a year with more than two digits
     * literally, so a four-digit year in fromTime is kept. The result is written back to fromTime,
     * so repeated clicks keep moving from the last date shown.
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
        // Field 5 is Calendar.DAY_OF_MONTH. The default lenient Calendar turns day 0 into the last
        // day of the previous month, and the first of January into the previous year's 31
        // December.
        c.set(5, c.get(5) - 1);
        this.fromTime = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        this.dateText.setText(String.valueOf(this.fromTime) + " " + getDay(this.fromTime));
        // The new list is built on the same list view with the new date and label. The field
        // simply stops pointing at the old list.
        this.flightsList = new FlightsList(this.listView, this.mActivity, this.fromCode, this.toCode, this.fromTime, this.dateText.getText().toString(), this.fromAddr, this.toAddr, this.backType, this.visor);
    }

    /**
     * Does the same one-day-back calculation but only returns the yyyy-MM-dd string. It leaves
     * fromTime, the label and the list unchanged.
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
        c.set(5, c.get(5) - 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public void getSpecifiedDayAfter(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        // Adding one to the last day of a month rolls over to the first of the next month through
        // the lenient Calendar.
        c.set(5, c.get(5) + 1);
        this.fromTime = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        this.dateText.setText(String.valueOf(this.fromTime) + " " + getDay(this.fromTime));
        this.flightsList = new FlightsList(this.listView, this.mActivity, this.fromCode, this.toCode, this.fromTime, this.dateText.getText().toString(), this.fromAddr, this.toAddr, this.backType, this.visor);
    }

    /**
     * Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday. Each value
     * is mapped to its Chinese weekday label, and "-1" is returned when the string does not parse
     * as yyyy-MM-dd.
     */
    public static String getDay(String specifiedDay) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(specifiedDay);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            if (c.get(7) == 2) {
                return "周一";
            }
            if (c.get(7) == 3) {
                return "周二";
            }
            if (c.get(7) == 4) {
                return "周三";
            }
            if (c.get(7) == 5) {
                return "周四";
            }
            if (c.get(7) == 6) {
                return "周五";
            }
            if (c.get(7) == 7) {
                return "周六";
            }
            if (c.get(7) == 1) {
                return "周日";
            }
            return "-1";
        } catch (ParseException e) {
            e.printStackTrace();
            return "-1";
        }
    }

    /**
     * Only passes the call to the superclass. Returning to this screen does not reload anything.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
