/*
 * Builds the hotel order-entry screen from the booking details in the launching Intent, then asks
 * the server for the chosen room's data. onCreate runs linkUiVar, bindListener and ensureUi in
 * that order, because the later two use the view fields that linkUiVar fills. It then registers a
 * receiver for two broadcast actions, which onDestroy unregisters. Clicks, date picks, API replies
 * and broadcasts go to helper classes that are built with this activity, and the static get/set
 * methods give those helpers access to its private fields. setmonet and setCertification are the
 * public entry points that redraw the price, the visible guest rows and the occupant list.
 */
package com.zj360.app.hotel;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.HotelRoom2;
import com.zj360.app.type.Person;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.OrderSubmitCallBack;
import unnamed.RoomCountClickListener;
import unnamed.SubmitBookingClickListener;
import unnamed.ShowDatePickerClickListener;
import unnamed.CheckInDateSetListener;
import unnamed.EmptyDateSetListener;
import unnamed.ReservationBroadcastReceiver;
import unnamed.RoomSelectClickListener;
import unnamed.VisibilityCallBack;
import unnamed.HotelRoomCallback;
import unnamed.ActivityFinishClickListener2;
import unnamed.HideFirstOverlayClickListener;
import unnamed.HideSecondOverlayClickListener;
import unnamed.RoomCountPriceClickListener;
import unnamed.SigninRedirectClickListener;
import unnamed.DecreaseRoomClickListener;

/**
 * 酒店预订填写
 */
public class HotelResevationWriteActivity extends FLActivity {
	
	private TextView titleText,nightsText,checkInText;
	private TextView checkOutText,broadbandText,floorText;
	private TextView notesText,paymentText,totalPriceText;
	private TextView roomTypeText,invoiceInfoText;
	private EditText guestNameEdit;
	private EditText idCardEdit;
	private EditText emailEdit;
	private EditText mobileEdit;
	private EditText remarkEdit;
	private EditText invoiceEdit;
	private TextView roomPriceText;
	private ImageView checkInArrow;
	private ImageView checkOutArrow;
	
	TextView paymentNoticeText,cancelPolicyText;
	
	TextView guaranteeNoticeText;
	
	private SharedPreferences userPreferences;
	/**
	 * These callbacks are created as field initialisers, before onCreate runs, so roomsCallBack
	 * already exists when ensureUi passes it to the room request.
	 */
	public CallBack submitCallBack=new OrderSubmitCallBack(this);
	CallBack personsCallBack=new VisibilityCallBack(this);
	CallBack roomsCallBack=new HotelRoomCallback(this);
	
	private LinearLayout roomSelectLayout,invoiceLayout;
	private Button minusButton, plusButton;
	/**
	 * Read and written only through setRoomCount and getRoomCount; setmonet works from quantity,
	 * not from this field.
	 */
	private int roomCount;
	private String hotelId,hotelTitle,roomId,roomName,productId;
	public String cityName;
	public String address;
	/**
	 * Static, so the "adr" extra stored by ensureUi is shared by every instance and is replaced
	 * each time ensureUi runs.
	 */
	public static String esdname = "";
	private String checkInDate,checkOutDate;
	/**
	 * Multiplier used by setmonet for the total price and the number of guest rows. It starts at
	 * one room.
	 */
	public int quantity = 1;
	private String priceString;
	/**
	 * These defaults only hold until ensureUi overwrites both fields with the "iscard" and
	 * "status" Intent extras.
	 */
	private String cardRequired = "0";
	private String orderStatus = "0";
	private LayoutInflater inflater;
	private Button submitButton,addPersonButton;
	private LinearLayout guestLayout;
	public EditText remarkInputEdit;
	LinearLayout paymentLayout;
	
	private LinearLayout checkInLayout,checkOutLayout,nightsLayout,phoneLayout;
	private LinearLayout guaranteeLayout;
	private EditText phoneEdit;
	BroadcastReceiver orderReceiver = null;
	public MainApplication mApp;
	public ScrollView mScrollView;
	private ArrayList<Person> persons = new ArrayList<Person>();
	private EditText invoiceTaxEdit, invoiceBankEdit, invoiceEmailEdit2;
	
	public HotelRoom2 selectedRoom = null;
	/**
	 * Holds the calendar that seeded the most recently created date dialog.
	 */
	private Calendar c = null;
	private String orderType;
	private String supplierName;
	private LinearLayout guaranteeContainer;
	/**
	 * Guest rows 2 to 5 are shown or hidden by setmonet according to quantity. This class never
	 * toggles guest row 1.
	 */
	public EditText guest1NameEdit,guest2NameEdit,guest3NameEdit,guest4NameEdit,guest5NameEdit;
 	LinearLayout guest2Layout,guest3Layout,guest4Layout,guest5Layout;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.zx_hotel_reservation_write);
		mApp = (MainApplication) mainApp;
		// Used by setCertification to inflate one row per occupant.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		// Must run before bindListener and ensureUi, which dereference the views found here.
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Listens for the "to.hotel.order" and "train.person.list" actions. It is registered after
		// the UI is set up, and onDestroy unregisters it.
		orderReceiver = new ReservationBroadcastReceiver(this);
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("to.hotel.order");
		mFilter.addAction("train.person.list");
		registerReceiver(orderReceiver, mFilter);
	}
	
	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.zb_titleLeftIv)).setOnClickListener(new ActivityFinishClickListener2(this));
		userPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
		
		titleText = (TextView) findViewById(R.id.titNameText);
		nightsText = (TextView) findViewById(R.id.reservationNightsText);
		checkInText = (TextView) findViewById(R.id.reservationCheckInText);
		checkOutText = (TextView) findViewById(R.id.reservationCheckOutText);
		broadbandText = (TextView) findViewById(R.id.reservationWriteBroadbandText);
		floorText = (TextView) findViewById(R.id.reservationFloorText);
		notesText = (TextView) findViewById(R.id.reservationNotesText);
		roomPriceText = (TextView) findViewById(R.id.reservationRoomPriceText);
		totalPriceText=(TextView) findViewById(R.id.reservationTotalPriceText);
		roomTypeText=(TextView) findViewById(R.id.reservationRoomText);
		paymentText=(TextView) findViewById(R.id.reservationPayMentText);
		checkInArrow = (ImageView) findViewById(R.id.reservationCheckInArrow);
		checkOutArrow = (ImageView) findViewById(R.id.reservationCheckOutArrow);

		guestNameEdit = (EditText) findViewById(R.id.reservationGuestNameEdit);
		idCardEdit = (EditText) findViewById(R.id.reservationIdCardEdit);
		emailEdit = (EditText) findViewById(R.id.reservationEmailEdit);
		mobileEdit = (EditText) findViewById(R.id.reservationWriteMobile);
		remarkEdit = (EditText) findViewById(R.id.reservationRemarkEdit);
		roomSelectLayout = (LinearLayout) findViewById(R.id.reservationRoomSelectLayout);
		checkInLayout = (LinearLayout) findViewById(R.id.reservationCheckInLayout);
		checkOutLayout = (LinearLayout) findViewById(R.id.reservationCheckOutLayout);
		nightsLayout = (LinearLayout) findViewById(R.id.reservationNightsLayout);
		phoneLayout = (LinearLayout) findViewById(R.id.reservationWritePhone);
		guaranteeLayout = (LinearLayout) findViewById(R.id.reservationGuarantiLayout);
		plusButton = (Button) findViewById(R.id.reservationRoomPlusButton);
		addPersonButton = (Button) findViewById(R.id.addPersonButton);
		phoneEdit = (EditText) findViewById(R.id.reservationMobileEdit);
		submitButton = (Button) findViewById(R.id.reservationSubmitButton);
		invoiceEdit = (EditText) findViewById(R.id.reservationInvoiceEdit);
		invoiceTaxEdit = (EditText) findViewById(R.id.reservationTaxNumberEdit);
		invoiceBankEdit = (EditText) findViewById(R.id.reservationBankEdit);
		invoiceEmailEdit2 = (EditText) findViewById(R.id.reservationEmail2Edit);
		mScrollView = (ScrollView) findViewById(R.id.reservationScrollView);
		invoiceLayout = (LinearLayout) findViewById(R.id.reservationInvoiceLayout);
		invoiceInfoText = (TextView) findViewById(R.id.reservationInvoiceInfoText);
		guaranteeContainer = (LinearLayout) findViewById(R.id.guaranteeContainer);
		minusButton = (Button) findViewById(R.id.minusButton);
		remarkInputEdit = (EditText) findViewById(R.id.remarkInputEdit);
		paymentNoticeText = (TextView) findViewById(R.id.paymentNoticeText);
		cancelPolicyText = (TextView) findViewById(R.id.reservationCancelPolicyText);
		guaranteeNoticeText = (TextView) findViewById(R.id.guaranteeNoticeText);
		paymentLayout = (LinearLayout) findViewById(R.id.reservationPaymentLayout);
		guestLayout = (LinearLayout) findViewById(R.id.reservationGuestLayout);
		guest2Layout = (LinearLayout) findViewById(R.id.reservationGuest2Layout);// 客人2姓名
		guest3Layout = (LinearLayout)findViewById(R.id.reservationGuest3Layout);// 客人3姓名
		guest4Layout = (LinearLayout)findViewById(R.id.reservationGuest4Layout);// 客人4姓名
		guest5Layout = (LinearLayout)findViewById(R.id.reservationGuest5Layout);// 客人5姓名
		
		guest1NameEdit = (EditText) findViewById(R.id.reservationGuest1Edit);// 客人1 编辑框
		guest2NameEdit = (EditText) findViewById(R.id.reservationGuest2Edit);// 客人2编辑框
		guest3NameEdit = (EditText) findViewById(R.id.reservationGuest3Edit);// 客人3编辑框
		guest4NameEdit = (EditText) findViewById(R.id.reservationGuest4Edit);// 客人4编辑框
		guest5NameEdit = (EditText) findViewById(R.id.reservationGuest5Edit);// 客人5编辑框
	}
	
	@Override
	public void bindListener() {
		// Each listener is constructed with this activity; what a click does is decided inside
		// that listener class.
		roomSelectLayout.setOnClickListener(new HideFirstOverlayClickListener(this));
		plusButton.setOnClickListener(new HideSecondOverlayClickListener(this));
		addPersonButton.setOnClickListener(new RoomCountPriceClickListener(this));
		getSure().setOnClickListener(new SigninRedirectClickListener(this));
		checkInArrow.setOnClickListener(new DecreaseRoomClickListener(this));
		checkOutArrow.setOnClickListener(new RoomCountClickListener(this));
		
		submitButton.setOnClickListener(new SubmitBookingClickListener(this));
		invoiceLayout.setOnClickListener(new ShowDatePickerClickListener(this));
		
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog pickerDialog = null;
		switch(id) {
			case 1:
				c = Calendar.getInstance();
				pickerDialog = new DatePickerDialog(this,
						new CheckInDateSetListener(this),c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
				break;
			case 2:
				c = Calendar.getInstance();
				pickerDialog = new DatePickerDialog(this,
						new EmptyDateSetListener(this),c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
				break;
		}
		return pickerDialog;
		
	}

	
	@Override
	public void ensureUi() { 
		setNavbarTitleText("订单填写");
		
		((FLActivity)mActivity).showLoadingLayout("努力加载中...");
		mScrollView.setVisibility(View.GONE);

		Intent mintent = getIntent();
		hotelTitle = mintent.getStringExtra("title");
		// The "join" and "level" extras are the check-in and check-out dates. Both are expected as
		// yyyy-MM-dd, because getDay and the nights calculation parse them with that pattern.
		checkInDate =  mintent.getStringExtra("join");
		checkOutDate = mintent.getStringExtra("level");
		String broadband = mintent.getStringExtra("adsl");
		String floor = mintent.getStringExtra("floor");
		String notes = mintent.getStringExtra("notes");
		priceString = mintent.getStringExtra("money");
		orderStatus = mintent.getStringExtra("status");
		roomName = mintent.getStringExtra("room");
		hotelId = mintent.getStringExtra("hotelid");
		roomId =  mintent.getStringExtra("rid");
		productId = mintent.getStringExtra("pid");
		orderType = mintent.getStringExtra("type");
		esdname = mintent.getStringExtra("adr");
		supplierName = mintent.getStringExtra("hotelsupplier");
		String cancelRemark = mintent.getStringExtra("cancelremark");
		cityName = mintent.getStringExtra("CityName");
	    address = mintent.getStringExtra("Address");
	    // Only the exact string "1" selects online payment. Any other value, including a missing
	    // extra (null), takes the pay-at-hotel branch, because the constant is the receiver of
	    // equals.
	    if ("1".equals(orderType)) {
	    	paymentText.setText("支付: 在线支付");
	    	paymentLayout.setVisibility(View.VISIBLE);
	    	submitButton.setText("提交支付");
	    	cancelPolicyText.setText("取消政策");
	    	SpannableStringBuilder style=new SpannableStringBuilder("不可取消，订单一经支付成功，不可变更/取消。如未按时入住，酒店将扣除您的全部金额作为违约金。");   
	    	// The colour span covers indices 0 to 3 (the end index 4 is exclusive), so only the
	    	// first four characters of the notice are highlighted.
	    	style.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.address_txt)), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);   
	    	paymentNoticeText.setText(style);
	    } else {
	    	paymentText.setText("支付: 到店现付");
	    	submitButton.setText("提交订单");
	    	cancelPolicyText.setText("到店现付");
	    	paymentNoticeText.setText("房间保留至18:00，如不能在18:00之前到店，请联系客服");
	    	paymentLayout.setVisibility(View.VISIBLE);
	    }
	    
	    cardRequired = mintent.getStringExtra("iscard");
	    // The guarantee section appears only when both status and iscard differ from "0". If
	    // either one is "0", the guarantee section is hidden and the payment section is shown
	    // instead.
	    if (orderStatus.equals("0") || cardRequired.equals("0")) {
	    	guaranteeLayout.setVisibility(View.GONE);
	    	paymentLayout.setVisibility(View.VISIBLE);
	    } else {
	    	String ss = "担保条件：不可取消，您预订" + checkInDate + "至" + checkOutDate + "入住需要您提供信用卡担保，预订后无法变更／取消。如未入住，将扣除第一晚房费作为违约金。";
	    	SpannableStringBuilder style=new SpannableStringBuilder(ss);   
	    	// The span covers indices 5 to 8. The label before it, up to and including the
	    	// full-width colon, is five characters long, so the highlight starts on the first
	    	// character after the label.
	    	style.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.address_txt)), 5, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);   
	    	guaranteeNoticeText.setText(style);
	    	guaranteeLayout.setVisibility(View.VISIBLE);	
	    	paymentLayout.setVisibility(View.GONE);
	    }
	    
		titleText.setText(hotelTitle);
		broadbandText.setText("宽带:  " + broadband);
		floorText.setText("楼层:  " + floor);
		notesText.setText("说明:  " + notes);
		// Shows the unit price, parsed by MsStringUtils.str2double and formatted by
		// String.valueOf, so "300" is displayed as "300.0". setmonet later replaces it with the
		// total for the chosen quantity.
		totalPriceText.setText(String.valueOf(MsStringUtils.str2double(priceString)));
		roomTypeText.setText("房型:  "+roomName);
		
		checkInText.setText("入住:  " + getDay(checkInDate));
		checkOutText.setText("离店:  " + getDay(checkOutDate));
		   
		 SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
		 try {
        	// Milliseconds per day, 86,400,000, which fits in an int before it is widened to long.
        	long nd = 1000 * 24 * 60 * 60;
			java.util.Date d1 = dd.parse(checkInDate);
			java.util.Date d2 = dd.parse(checkOutDate);
        	long diff = d2.getTime() - d1.getTime();
        	// Integer division drops any remainder. For example, a check-out two days after
        	// check-in gives 172,800,000 / 86,400,000 = 2 nights.
        	long nunnighs = diff / nd;
			nightsText.setText(String.valueOf(nunnighs)+"晚");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Pre-fills the contact phone from the stored preference, but only when that preference is
		// non-null and non-empty.
		String phoneString = mApp.getPreference("local.zj360.phone");
		if(phoneString != null && phoneString.length() > 0) {
			phoneEdit.setText(phoneString);
		}
		
		// The form is shown before the room request below is sent. The room reply arrives later
		// through roomsCallBack.
		mScrollView.setVisibility(View.VISIBLE);
		dismissLoadingLayout();
		
		// Started last, using the identifiers and dates read from the Intent above.
		new Api(roomsCallBack,mApp).roomsrid(hotelId,checkInDate, checkOutDate, roomId, productId,supplierName,1);
	}
	

	/**
	 * Converts a yyyy-MM-dd string into "MM月dd日" followed by two spaces and a weekday label. For
	 * example, month 3 day 5 gives "03月05日" plus the label for that date's weekday.
	 * Calendar.DAY_OF_WEEK counts from 1 (Sunday) to 7 (Saturday), which is why 1 maps to 周日 and 2
	 * to 周一. Text that cannot be parsed returns "-1" instead of throwing.
	 */
	public static String getDay(String checkInDate) {
		SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
		String s = checkInDate;
		try {
			java.util.Date d = dd.parse(s);
			s = formatter.format(d);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(d);
			int i = calendar.get(Calendar.DAY_OF_WEEK);
			if (i == 2) {
				s = s + "  周一";
			} else if (i == 3) {
				s = s + "  周二";
			} else if (i == 4) {
				s = s + "  周三";
			} else if (i == 5) {
				s = s + "  周四";
			} else if (i == 6) {
				s = s + "  周五";
			} else if (i == 7) {
				s = s + "  周六";
			} else if (i == 1) {
				s = s + "  周日";
			}
			return s;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "-1";
	}
	

	

	// 按当前房间数量计算总价并显示对应的客人输入行，参数未使用
	public void setmonet(int count) {
		// Multiplies the parsed unit price by quantity. For example, "280" with quantity 3 shows
		// "840.0".
		Double priceDouble = MsStringUtils.str2double(priceString);
		String totalPriceString = String.valueOf(priceDouble * (quantity));
		totalPriceText.setText(totalPriceString);
		
		// For a quantity n from 1 to 5, guest rows 2 to n are made visible and the rows above n
		// are hidden. Any other quantity still updates the price above but leaves the rows as they
		// were.
		switch(quantity){
			case 1:
				guest2Layout.setVisibility(View.GONE);
				guest3Layout.setVisibility(View.GONE);
				guest4Layout.setVisibility(View.GONE);
				guest5Layout.setVisibility(View.GONE);
				break;
			case 2:
				guest2Layout.setVisibility(View.VISIBLE);
				guest3Layout.setVisibility(View.GONE);
				guest4Layout.setVisibility(View.GONE);
				guest5Layout.setVisibility(View.GONE);
				break;
			case 3:
				guest2Layout.setVisibility(View.VISIBLE);
				guest3Layout.setVisibility(View.VISIBLE);
				guest4Layout.setVisibility(View.GONE);
				guest5Layout.setVisibility(View.GONE);
				break;
			case 4:
				guest2Layout.setVisibility(View.VISIBLE);
				guest3Layout.setVisibility(View.VISIBLE);
				guest4Layout.setVisibility(View.VISIBLE);
				guest5Layout.setVisibility(View.GONE);
				break;
			case 5:
				guest2Layout.setVisibility(View.VISIBLE);
				guest3Layout.setVisibility(View.VISIBLE);
				guest4Layout.setVisibility(View.VISIBLE);
				guest5Layout.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(orderReceiver);
	}
	
	/**
	 * Rebuilds the occupant list. Removing all rows first means that repeated calls replace the
	 * list instead of appending to it, and an empty list leaves the section blank. Each row is
	 * inflated with no parent, filled with that person's name and ID card number, and given a
	 * click listener that receives the row index i, so the handler can tell which person was
	 * tapped.
	 */
	public void setCertification(ArrayList<Person> persons2) {
		guestLayout.removeAllViews();
		
		for (int i = 0; i < persons2.size(); i++) {
			View guestItemView = inflater.inflate(R.layout.checkintenant_cell, null);
			TextView personText = (TextView) guestItemView
					.findViewById(R.id.checkintenantCellPersonText);
			TextView idCardText = (TextView) guestItemView
					.findViewById(R.id.checkintenantCellIdCardText);
			LinearLayout personLayout = (LinearLayout) guestItemView
					.findViewById(R.id.checkintenantCellLayout);
			personText.setText("入住人  " + persons2.get(i).getName());
			idCardText.setText("身份证  " + persons2.get(i).getIdcard());
			personLayout.setOnClickListener(new RoomSelectClickListener(this,
					i));
			guestLayout.addView(guestItemView);
		}
	}

	/**
	 * These static accessors take the activity as their argument so that the helper classes can
	 * read or write its private fields. View getters return the live widgets themselves, so
	 * changes made through them appear on screen.
	 */
	public static String getRoomName(
			HotelResevationWriteActivity hotelResevationWriteActivity) {
		return hotelResevationWriteActivity.roomName;
	}
	
	public static TextView getTitleText(HotelResevationWriteActivity a) {
		return a.titleText;
	}

	public static TextView getTotalPriceText(HotelResevationWriteActivity a) {
		return a.totalPriceText;
	}

	public static TextView getRoomPriceText(HotelResevationWriteActivity a) {
		return a.roomPriceText;
	}

	public static EditText getPhoneEdit(HotelResevationWriteActivity a) {
		return a.phoneEdit;
	}

	public static EditText getInvoiceEdit(HotelResevationWriteActivity a) {
		return a.invoiceEdit;
	}

	public static EditText getInvoiceTaxEdit(HotelResevationWriteActivity a) {
		return a.invoiceTaxEdit;
	}

	public static EditText getInvoiceBankEdit(HotelResevationWriteActivity a) {
		return a.invoiceBankEdit;
	}

	public static EditText getInvoiceEmailEdit2(HotelResevationWriteActivity a) {
		return a.invoiceEmailEdit2;
	}

	public static TextView getInvoiceInfoText(HotelResevationWriteActivity a) {
		return a.invoiceInfoText;
	}

	public static Button getSubmitButton(HotelResevationWriteActivity a) {
		return a.submitButton;
	}

	public static LinearLayout getGuaranteeLayout(HotelResevationWriteActivity a) {
		return a.guaranteeLayout;
	}
	
	public static LinearLayout getRoomSelectLayout(HotelResevationWriteActivity a) {
		return a.roomSelectLayout;
	}

	public static String getPriceString(HotelResevationWriteActivity a) {
		return a.priceString;
	}
	
	public static String getOrderStatus(HotelResevationWriteActivity a) {
		return a.orderStatus;
	}

	public static String getCardRequired(HotelResevationWriteActivity a) {
		return a.cardRequired;
	}

	public static String getOrderType(HotelResevationWriteActivity a) {
		return a.orderType;
	}

	public static String getHotelId(HotelResevationWriteActivity a) {
		return a.hotelId;
	}

	public static String getHotelTitle(HotelResevationWriteActivity a) {
		return a.hotelTitle;
	}
	
	public static String getRoomId(HotelResevationWriteActivity a) {
		return a.roomId;
	}
	
	public static String getProductId(HotelResevationWriteActivity a) {
		return a.productId;
	}
	
	public static String getCheckInDate(HotelResevationWriteActivity a) {
		return a.checkInDate;
	}
	
	public static String getCheckOutDate(HotelResevationWriteActivity a) {
		return a.checkOutDate;
	}
	
	public static String getSupplierName(HotelResevationWriteActivity a) {
		return a.supplierName;
	}

	/**
	 * Stored only through these two accessors; nothing in this class reads the value itself.
	 */
	private String selectedCityName;
	public static void setSelectedCityName(HotelResevationWriteActivity a, String b) {
		a.selectedCityName = b;
	}
	public static String getSelectedCityName(HotelResevationWriteActivity a) {
		return a.selectedCityName;
	}

	/**
	 * Like selectedCityName, this is written and read only through its static accessors.
	 */
	private String selectedDate;
	
	public static void setSelectedDate(HotelResevationWriteActivity a, String b) {
		a.selectedDate = b;
	}
	public static String getSelectedDate(HotelResevationWriteActivity a) {
		return a.selectedDate;
	}

	/**
	 * Stores the caller's list object itself, so later changes the caller makes to that list are
	 * seen through getPersons.
	 */
	public static void setPersons(HotelResevationWriteActivity a,
			ArrayList persons) {
		a.persons = persons;
	}
	

	public static ArrayList getPersons(HotelResevationWriteActivity a) {
		return a.persons;
	}
	
	/**
	 * Only records the count. Neither the price nor the guest rows change here; that happens in
	 * setmonet.
	 */
	public static void setRoomCount(HotelResevationWriteActivity a,
			int roomCount) {
		a.roomCount = roomCount;
	}
	

	public static int getRoomCount(HotelResevationWriteActivity a) {
		return a.roomCount;
	}
}
