/*
 * Order form for one chosen flight and cabin. It shows the flight, collects a contact phone and a
 * list of passengers, and starts the server checks for the fare. onCreate sets up the views and
 * listeners, fills the form from the intent, and then registers a receiver for
 * "zj360.people.select" broadcasts, which onDestroy unregisters. ensureUi copies the flight, seat
 * and visor objects and many string extras into fields, then hides the form behind a loading
 * layout. It then sends a cabinverify request to cabinCallBack and a visor request to
 * visorCallBack. The passenger list, its index, the seat count and several flags are shared with
 * listener and callback classes through static accessors. setCertification redraws the passenger
 * rows from a given list, and when backType is 2 an extra block shows the outbound flight saved in
 * the "user" preferences.
 */
package com.zj360.app.flights;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FlifhtInfo;
import com.zj360.app.type.FlifhtsSeat;
import com.zj360.app.type.FlightsMoney;
import com.zj360.app.type.Persontype;
import com.zj360.app.type.UserResponse;
import com.zj360.app.type.Visor;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FinishClickListener2;
import unnamed.FlightsGoWriteCallBack;
import unnamed.FlightsGoWriteDismissClickListener;
import unnamed.FlightsGoWriteHideDialogClickListener;
import unnamed.FlightsGoWriteLoginClickListener;
import unnamed.FlightsGoWritePersonClickListener;
import unnamed.FlightsGoWriteRemovePassengerClickListener;
import unnamed.FlightsGoWriteSubmitClickListener;
import unnamed.IndexClickListener;
import unnamed.LoadingDismissCallback;
import unnamed.PayOrderCallback;
import unnamed.PeopleListCallback;
import unnamed.PeopleSelectReceiver;
import unnamed.PriceCallback;
import unnamed.ToggleNoticeClickListener;
import unnamed.ToggleNoticeViewClickListener;
import unnamed.VisorCallback;

public class FlightsGoWriteActivity extends FLActivity {
    /**
     * Replaced in ensureUi by the "visor" intent extra and dereferenced at once. The extra must
     * therefore be present, or ensureUi fails.
     */
    public Visor visor;
    private String fromCode;
    private String toCode;
    private String time;
    private String timeWeek;
    private String fromAddr;
    private String toAddr;
    private String flightNo;
    private String airlineCode;
    private String company;
    private String offTime;
    private String arrTime;
    private String money;
    private String newFromAddr;
    private String newToAddr;
    /**
     * These plain strings come straight from intent extras. isSpecial and userRate are only
     * forwarded to cabinverify.
     */
    private String type;
    private String cabin;
    private String cabinName;
    private String isSpecial;
    private String userRate;
    private TextView titleText;
    private TextView fromAddrText;
    private TextView toAddrText;
    private TextView newFromAddrText;
    private TextView newToAddrText;
    private TextView offTimeText;
    private TextView arrTimeText;
    private TextView companyText;
    private TextView flightNoText;
    private TextView moneyText;
    private TextView cabinText;
    private TextView typeText;
    /**
     * Read from the "back" extra, which defaults to 0. The value 2 shows the saved outbound block
     * and the insurance layout; any other value hides that layout.
     */
    private int backType;
    private SharedPreferences prefs;
    /**
     * Starts true and is never changed in this class. Other classes read it through isFirstRun.
     */
    private boolean firstRun = true;
    private EditText phoneEdit;
    private EditText nameEdit;
    /**
     * Passengers currently on the order. setPersons replaces the list object itself, so a caller
     * still holding the old list will not see later changes.
     */
    private ArrayList<Persontype> persons = new ArrayList<>();
    /**
     * Position in persons, kept by collaborators through the static get/set pair. It is not read
     * in this class.
     */
    private int personIndex = 0;
    /**
     * Number of seats, read and written only through the static accessors.
     */
    private int seatCount;
    private LinearLayout contactLayout;
    private LinearLayout passengerContainer;
    private LinearLayout addPassengerLayout;
    private Button addButton;
    private Button removeButton;
    private Button submitButton;
    private ScrollView scrollView;
    private TextView headerText;
    private TextView goAddrText;
    private TextView toAddrInfoText;
    private TextView newFromInfoText;
    TextView headerTextView;
    private TextView offTimeInfoText;
    private TextView newToInfoText;
    private TextView arrTimeInfoText;
    private TextView companyInfoText;
    private TextView montyText;
    private TextView insuranceText;
    private LinearLayout insuranceLayout;
    private LinearLayout passengerList;
    private LayoutInflater layoutInflater;
    public Button addButtonView;
    public TextView hiddenTipText;
    /**
     * Created and registered in onCreate and unregistered in onDestroy. The two calls must stay
     * paired.
     */
    BroadcastReceiver receiver = null;
    /**
     * Fare as a number, parsed in ensureUi from the seat's Sale string rather than from the
     * "money" extra.
     */
    public double price = 0.0d;
    TextView priceText;
    LinearLayout passengerLayout;
    public String phone = "";
    public String email = "";
    /**
     * Starts true. Both the isFirst and the isExtraFeeSelected accessors return this same flag.
     */
    public boolean isFirst = true;
    CallBack seatCallBack = new FlightsGoWriteCallBack(this);
    public CallBack orderCallBack = new PeopleListCallback(this);
    CallBack insuranceCallBack = new LoadingDismissCallback(this);
    /**
     * Receives the reply to the visor request built from flight number, cabin, the IsTeHui value
     * and departure time.
     */
    CallBack visorCallBack = new VisorCallback(this);
    public CallBack priceCallBack = new PayOrderCallback(this);
    /**
     * Receives the cabinverify reply started at the end of ensureUi.
     */
    CallBack cabinCallBack = new PriceCallback(this);
    public Persontype persontype;
    public UserResponse userResponse;
    public FlightsMoney flightsMoney;
    /**
     * Its Sale value overwrites the money taken from the intent, so cabinverify and price both use
     * the seat's fare.
     */
    public FlifhtsSeat flightSeat;
    public FlifhtInfo flightInfo;
    public String insuranceName;
    public String userName;

    /**
     * Static accessors let listener and callback classes reach private fields. None of them copy
     * anything.
     */
    public static String getTime(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.time;
    }

    public static String getFlightNo(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.flightNo;
    }

    public static String getOffTime(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.offTime;
    }

    public static String getArrTime(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.arrTime;
    }

    public static String getMoney(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.money;
    }

    public static String getNewToAddr(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.newToAddr;
    }

    public static String getNewFromAddr(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.newFromAddr;
    }

    public static TextView getTitleText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.titleText;
    }

    public static TextView getFromAddrText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.fromAddrText;
    }

    public static TextView getToAddrText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.toAddrText;
    }

    public static TextView getNewFromAddrText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.newFromAddrText;
    }

    public static TextView getNewToAddrText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.newToAddrText;
    }

    public static TextView getOffTimeText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.offTimeText;
    }

    public static TextView getArrTimeText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.arrTimeText;
    }

    public static TextView getCompanyText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.companyText;
    }

    public static TextView getFlightNoText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.flightNoText;
    }

    public static TextView getMoneyText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.moneyText;
    }

    public static TextView getCabinText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.cabinText;
    }

    public static TextView getTypeText(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.typeText;
    }

    public static SharedPreferences getPrefs(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.prefs;
    }

    public static EditText getPhoneEdit(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.phoneEdit;
    }

    public static EditText getNameEdit(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.nameEdit;
    }

    public static LinearLayout getAddPassengerLayout(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.addPassengerLayout;
    }

    public static boolean isFirstRun(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.firstRun;
    }

    public static boolean isFirst(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.isFirst;
    }

    public static boolean isExtraFeeSelected(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.isFirst;
    }

    /**
     * Takes a raw ArrayList, so nothing checks that its items are Persontype until they are used.
     */
    public static void setPersons(
            FlightsGoWriteActivity flightsGoWriteActivity,
            ArrayList arrayList) {
        flightsGoWriteActivity.persons = arrayList;
    }

    public static ArrayList getPersons(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.persons;
    }

    public static void setPersonIndex(
            FlightsGoWriteActivity flightsGoWriteActivity, int i) {
        flightsGoWriteActivity.personIndex = i;
    }

    public static int getPersonIndex(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.personIndex;
    }

    public static int getSeatCount(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.seatCount;
    }

    public static void setSeatCount(
            FlightsGoWriteActivity flightsGoWriteActivity, int i) {
        flightsGoWriteActivity.seatCount = i;
    }

    public static Button getSubmitButton(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.submitButton;
    }

    public static ScrollView getScrollView(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.scrollView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navSetContentView(R.layout.flightsgowrite);
        // The "layout_inflater" service name is Context.LAYOUT_INFLATER_SERVICE. setCertification
        // inflates one passenger row per person with this inflater.
        this.layoutInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
        // View lookups must happen before bindListener and ensureUi, since both use the found
        // views.
        linkUiVar();
        bindListener();
        ensureUi();
        // Registered only after ensureUi, so a "zj360.people.select" broadcast is not handled
        // before the form fields are filled.
        this.receiver = new PeopleSelectReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("zj360.people.select");
        registerReceiver(this.receiver, filter);
    }

    @Override
    public void linkUiVar() {
        ((ImageView) findViewById(R.id.navbar_close)).setOnClickListener(new FinishClickListener2(this));
        this.titleText = (TextView) findViewById(R.id.flights_Go_write_title);
        this.fromAddrText = (TextView) findViewById(R.id.flights_Go_write_goAddr);
        this.toAddrText = (TextView) findViewById(R.id.flights_Go_write_toAddr);
        this.newFromAddrText = (TextView) findViewById(R.id.flights_Go_write_goNewAddr);
        this.newToAddrText = (TextView) findViewById(R.id.flights_Go_write_toNewAddr);
        this.offTimeText = (TextView) findViewById(R.id.flights_Go_write_goTime);
        this.arrTimeText = (TextView) findViewById(R.id.flights_Go_write_toTime);
        this.companyText = (TextView) findViewById(R.id.flights_Go_write_Company);
        this.flightNoText = (TextView) findViewById(R.id.flights_Go_write_flightNo);
        this.moneyText = (TextView) findViewById(R.id.flights_Go_write_money);
        this.phoneEdit = (EditText) findViewById(R.id.flights_go_write_Phone);
        this.passengerContainer = (LinearLayout) findViewById(R.id.flights_go_write_passenger);
        this.passengerList = (LinearLayout) findViewById(R.id.flights_data_go_list);
        this.addPassengerLayout = (LinearLayout) findViewById(R.id.flights_add_go_layout);
        this.prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
        this.contactLayout = (LinearLayout) findViewById(R.id.flights_Go_Write_Phone_Layout);
        this.addButton = (Button) findViewById(R.id.flights_Go_write_add);
        this.removeButton = (Button) findViewById(R.id.flights_Go_write_remove);
        this.cabinText = (TextView) findViewById(R.id.flights__Go_write_cabin);
        this.submitButton = (Button) findViewById(R.id.flights_Go_write_submit);
        this.nameEdit = (EditText) findViewById(R.id.flights_go_write_Name);
        this.typeText = (TextView) findViewById(R.id.flights_Go_write_type);
        this.insuranceLayout = (LinearLayout) findViewById(R.id.flights_Go_Write_insurance);
        this.headerText = (TextView) findViewById(R.id.flights_list_rt);
        this.goAddrText = (TextView) findViewById(R.id.go_adr1_textView1);
        this.toAddrInfoText = (TextView) findViewById(R.id.go_adr2_textView1);
        this.newFromInfoText = (TextView) findViewById(R.id.go_nadr1_textView1);
        this.newToInfoText = (TextView) findViewById(R.id.go_nadr2_textView1);
        this.offTimeInfoText = (TextView) findViewById(R.id.go_offtime_textView1);
        this.arrTimeInfoText = (TextView) findViewById(R.id.go_arrtime_textView1);
        this.companyInfoText = (TextView) findViewById(R.id.flight_companyname_textView1);
        this.montyText = (TextView) findViewById(R.id.flight_montyname_textView1);
        this.insuranceText = (TextView) findViewById(R.id.flight_TextView);
        this.headerTextView = (TextView) findViewById(R.id.flight_write_autocashtxt);
        this.priceText = (TextView) findViewById(R.id.flights_go_price_textView1);
        this.scrollView = (ScrollView) findViewById(R.id.line_scoor);
        this.hiddenTipText = (TextView) findViewById(R.id.go_hidden_tiptextView1);
        // The tip starts hidden whatever the layout says. Code elsewhere decides when to show it.
        this.hiddenTipText.setVisibility(View.GONE);
        this.addButtonView = (Button) findViewById(R.id.add_go_write_Layout);
        this.passengerLayout = (LinearLayout) findViewById(R.id.add_go_write_passenger);
    }

    @Override
    public void bindListener() {
        this.passengerLayout.setOnClickListener(new ToggleNoticeClickListener(this));
        this.addButtonView.setOnClickListener(new ToggleNoticeViewClickListener(this));
        // getSure comes from FLActivity. Its click is routed to the login listener.
        getSure().setOnClickListener(new FlightsGoWriteLoginClickListener(this));
        this.contactLayout.setOnClickListener(new FlightsGoWritePersonClickListener(this));
        this.addPassengerLayout.setOnClickListener(new FlightsGoWriteHideDialogClickListener(this));
        this.addButton.setOnClickListener(new FlightsGoWriteDismissClickListener(this));
        this.removeButton.setOnClickListener(new FlightsGoWriteRemovePassengerClickListener(this));
        this.submitButton.setOnClickListener(new FlightsGoWriteSubmitClickListener(this));
    }

    public static String getCabin(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.cabin;
    }

    public static int getBackType(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.backType;
    }

    public static String getCabinName(
            FlightsGoWriteActivity flightsGoWriteActivity) {
        return flightsGoWriteActivity.cabinName;
    }

    @Override
    public void ensureUi() {
        // The navbar title reads "order entry".
        setNavbarTitleText("订单填写");
        Intent intent = getIntent();
        this.visor = (Visor) intent.getSerializableExtra("visor");
        // userName and insuranceName are copied from visor.percent and visor.insurance. They are
        // not read again in this class.
        this.userName = this.visor.percent;
        this.insuranceName = this.visor.insurance;
        this.flightInfo = (FlifhtInfo) intent.getSerializableExtra("flifhtInfo");
        this.flightSeat = (FlifhtsSeat) intent.getSerializableExtra("FlifhtsSeat");
        this.fromCode = intent.getStringExtra("code1");
        this.toCode = intent.getStringExtra("code2");
        this.time = intent.getStringExtra("Time");
        this.timeWeek = intent.getStringExtra("timeweek");
        this.fromAddr = intent.getStringExtra("adr1");
        this.toAddr = intent.getStringExtra("adr2");
        this.newFromAddr = intent.getStringExtra("nadr1");
        this.newToAddr = intent.getStringExtra("nadr2");
        this.backType = intent.getIntExtra("back", 0);
        new StringBuilder("back:").append(this.backType).toString();
        this.flightNo = intent.getStringExtra("flino");
        this.airlineCode = intent.getStringExtra("airLineCode");
        this.company = intent.getStringExtra("company");
        this.offTime = intent.getStringExtra("offtime");
        this.arrTime = intent.getStringExtra("arrtime");
        this.money = intent.getStringExtra("money");
        this.type = intent.getStringExtra("type");
        this.cabin = intent.getStringExtra("Cabin");
        this.cabinName = intent.getStringExtra("CabinName");
        this.isSpecial = intent.getStringExtra("IsSpe");
        this.userRate = intent.getStringExtra("UserRate");
        // These four extras are kept as locals and used only as cabinverify arguments.
        String istehui = intent.getStringExtra("istehui");
        String isKx = intent.getStringExtra("IsKx");
        String kxsiteid = intent.getStringExtra("kxsiteid");
        String kxsvalue = intent.getStringExtra("kxspvalue");
        // The title joins the weekday text, the company and the flight number, separated by
        // spaces.
        this.titleText.setText(String.valueOf(this.timeWeek) + " " + this.company + " " + this.flightNo);
        this.fromAddrText.setText(this.fromAddr);
        this.toAddrText.setText(this.toAddr);
        this.newFromAddrText.setText(this.newFromAddr);
        this.newToAddrText.setText(this.newToAddr);
        this.offTimeText.setText(this.offTime);
        this.arrTimeText.setText(this.arrTime);
        this.companyText.setText(this.company);
        // Overwrites the "money" extra read above with the seat's Sale value before the fare is
        // parsed.
        this.money = this.flightSeat.Sale;
        this.headerTextView.setText(this.flightInfo.RunTime);
        this.priceText.setText(this.flightInfo.RunTime);
        this.price = MsStringUtils.str2double(this.money);
        // The stored phone fills the field only when the preference is non-null and non-empty.
        // Otherwise the layout default is kept.
        String phone2 = this.mApp.getPreference("local.zj360.phone");
        if (phone2 != null && phone2.length() > 0) {
            this.phoneEdit.setText(phone2);
        }
        // Each saved outbound value is read under its own preference key. A missing key shows the
        // placeholder on its own, so a partly saved entry still fills the other fields.
        if (this.backType == 2) {
            this.insuranceLayout.setVisibility(View.VISIBLE);
            this.headerText.setText("去程：" + this.prefs.getString("texttitle", "丢失"));
            this.goAddrText.setText(this.prefs.getString("textgoadr", "丢失"));
            this.toAddrInfoText.setText(this.prefs.getString("texttoadr", "丢失"));
            this.newFromInfoText.setText(this.prefs.getString("textnadr1", "丢失"));
            this.newToInfoText.setText(this.prefs.getString("textnadr2", "丢失"));
            this.offTimeInfoText.setText(this.prefs.getString("textofftime", "丢失"));
            this.arrTimeInfoText.setText(this.prefs.getString("textarrtime", "丢失"));
            this.companyInfoText.setText(this.prefs.getString("textcompany", "丢失"));
            this.montyText.setText(this.prefs.getString("texttype", "丢失"));
            this.insuranceText.setText(this.prefs.getString("textmonty", "丢失"));
        } else {
            this.insuranceLayout.setVisibility(View.GONE);
        }
        ((FLActivity) this.mActivity).showLoadingLayout("努力加载中...");
        this.scrollView.setVisibility(View.GONE);
        // "0" is passed as a literal. offTime.split(" ")[0] sends only the text before the first
        // space: an offTime of "A B" sends "A", and an offTime with no space is sent whole.
        // offTime must not be null here.
        new Api(this.cabinCallBack, this.mApp).cabinverify(this.flightNo, this.fromCode, this.toCode, this.time, this.cabin, this.money, "0", this.isSpecial, istehui, this.userRate, this.offTime.split(" ")[0], isKx, kxsiteid, kxsvalue);
        // The visor payload uses keys alcode (the flight number), cabin, IsTeHui (from the seat)
        // and fdate (the full offTime). It is sent as a JSON string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("alcode", this.flightNo);
            jsonObject.put("cabin", this.cabin);
            jsonObject.put("IsTeHui", this.flightSeat.IsTeHui);
            jsonObject.put("fdate", this.offTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new Api(this.visorCallBack, this.mApp).visor(jsonObject.toString());
    }

    /**
     * Clears the container and inflates one row per passenger in list order, so row i always
     * matches lists.get(i). An empty list leaves the container empty.
     */
    public void setCertification(ArrayList<Persontype> lists) {
        this.passengerList.removeAllViews();
        for (int i = 0; i < lists.size(); i++) {
            View view = this.layoutInflater.inflate(R.layout.flightswirte_show_certification, null);
            TextView nameTextView = (TextView) view.findViewById(R.id.flights_show_go_names);
            TextView phoneTextView = (TextView) view.findViewById(R.id.passenger_show_phones);
            // This id is looked up inside the inflated row. It is that row's delete area, not the
            // screen-level passengerList with the same id.
            LinearLayout delete_layout = (LinearLayout) view.findViewById(R.id.flights_data_go_list);
            ((TextView) view.findViewById(R.id.flights_Order_return_money_show)).setVisibility(View.GONE);
            nameTextView.setText("乘坐人    " + lists.get(i).name + "   ");
            // Document codes map to labels: 0 ID card, 1 passport, 4 Hong Kong/Macau pass, 5
            // Taiwan compatriot pass, 9 other. Any other code leaves the document line at its
            // layout default.
            if (lists.get(i).category.equals("0")) {
                phoneTextView.setText("身份证    " + lists.get(i).no);
            } else if (lists.get(i).category.equals("1")) {
                phoneTextView.setText("护照    " + lists.get(i).no);
            } else if (lists.get(i).category.equals("4")) {
                phoneTextView.setText("港澳通行证   " + lists.get(i).no);
            } else if (lists.get(i).category.equals("5")) {
                phoneTextView.setText("台胞证    " + lists.get(i).no);
            } else if (lists.get(i).category.equals("9")) {
                phoneTextView.setText("其他   " + lists.get(i).no);
            }
            // The listener captures the position i. Calling setCertification again after a removal
            // renumbers every row, so the indexes keep matching the list.
            delete_layout.setOnClickListener(new IndexClickListener(this, i));
            this.passengerList.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate. Without it the receiver would outlive
        // the activity.
        unregisterReceiver(this.receiver);
    }
}
