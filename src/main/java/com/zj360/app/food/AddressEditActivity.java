/*
 * Edits or creates a delivery contact and address. onCreate inflates the layout, caches the views,
 * attaches listener objects built around this activity, then reads the launch intent to decide
 * whether the form starts blank or prefilled. Province, city and area choices come from three
 * spinners that share one adapter. The first data request is the province list, sent from ensureUi
 * through provinceCallBack. The selected indices, default flag and AddressType live in private
 * fields that other classes reach only through the static accessors.
 */
package com.zj360.app.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.AddressType;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.CityType;
import com.zj360.app.type.ProvinceType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AddressProvinceCallBack;
import unnamed.AddressSpinnerSelectedListener;
import unnamed.CityLoadCallBack;
import unnamed.AreaLoadCallBack;
import unnamed.AddressSaveCallBack;
import unnamed.BackClickListener3;
import unnamed.DefaultAddressToggleListener;
import unnamed.SubmitAddressListener;
import unnamed.ProvinceSelectedListener;
import unnamed.CitySelectedListener;

public class AddressEditActivity extends FLActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before linkUiVar looks up views, and views must be found before
		// bindListener attaches to them, since findViewById returns null otherwise.
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.address_edit_activity);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	private Spinner provinceSpinner;
	private Spinner citySpinner;
	private Spinner areaSpinner;

	private EditText nameEdit;
	private EditText telEdit;
	private EditText addressEdit;

	private Button defaultButton;
	private Button saveButton;
	private ImageButton backButton;

	private TextView titleText;
	private TextView provinceText;
	private TextView cityText;
	private TextView areaText;
	private ScrollView scrollView;

	// 适配器
	private ArrayAdapter spinnerAdapter;

	/**
	 * Data lists for each spinner level; they stay null until set from outside, since nothing in
	 * this class assigns them.
	 */
	public ArrayList<ProvinceType> provinces = null;
	public ArrayList<CityType> cities = null;
	public ArrayList<AreaType> areas = null;
	public String areaName, provinceName, cityName, detailAddress, contactName, contactTel;
	/**
	 * Spinner positions recorded through the static setters; each starts at 0.
	 */
	private int provinceIndex, cityIndex, areaIndex;
	/**
	 * 1 marks the address as default and 0 as not; in edit mode ensureUi copies it from the passed
	 * AddressType.
	 */
	private int isDefault = 0;
	/**
	 * Launch mode read from the "type" extra: 1 or 3 start a blank form and 2 edits an existing
	 * address; it falls back to 1 when the extra is absent.
	 */
	public int type = 1;
	private AddressType addressType;
	
	double latitude = 0;
	double longitude = 0;

	/**
	 * Static accessors give other classes access to the private views and state; each takes the
	 * activity instance explicitly.
	 */
	public static ScrollView getScrollView(AddressEditActivity activity) {
		return activity.scrollView;
	}

	public static Button getDefaultButton(AddressEditActivity activity) {
		return activity.defaultButton;
	}

	public static EditText getAddressEdit(AddressEditActivity activity) {
		return activity.addressEdit;
	}

	public static EditText getNameEdit(AddressEditActivity activity) {
		return activity.nameEdit;
	}

	public static EditText getTelEdit(AddressEditActivity activity) {
		return activity.telEdit;
	}

	public static Spinner getProvinceSpinner(AddressEditActivity activity) {
		return activity.provinceSpinner;
	}

	public static Spinner getCitySpinner(AddressEditActivity activity) {
		return activity.citySpinner;
	}

	public static Spinner getAreaSpinner(AddressEditActivity activity) {
		return activity.areaSpinner;
	}

	public static TextView getAreaText(AddressEditActivity activity) {
		return activity.areaText;
	}

	public static TextView getProvinceText(AddressEditActivity activity) {
		return activity.provinceText;
	}

	public static TextView getCityText(AddressEditActivity activity) {
		return activity.cityText;
	}

	public static ArrayAdapter getSpinnerAdapter(AddressEditActivity activity) {
		return activity.spinnerAdapter;
	}

	public static void setProvinceIndex(AddressEditActivity activity, int index) {
		activity.provinceIndex = index;
	}

	public static void setCityIndex(AddressEditActivity activity, int index) {
		activity.cityIndex = index;
	}

	public static void setAreaIndex(AddressEditActivity activity, int index) {
		activity.areaIndex = index;
	}

	public static int getProvinceIndex(AddressEditActivity activity) {
		return activity.provinceIndex;
	}

	public static int getCityIndex(AddressEditActivity activity) {
		return activity.cityIndex;
	}

	public static int getAreaIndex(AddressEditActivity activity) {
		return activity.areaIndex;
	}

	public static void setIsDefault(AddressEditActivity activity, int isDefault) {
		activity.isDefault = isDefault;
	}

	public static int getIsDefault(AddressEditActivity activity) {
		return activity.isDefault;
	}

	public static AddressType getAddressType(AddressEditActivity activity) {
		return activity.addressType;
	}

	@Override
	public void linkUiVar() {
		scrollView=(ScrollView) findViewById(R.id.address_edit_ly);
		backButton=(ImageButton) findViewById(R.id.icon_back);
		
		addressEdit=(EditText) findViewById(R.id.res_address_line);
		nameEdit=(EditText) findViewById(R.id.address_name);
		telEdit=(EditText) findViewById(R.id.address_phone);
		titleText=(TextView) findViewById(R.id.text_title);
		
		provinceSpinner = (Spinner) findViewById(R.id.res_address_province);
		citySpinner = (Spinner) findViewById(R.id.res_address_city);
		areaSpinner = (Spinner) findViewById(R.id.res_address_area);
		defaultButton = (Button) findViewById(R.id.default_address_set);
		provinceText = (TextView) findViewById(R.id.res_address_province_name);
		cityText = (TextView) findViewById(R.id.res_address_city_name);
		areaText = (TextView) findViewById(R.id.res_address_street_name);
		saveButton = (Button) findViewById(R.id.btn_address_save);

		// One adapter over an empty array is shared by all three spinners, so any change to its
		// contents shows in each of them at once.
		spinnerAdapter = new ArrayAdapter<String>(mActivity,
				android.R.layout.select_dialog_item, new String[] {});
		provinceSpinner.setAdapter(spinnerAdapter);
		citySpinner.setAdapter(spinnerAdapter);
		areaSpinner.setAdapter(spinnerAdapter);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new BackClickListener3(this));
		defaultButton.setOnClickListener(new DefaultAddressToggleListener(this));
		saveButton.setOnClickListener(new SubmitAddressListener(this));
		provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
		citySpinner.setOnItemSelectedListener(new CitySelectedListener(this));
		areaSpinner.setOnItemSelectedListener(new AddressSpinnerSelectedListener(this));

	}

	/**
	 * Field initialisers run during construction, before onCreate, so these callbacks already
	 * exist when ensureUi sends its first request.
	 */
	public CallBack provinceCallBack = new AddressProvinceCallBack(this);
	public CallBack cityCallBack = new CityLoadCallBack(this);
	public CallBack areaCallBack = new AreaLoadCallBack(this);
	public CallBack saveCallBack = new AddressSaveCallBack(this);

	@Override
	public void ensureUi() {
		// The form stays hidden behind a loading layout while data loads; nothing in this class
		// makes it visible again.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		Intent intent=this.getIntent();
		type=intent.getIntExtra("type", 1);
		// Only mode 2 reads this value; in modes 1 and 3 it may be null.
		addressType=intent.getParcelableExtra("addressType");
		// A mode other than 1, 2 or 3 sets no title and sends no request, so the loading layout
		// stays up.
		if(type==1||type==3){
			titleText.setText("新增收货人信息");
			new Api(provinceCallBack,mApp).get_province();
		}else if(type==2){
		
			titleText.setText("修改收货人信息");
			// Mode 2 requires a non-null AddressType, because its fields are read without a check.
			addressEdit.setText(addressType.address);
			nameEdit.setText(addressType.name);
			telEdit.setText(addressType.tel);
			// An is_default other than 0 or 1 leaves both the button state and isDefault
			// unchanged, so isDefault keeps its initial 0.
			if(addressType.is_default==1){
				defaultButton.setSelected(true);
				isDefault=1;
			}else if(addressType.is_default==0){
				defaultButton.setSelected(false);
				isDefault=0;
			}
			// In both branches the provinces are requested last, after the text fields are filled.
			new Api(provinceCallBack,mApp).get_province();
			
		}
		
	}

}
