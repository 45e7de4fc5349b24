/*
 * Shows an order form for one train ticket and holds the order state that the form builds up.
 * onCreate runs linkUiVar, bindListener and ensureUi in that order. Those steps look up the views,
 * attach click handlers, show the trip details from the launching Intent and start a remote
 * request whose reply goes to apiCallBack. The listener, receiver and callback objects each get
 * this activity and read or change its private fields through the static get and set methods.
 * setCertification redraws the passenger rows from a list. One broadcast receiver stays registered
 * from onCreate until onDestroy.
 */
package com.zj360.app.train;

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
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Persontype;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AddPersonClickListener;
import unnamed.LoginDialogClickListener;
import unnamed.OrderSubmitClickListener;
import unnamed.OrderSubmitCallBack2;
import unnamed.PersonEditClickListener;
import unnamed.PersonListCallBack2;
import unnamed.OrderWriteCloseListener;
import unnamed.TicketTypeOneClickListener;
import unnamed.TicketTypeTwoClickListener;
import unnamed.PersonPanelCloseListener;
import unnamed.PersonPanelCancelListener;
import unnamed.PersonRemoveClickListener;
import unnamed.PersonSelectReceiver;

public class TrainOrderWriteActivity extends FLActivity {

	private ImageView trainImage;
	private TextView priceView;
	private EditText nameEdit;
	private LinearLayout contactLayout;
	private Button adultButton;
	private Button childButton;
	private Button insuranceButton;
	private LayoutInflater inflater;
	private LinearLayout passengerContainer;
	private Button helpButton;
	private LinearLayout addressLayout;
	private LinearLayout dateLayout;
	private LinearLayout seatTypeLayout;
	private ImageView arrowImage;
	private LinearLayout passengerAddLayout;
	private SharedPreferences preferences;
	 /**
	  * Registered in onCreate for the zj360.people.select action and unregistered in onDestroy;
	  * the same instance must be used for both calls.
	  */
	 BroadcastReceiver selectReceiver = null;

	private TextView trainInfoView;
	private TextView fromStationView;
	private TextView toStationView;
	private TextView fromAddressView;
	private TextView toAddressView;
	private TextView goTimeView;
	private TextView toTimeView;
	private TextView seatTypeView;
	private TextView moneyView;
	private EditText phoneEdit;
	
	private String goTime;
	private String toTime;
	private String fromAddress;
	private String toAddress;
	private String departTime;
	private String runTime;
	private String trainId;
	private String trainType;
	private String fromStation;
	private String toStation;
	private String price;
	private String dateTime;
	private String seatType;
	
	private boolean initialized=false;
	private boolean submitted=false;
	
	/**
	 * Per-ticket fee added into the total; it stays 0 until ensureUi sets it to 5.
	 */
	private int serviceFee=0;
	/**
	 * Ticket count multiplied into the total; it starts at 0 and in this class is written only
	 * through setQuantity.
	 */
	private int quantity=0;
	private int selectedPassenger;
	/**
	 * Passenger list; setSelectedPersons swaps in the caller's own list object, so later changes
	 * the caller makes to that list are seen here.
	 */
	private ArrayList<Persontype> selectedPersons=new ArrayList<Persontype>();
    public String orderNumber="";
    public Persontype selectedPerson;
    /**
     * Both callbacks are built when the activity object is constructed, before onCreate, and each
     * holds this activity. apiCallBack receives the reply to the viatorRecord request started in
     * ensureUi.
     */
    public CallBack recordCallBack=new OrderSubmitCallBack2(this);
    CallBack apiCallBack= new PersonListCallBack2(this);
	
	
	
	
	
	
	
	
	
	
	/**
	 * These static accessors take the activity as an argument so that separately defined listener
	 * and callback classes can reach private fields; each returns or assigns the field directly,
	 * with no copy or check.
	 */
	public static LinearLayout getPassengerAddLayout(TrainOrderWriteActivity target)
	{
		return target.passengerAddLayout;
		
	}
	
	public static TextView getPriceView(TrainOrderWriteActivity target)
	{
		return target.priceView;
		
	}
	public static Button getInsuranceButton(TrainOrderWriteActivity target)
	{
		return target.insuranceButton;
		
	}
	public static String getGoTime(TrainOrderWriteActivity target)
	{
		return target.goTime;
	}
	
	public static String getToTime(TrainOrderWriteActivity target)
	{
		return target.toTime;
	}
	
	public static String getFromAddress(TrainOrderWriteActivity target)
	{
		return target.fromAddress;
	}
	
	public static String getToAddress(TrainOrderWriteActivity target)
	{
		return target.toAddress;
	}
	
	public static String getDepartTime(TrainOrderWriteActivity target)
	{
		return target.departTime;
	}
	
	public static String getTrainId(TrainOrderWriteActivity target)
	{
		return target.trainId;
	}
	
	public static String getPrice(TrainOrderWriteActivity target)
	{
		return target.price;
	}
	
	public static EditText getPhoneEdit(TrainOrderWriteActivity target)
	{
		return target.phoneEdit;
	}
	
	public static EditText getNameEdit(TrainOrderWriteActivity target)
	{
		return target.nameEdit;
	}
	
	public static ImageView getTrainImage(TrainOrderWriteActivity target)
	{
		return target.trainImage;
	}
	
	public static ImageView getArrowImage(TrainOrderWriteActivity target)
	{
		return target.arrowImage;
	}
	public static String getSeatType(TrainOrderWriteActivity target)
	{
		return target.seatType;
		
	}
	
	public static void setServiceFee(TrainOrderWriteActivity target, int serviceFee)
	{
		target.serviceFee=serviceFee;
	}
	
	public static int getServiceFee(TrainOrderWriteActivity target)
	{
		return target.serviceFee;
	}
	public static void setQuantity(TrainOrderWriteActivity target, int quantity)
	{
		target.quantity=quantity;
	}
	public static int getQuantity(TrainOrderWriteActivity target)
	{
		return target.quantity;
	}
	
	public static void setSelectedPersons(TrainOrderWriteActivity target, ArrayList selectedPersons)
	{
		target.selectedPersons=selectedPersons;
	}
	
	public static ArrayList getSelectedPersons(TrainOrderWriteActivity target)
	{
		return target.selectedPersons;
	}
	
	public static void setSelectedPassenger(TrainOrderWriteActivity target, int selectedPassenger)
	{
		target.selectedPassenger=selectedPassenger;
	}
	
	public static int getSelectedPassenger(TrainOrderWriteActivity target)
	{
		return target.selectedPassenger;
	}
	
	public static String getDateTime(TrainOrderWriteActivity target)
	{
		return target.dateTime;
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Content is set through navSetContentView. The three setup steps must keep their order,
		// because bindListener and ensureUi dereference fields that only linkUiVar fills, and
		// running either one first would throw NullPointerException.
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_order_write);
		inflater = (LayoutInflater) this.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mApp = (MainApplication) this.mainApp;
		linkUiVar();
		bindListener();
		ensureUi();
		
		 // The receiver is registered only after the views are filled, so a people-select
		 // broadcast arriving after this point finds them ready.
		 selectReceiver=new PersonSelectReceiver(this);
			IntentFilter myFilter = new IntentFilter();
			myFilter.addAction("zj360.people.select");
			this.registerReceiver(selectReceiver,myFilter);	
		
		
	}

	/**
	 * Looks up each view by id into its field and wires the close icon directly; an id missing
	 * from the layout would leave a field null and fail later in bindListener or ensureUi.
	 */
	public void linkUiVar() {
		((ImageView)findViewById(R.id.close_iv)).setOnClickListener(new OrderWriteCloseListener(this));
		this.trainInfoView=(TextView)findViewById(R.id.train_message_tv);
		this.fromStationView=(TextView)findViewById(R.id.train_from_station_tv);
		this.toStationView=(TextView)findViewById(R.id.train_to_station_tv);
		this.fromAddressView=(TextView)findViewById(R.id.from_address_tv);
		this.toAddressView=(TextView)findViewById(R.id.go_address_tv);
		this.goTimeView=(TextView)findViewById(R.id.from_time_tv);
		this.toTimeView=(TextView)findViewById(R.id.to_time_tv);
		this.seatTypeView=(TextView)findViewById(R.id.seat_type_tv);
		this.moneyView=(TextView)findViewById(R.id.ticket_money_tv);
		this.phoneEdit=(EditText)findViewById(R.id.name_text_tv4);
		this.dateLayout=(LinearLayout)findViewById(R.id.train_message_ll);
		this.seatTypeLayout=(LinearLayout)findViewById(R.id.ticket_type_ll);
		this.trainImage=(ImageView)findViewById(R.id.imageView2);
		this.arrowImage=(ImageView)findViewById(R.id.train_top_arrow);
		this.priceView=(TextView)findViewById(R.id.price_tv);
		this.addressLayout=(LinearLayout)findViewById(R.id.name_ll);
		this.passengerContainer=(LinearLayout)findViewById(R.id.people_list_ll);
		this.adultButton=(Button)findViewById(R.id.adult_btn);
		this.childButton=(Button)findViewById(R.id.children_btn);
		this.passengerAddLayout=(LinearLayout)findViewById(R.id.add_people_ll);
		this.insuranceButton=(Button)findViewById(R.id.insurance_btn);
		this.nameEdit=(EditText)findViewById(2131099939);
		this.contactLayout=(LinearLayout)findViewById(R.id.use_help_ll);
		this.helpButton=(Button)findViewById(R.id.help_direction_btn);
		// Opens the private preferences file named user; the phone number in ensureUi is read
		// through mApp instead.
		preferences=getSharedPreferences("user", MODE_PRIVATE);
	}

	/**
	 * Gives each tappable view its own listener object holding this activity; the confirm view
	 * comes from getSure on the base activity.
	 */
	public void bindListener() {
		dateLayout.setOnClickListener(new TicketTypeOneClickListener(this));
		seatTypeLayout.setOnClickListener(new TicketTypeTwoClickListener(this));
		addressLayout.setOnClickListener(new AddPersonClickListener(this));
		passengerAddLayout.setOnClickListener(new PersonPanelCloseListener(this));
		adultButton.setOnClickListener(new PersonPanelCancelListener(this));
		childButton.setOnClickListener(new PersonRemoveClickListener(this));
		getSure().setOnClickListener(new LoginDialogClickListener(this));
		insuranceButton.setOnClickListener(new OrderSubmitClickListener(this));
	
	}

	public void ensureUi() {
		
		setNavbarTitleText("订单填写");
		trainImage.setBackgroundResource(R.drawable.cip_shousnaheng1);
		// Sets the fee to 5 per ticket, replacing the field default of 0 before the total below is
		// computed.
		serviceFee=5;
		// All trip values are read as string extras; an extra the caller did not supply comes back
		// null.
		Intent intent = getIntent();
		this.goTime=intent.getStringExtra("gotime");
		this.toTime=intent.getStringExtra("totime");
		this.fromAddress=intent.getStringExtra("adrfrom");
		this.toAddress=intent.getStringExtra("adrto");
		this.departTime=intent.getStringExtra("Time");
		this.runTime=intent.getStringExtra("runtime");
		this.trainId=intent.getStringExtra("id");
		this.trainType=intent.getStringExtra("type");
		this.fromStation=intent.getStringExtra("adr1");
		this.toStation=intent.getStringExtra("adr2");
		this.price=intent.getStringExtra("money");
		this.seatType=intent.getStringExtra("seattype");
		
		this.dateTime=intent.getStringExtra("datetime");
		// String concatenation turns a null extra into the word null, so a missing type extra
		// shows as departTime, null, then trainId.
		this.trainInfoView.setText(departTime+" "+this.trainType+" "+this.trainId);
		
		fromStationView.setText(fromStation);
		toStationView.setText(toStation);
		fromAddressView.setText(fromAddress);
		toAddressView.setText(toAddress);
		goTimeView.setText(goTime);
		toTimeView.setText(toTime);
		this.seatTypeView.setText(seatType);
		this.moneyView.setText(price);
		// total = price × quantity + serviceFee × quantity. Because quantity is still 0 on this
		// first pass, the shown total is 0.0. With a price of 120.5 and a quantity of 2 it would
		// be 241.0 + 10 = 251.0, appended to an empty string as the text 251.0.
		double total=MsStringUtils.str2double(price)*quantity+serviceFee*quantity;
		this.priceView.setText(total+"");
		// A stored phone number fills the field only when it is non-null and non-empty; otherwise
		// the field keeps its layout text.
		String phone=this.mApp.getPreference("local.zj360.phone");
		if(phone!=null&&phone.length()>0)
			this.phoneEdit.setText(phone);
		
		// Starts a request with argument 1; handling of its reply is left entirely to apiCallBack,
		// so nothing after this line depends on it.
		Api api=new Api(this.apiCallBack,this.mApp);
		api.viatorRecord(1);

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the receiver registered in onCreate; Android throws IllegalArgumentException
		// when unregistering a receiver that is not registered, so this relies on onCreate having
		// finished registration.
		this.unregisterReceiver(this.selectReceiver);
	}

	
	
	/**
	 * Rebuilds the passenger rows from scratch. Old rows are removed first, so a second call with
	 * the same list does not duplicate them, and an empty list leaves the container empty; datas
	 * must not be null.
	 */
	public void setCertification(ArrayList<Persontype> datas)
	{
		passengerContainer.removeAllViews();
		for (int i = 0; i < datas.size(); i++) {
			// Inflating with a null parent means the row root's layout_ attributes are not
			// applied; addView then gives it default layout parameters.
			View view = inflater.inflate(
					R.layout.person_item_v2, null);
			TextView nameView = (TextView) view
					.findViewById(R.id.name_tv);
			TextView cerView = (TextView) view
					.findViewById(R.id.credentials_tv);
			TextView deleteView = (TextView) view.findViewById(R.id.delete_tv);
			// The delete control is hidden in every row built here; taps are taken on
			// person_info_ll instead.
			deleteView.setVisibility(View.GONE);
			LinearLayout ll=(LinearLayout)view.findViewById(R.id.person_info_ll);
			nameView.setText("乘坐人    "+datas.get(i).name);
			cerView.setText("身份证    "+datas.get(i).no);
			
			// The listener keeps i, the entry's position in datas, so the handler can find the
			// matching person; that index goes stale if the list changes without this method
			// running again.
			ll.setOnClickListener(new PersonEditClickListener(this,i));
			
			passengerContainer.addView(view);
		}
	}
	
}
