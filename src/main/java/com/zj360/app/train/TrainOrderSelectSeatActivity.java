/*
 * Shows one train's schedule and the seat classes left on it, one row per class. ensureUi copies
 * the trip strings and the seat list out of the launching intent into fields and writes them into
 * the header views. It then calls setCertification to build the seat rows and starts
 * Api.checkHotelTime with apiCallback, which was built with this activity. onCreate fetches the
 * layout inflater before ensureUi because setCertification inflates every row with it. Static
 * getters return the private trip fields to code outside the class.
 */
package com.zj360.app.train;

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
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.TrainF;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.SeatSelectUserCallBack;
import unnamed.SeatSelectCloseListener;
import unnamed.SeatPanelHideListener;
import unnamed.SeatPanelDismissListener;
import unnamed.SeatItemClickListener;

/**
 * 选择火车座位
 */
public class TrainOrderSelectSeatActivity extends FLActivity {

	private TextView timeText;
	private String time;

	private TextView goTimeText;
	private String datetime;

	private TextView toTimeText;
	public int seatIndex = 0;

	private TextView fromAddressText;
	private TextView toAddressText;
	private TextView runTimeText;
	private TextView idText;
	private TextView typeText;

	private TextView routeText;
	TextView fromText;
	TextView toText;

	/**
	 * Created at construction, before onCreate, and passed to the Api request made at the end of
	 * ensureUi.
	 */
	CallBack apiCallback = new SeatSelectUserCallBack(this);
	Button submitButton;

	private LayoutInflater inflater;
	public LinearLayout selectLayout;
	private LinearLayout seatContainer;

	/**
	 * Holds the seat classes as unpacked from the intent; it is null when the extra is missing, a
	 * case that setCertification's loop condition covers.
	 */
	ArrayList<TrainF.TrainSeat> seatList;

	private String goTime;
	private String toTime;
	private String fromAddress;
	private String toAddress;
	private String runTime;
	private String trainId;
	private String seatType;
	private String fromStation;
	private String toStation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.train_order_select_seat);

		inflater = (LayoutInflater) this.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		// linkUiVar must come first, because bindListener and ensureUi write to the views it
		// finds.
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {

		ImageView back = (ImageView) this
				.findViewById(R.id.common_top_bar_back);
		back.setOnClickListener(new SeatSelectCloseListener(this));

		timeText = (TextView) this.findViewById(R.id.order_train_time);
		goTimeText = (TextView) this.findViewById(R.id.order_train_from_time);
		toTimeText = (TextView) this.findViewById(R.id.order_train_to_time);
		fromAddressText = (TextView) this
				.findViewById(R.id.order_train_from_address);
		toAddressText = (TextView) this.findViewById(R.id.order_train_to_address);
		runTimeText = (TextView) this.findViewById(R.id.order_train_run_time);

		idText = (TextView) this.findViewById(R.id.train_id_text);
		typeText = (TextView) this.findViewById(R.id.train_level_text);
		routeText = (TextView) this.findViewById(R.id.common_top_bar_title);

		seatContainer = (LinearLayout) this.findViewById(R.id.train_select_seat_list);
		fromText = (TextView) this.findViewById(R.id.train_from);
		toText = (TextView) this.findViewById(R.id.train_to);

		submitButton = (Button) this.findViewById(R.id.order_train_select_seat_submit_button);
		selectLayout = (LinearLayout) this.findViewById(R.id.order_train_select_seat_list);

	}

	@Override
	public void bindListener() {
		submitButton.setOnClickListener(new SeatPanelHideListener(this));
		selectLayout.setOnClickListener(new SeatPanelDismissListener(this));
	}

	@Override
	public void ensureUi() {

		Intent intent = getIntent();
		// Expects a serialized ArrayList of TrainF.TrainSeat under "SeatList".
		this.seatList = (ArrayList<TrainF.TrainSeat>) intent
				.getSerializableExtra("SeatList");

		this.goTime = intent.getStringExtra("gotime");
		this.toTime = intent.getStringExtra("totime");
		this.fromAddress = intent.getStringExtra("adrfrom");
		this.toAddress = intent.getStringExtra("adrto");
		this.time = intent.getStringExtra("Time");
		this.runTime = intent.getStringExtra("runtime");
		this.trainId = intent.getStringExtra("id");
		this.seatType = intent.getStringExtra("type");
		// adr1 and adr2 fill the route title and the from/to station labels, while adrfrom and
		// adrto fill the address views.
		this.fromStation = intent.getStringExtra("adr1");
		this.toStation = intent.getStringExtra("adr2");
		this.datetime = intent.getStringExtra("datetime");

		// Only the travel-date view keeps its layout text when its extra is absent; the other
		// views are set unconditionally.
		if (time != null) {
			this.timeText.setText(time);
		}

		goTimeText.setText(goTime);
		toTimeText.setText(toTime);
		fromAddressText.setText(fromAddress);
		toAddressText.setText(toAddress);
		// String concatenation turns a missing extra into the word null, giving 时长 null here, and
		// routeText behaves the same way.
		runTimeText.setText("时长 " + runTime);

		idText.setText(trainId);
		typeText.setText(" " + seatType);
		routeText.setText(fromStation + "-" + toStation);

		fromText.setText(fromStation);
		toText.setText(toStation);
		setCertification(seatList);
		// The request starts only after the seat rows are on screen; its result goes to
		// SeatSelectUserCallBack.
		Api api = new Api(apiCallback, this.mApp);
		api.checkHotelTime();

	}

	/**
	 * Rebuilds seatContainer from scratch: removeAllViews first, then one inflated
	 * train_order_select_seat_item per seat in list order, so the row at index i shows seatList
	 * entry i.
	 */
	@SuppressLint("ResourceAsColor")
	protected void setCertification(ArrayList<TrainF.TrainSeat> seatList) {

		seatContainer.removeAllViews();

		for (int i = 0; seatList != null && i < seatList.size(); i++) {

			View element = inflater.inflate(
					R.layout.train_order_select_seat_item, null);

			TextView type = (TextView) element.findViewById(R.id.train_level_text);
			TextView price = (TextView) element
					.findViewById(R.id.train_select_seat_price_text);
			TextView num = (TextView) element
					.findViewById(R.id.train_select_seat_num_text);
			Button selectButton = (Button) element
					.findViewById(R.id.train_select_seat_button);

			type.setText(seatList.get(i).getType());
			price.setText(seatList.get(i).getPrice());

			// getShengyu must be an integer string, because Integer.parseInt throws
			// NumberFormatException otherwise. A value of "0" shows 已售完 in text_color2 and
			// disables and hides the button; "12" shows 12张 with the button visible.
			if (Integer.parseInt(seatList.get(i).getShengyu()) == 0) {
				num.setText("已售完");
				num.setTextColor(getResources().getColor(R.color.text_color2));
				selectButton.setEnabled(false);
				selectButton.setVisibility(View.GONE);
			} else {
				num.setText(seatList.get(i).getShengyu() + "张");
				selectButton.setVisibility(View.VISIBLE);
			}
			// The listener is attached even to a hidden button and receives the row index and the
			// whole list, which together identify the seat in this row.
			selectButton.setOnClickListener(new SeatItemClickListener(this, i,
					seatList));
			seatContainer.addView(element);
		}

	}

	/**
	 * These getters return the strings ensureUi copied from the intent; they are null before
	 * ensureUi runs.
	 */
	public static String getGoTime(TrainOrderSelectSeatActivity activity) {
		return activity.goTime;
	}

	public static String getToTime(TrainOrderSelectSeatActivity activity) {
		return activity.toTime;
	}

	public static String getFromAddress(TrainOrderSelectSeatActivity activity) {
		return activity.fromAddress;
	}

	public static String getToAddress(TrainOrderSelectSeatActivity activity) {
		return activity.toAddress;
	}

	public static String getTime(TrainOrderSelectSeatActivity activity) {
		return activity.time;
	}

	public static String getRunTime(TrainOrderSelectSeatActivity activity) {
		return activity.runTime;
	}

	public static String getTrainId(TrainOrderSelectSeatActivity activity) {
		return activity.trainId;
	}

	public static String getSeatType(TrainOrderSelectSeatActivity activity) {
		return activity.seatType;
	}

	public static String getFromStation(TrainOrderSelectSeatActivity activity) {
		return activity.fromStation;
	}

	public static String getToStation(TrainOrderSelectSeatActivity activity) {
		return activity.toStation;
	}

	public static String getDatetime(TrainOrderSelectSeatActivity activity) {
		return activity.datetime;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
