/*
 * Cabin picker for one flight: ensureUi copies the flight, route and time details from the
 * launching intent into fields and header views. It then builds one row per seat in the "SeatList"
 * extra, shows a loading layout and calls Api.getSettingInfo, whose result goes to VisorCallBack.
 * Each row's book button gets a SeatBookListener holding the seat list and that row's index, and
 * other classes read the stored trip details through the static getters. The callback is built
 * when the fields are initialised, so it exists before the request is sent.
 */
package com.zj360.app.flights;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FlifhtInfo;
import com.zj360.app.type.FlifhtsSeat;
import com.zj360.app.type.Visor;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.util.ArrayList;

import unnamed.VisorCallBack;
import unnamed.CloseSeatListener;
import unnamed.SeatBookListener;

/**
 * 机票 选择 舱位 的界面
 *
 */
@SuppressLint("ResourceAsColor")
public class FlightsSelectSeatActivity extends FLActivity {

	TextView departAddressText;
	TextView arriveAddressText;
	TextView runTimeText;

	/**
	 * Read from the "flightinfo" extra. Its getRunTime fills the run-time text, so the extra must
	 * be present.
	 */
	public FlifhtInfo flightInfo;
	/**
	 * Markup rate as text from the "percent" extra; each seat's Sale is multiplied by one plus
	 * this value.
	 */
	String percent;
	public Visor visor;

	CallBack callback = new VisorCallBack(this);
	
	private String departCode;
	private String arriveCode;
	private String goDate;
	private String weekDay;
	private String departAddress;
	private String arriveAddress;
	private String flightNo;
	private String airlineCode;
	private double oilFee;
	private String newDepartAddress;
	private String newArriveAddress;
	private String departTime;
	private String arriveTime;
	private String company;
	private String seatType;
	/**
	 * Read from the "back" extra, and 0 when that extra is absent.
	 */
	private int backFlag;

	private TextView routeText;
	private TextView weekText;
	private TextView departTimeText;
	private TextView arriveTimeText;
	private TextView newDepartText;
	private TextView newArriveText;
	private TextView companyText;
	private TextView seatTypeText;
	private ArrayList<FlifhtsSeat> seatList;

	private LayoutInflater inflater;
	private LinearLayout seatContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_seat);
		// Created before linkUiVar and ensureUi, because setCertification needs it to inflate the
		// seat rows.
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {

		ImageView closeImage = (ImageView) findViewById(R.id.top_close_image);
		closeImage.setOnClickListener(new CloseSeatListener(this));

		// 出发地点
		departAddressText = (TextView) findViewById(R.id.trip_earliest_train_city_from);
		// 到达地点
		arriveAddressText = (TextView) findViewById(R.id.trip_earliest_train_city_to);

		routeText = (TextView) findViewById(R.id.top_title_text);
		weekText = (TextView) findViewById(R.id.trip_earliest_train_week_day);
		departTimeText = (TextView) findViewById(R.id.back_date);
		arriveTimeText = (TextView) findViewById(R.id.returnDate);
		newDepartText = (TextView) findViewById(R.id.trip_earliest_train_card_from_place);
		newArriveText = (TextView) findViewById(R.id.receive_name_tip);
		companyText = (TextView) findViewById(R.id.trip_earliest_train_traffic_company);
		seatTypeText = (TextView) findViewById(R.id.select_seat_tip);
		seatContainer = (LinearLayout) findViewById(R.id.item_container_panel);
		runTimeText = (TextView) findViewById(R.id.trip_earliest_train_run_time);

	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {
		
		Intent it = getIntent();

		// "SeatList" must be present, because its size is read at once and setCertification
		// iterates over it. A missing extra makes ensureUi throw a NullPointerException.
		seatList = (ArrayList<FlifhtsSeat>) it.getSerializableExtra("SeatList");
		percent = it.getStringExtra("percent");
		PrintStream out = System.out;
		String sizeText = "tsl:" + seatList.size();

		flightInfo = (FlifhtInfo) it.getSerializableExtra("flightinfo");
		departCode = it.getStringExtra("code1");
		arriveCode = it.getStringExtra("code2");
		goDate = it.getStringExtra("Time");
		weekDay = it.getStringExtra("timeweek");
		departAddress = it.getStringExtra("adr1");
		arriveAddress = it.getStringExtra("adr2");
		// The oil fee is 0.0 when the extra is absent.
		oilFee = it.getDoubleExtra("oil", 0.0);
		newDepartAddress = it.getStringExtra("nadr1");
		newArriveAddress = it.getStringExtra("nadr2");
		flightNo = it.getStringExtra("flino");
		airlineCode = it.getStringExtra("airLineCode");
		departTime = it.getStringExtra("offtime");
		arriveTime = it.getStringExtra("arrtime");
		company = it.getStringExtra("company");
		seatType = it.getStringExtra("type");
		backFlag = it.getIntExtra("back", 0);

		routeText
				.setText(departAddress + "-" + arriveAddress);
		weekText.setText(weekDay);
		departTimeText.setText(departTime);
		arriveTimeText.setText(arriveTime);
		newDepartText.setText(newDepartAddress);
		newArriveText.setText(newArriveAddress);
		companyText.setText(company);
		seatTypeText.setText(seatType);
		departAddressText.setText(departAddress);
		arriveAddressText.setText(arriveAddress);
		runTimeText.setText(flightInfo.getRunTime() + "");
		
		// The rows are built before the loading layout appears and before the settings request
		// goes out.
		setCertification(seatList);
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
	
		 new Api(callback, mApp).getSettingInfo();
	}

	/**
	 * Clears the container first, so calling this again replaces the rows instead of adding to
	 * them. Each row shows the cabin name followed by the cabin code, the ticket count, the
	 * marked-up price and the discount.
	 */
	protected void setCertification(final ArrayList<FlifhtsSeat> seat) {
		seatContainer.removeAllViews();
		for (int i = 0; i < seat.size(); i++) {
			View view = inflater.inflate(R.layout.view_flight_single_seat, null);
			TextView cert=(TextView)view.findViewById(R.id.select_seat_tip);
			TextView count=(TextView)view.findViewById(R.id.num_text);
			Button action=(Button)view.findViewById(R.id.top_search_button);
			TextView money=(TextView)view.findViewById(R.id.top_rush_time_text);
			TextView temp=(TextView)view.findViewById(R.id.apply_account_ok);
			cert.setText(seat.get(i).getCabinName()+""+seat.get(i).getCabin());
			// The ticket count is text that must parse as an integer, or parseInt throws. Zero
			// marks the row as sold out with gray text and disables its book button; any other
			// count is shown with the ticket suffix.
			if(Integer.parseInt(seat.get(i).getTicketCount())==0){
				count.setText("已售完");
				count.setTextColor(getResources().getColor(R.color.gray_word));
				action.setEnabled(false);
			}else{
				count.setText(seat.get(i).getTicketCount()+"张");
			}
			// Price shown is Sale × (1 + percent). For example, Sale "1000" with percent "0.05"
			// gives 1050.0, which the Validate helpers then format for display.
			double aa=MsStringUtils.str2double(seat.get(i).Sale)*(1+MsStringUtils.str2double(percent));
			money.setText(Validate.subZeroAndDot(Validate.formateRate(aa+ ""))+"");
			temp.setText("优惠￥"+seat.get(i).getYouHui());
			// The listener receives the whole list and this row's index, so it can look up the
			// chosen seat. A disabled button on a sold-out row does not deliver clicks.
			action.setOnClickListener(new SeatBookListener(this, seat, i));
			seatContainer.addView(view);
		}
	}

	/**
	 * These static getters expose the trip details read in ensureUi to other classes, given an
	 * instance.
	 */
	public static String getDepartCode(FlightsSelectSeatActivity aty) {
		return aty.departCode;
	}

	public static String getArriveCode(FlightsSelectSeatActivity aty) {
		return aty.arriveCode;
	}

	public static String getGoDate(FlightsSelectSeatActivity aty) {
		return aty.goDate;
	}

	public static String getWeekDay(FlightsSelectSeatActivity aty) {
		return aty.weekDay;
	}

	public static String getDepartAddress(FlightsSelectSeatActivity aty) {
		return aty.departAddress;
	}

	public static String getArriveAddress(FlightsSelectSeatActivity aty) {
		return aty.arriveAddress;
	}

	public static String getFlightNo(FlightsSelectSeatActivity aty) {
		return aty.flightNo;
	}

	public static String getAirlineCode(FlightsSelectSeatActivity aty) {
		return aty.airlineCode;
	}

	public static String getDepartTime(FlightsSelectSeatActivity aty) {
		return aty.departTime;
	}

	public static String getArriveTime(FlightsSelectSeatActivity aty) {
		return aty.arriveTime;
	}

	public static String getCompany(FlightsSelectSeatActivity aty) {
		return aty.company;
	}

	public static String getNewDepartAddress(FlightsSelectSeatActivity aty) {
		return aty.newDepartAddress;
	}

	public static String getNewArriveAddress(FlightsSelectSeatActivity aty) {
		return aty.newArriveAddress;
	}

	public static String getSeatType(FlightsSelectSeatActivity aty) {
		return aty.seatType;
	}

	public static double getOilFee(FlightsSelectSeatActivity aty) {
		return aty.oilFee;
	}

	public static int getBackFlag(FlightsSelectSeatActivity aty) {
		return aty.backFlag;
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
