/*
 * Form screen for adding a bank card, with fields for card number, holder name, phone and SMS
 * code, bank name and type views, and a submit button. onCreate sets the layout, links views,
 * attaches click listeners and pre-fills the phone field. It then registers a receiver for the
 * "zj360.bank.cateogry" broadcast, which onDestroy unregisters. The listeners, callbacks, receiver
 * and timer are separate classes that receive this activity. They reach its private views through
 * the static getters, which take the activity as an argument.
 */
package com.zj360.app.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.BankAddBackClickListener;
import unnamed.BankAddCallBack;
import unnamed.BankAddCodeCallBack;
import unnamed.BankAddCodeClickListener;
import unnamed.BankAddHideClickListener;
import unnamed.BankAddSubmitClickListener;
import unnamed.BankAddTypeClickListener;
import unnamed.BankCategoryReceiver;
import unnamed.BankCodeCountDownTimer;

public class BankAddActivity extends FLActivity{
	BroadcastReceiver finishReceiver;
	private EditText cardNumberEdit, nameEdit,phoneEdit,smsCodeEdit;
	private TextView bankNameView,bankTypeView;
	private Button submitButton;
	private LinearLayout bankTypeLayout,areaLayout,extraLayout;
	private LayoutInflater inflater;
	private SharedPreferences prefs;
	/**
	 * Public, so the classes given this activity can read and write them directly.
	 */
	public String bankName,bankCode;
	/**
	 * Assigned in linkUiVar, so getHelper returns null until onCreate has reached that step.
	 */
	private BankCodeCountDownTimer helper;
	/**
	 * Each static getter returns the current field reference, which is null until linkUiVar
	 * assigns it.
	 */
	public static BankCodeCountDownTimer getHelper(BankAddActivity activity) {
		return activity.helper;
	}

	public static EditText getPhoneEdit(BankAddActivity activity) {
		return activity.phoneEdit;
	}

	public static EditText getCardNumberEdit(BankAddActivity activity) {
		return activity.cardNumberEdit;
	}

	public static EditText getNameEdit(BankAddActivity activity) {
		return activity.nameEdit;
	}

	public static EditText getSmsCodeEdit(BankAddActivity activity) {
		return activity.smsCodeEdit;
	}

	public static TextView getBankNameView(BankAddActivity activity) {
		return activity.bankNameView;
	}

	public static TextView getBankTypeView(BankAddActivity activity) {
		return activity.bankTypeView;
	}

	public static LinearLayout getBankTypeLayout(BankAddActivity activity) {
		return activity.bankTypeLayout;
	}

	/**
	 * Both callbacks are created with the field initializers, before onCreate runs. Any view they
	 * read through the getters before linkUiVar has run is null.
	 */
	public CallBack bankListCallback = new BankAddCallBack(this);
	public CallBack bankAddCallback = new BankAddCodeCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstance){
		super.onCreate(savedInstance);
		setContentView(R.layout.user_bankadd_layout);
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar(); 
		bindListener();
		ensureUi();
		// Registered last in onCreate; onDestroy's unregisterReceiver pairs with it. Android
		// throws IllegalArgumentException when unregistering a receiver that was never registered.
		finishReceiver = new BankCategoryReceiver(this);
		registerReceiver(finishReceiver, new IntentFilter("zj360.bank.cateogry"));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(finishReceiver);
	}
	
	@Override
	public void linkUiVar(){
		// The timer is created before the views are looked up, so it exists before any listener
		// that might use it is attached.
		helper = new BankCodeCountDownTimer(BankAddActivity.this);
		ImageView backButton = (ImageView)findViewById(R.id.topbar_back);
		backButton.setOnClickListener(new BankAddBackClickListener(BankAddActivity.this));
		prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		cardNumberEdit = (EditText)findViewById(R.id.accountnumber);
		nameEdit = (EditText)findViewById(R.id.holdername);
		phoneEdit = (EditText)findViewById(R.id.phone);
		smsCodeEdit = (EditText)findViewById(R.id.phone_code);
		bankNameView = (TextView)findViewById(R.id.selectbanks);
		bankTypeView = (TextView)findViewById(2131100353);
		bankTypeLayout = (LinearLayout)findViewById(R.id.bankcategory);
		areaLayout = (LinearLayout)findViewById(R.id.addsamll);
		extraLayout =(LinearLayout) findViewById(R.id.extraGroup);
		submitButton = (Button)findViewById(R.id.submit);
	}
	
	@Override
	public void bindListener(){
		// Listeners are attached only after linkUiVar, since every target view must already be
		// found.
		submitButton.setOnClickListener(new BankAddSubmitClickListener(BankAddActivity.this));
		bankTypeLayout.setOnClickListener(new BankAddHideClickListener(BankAddActivity.this));
		areaLayout.setOnClickListener(new BankAddTypeClickListener(BankAddActivity.this));
		bankTypeView.setOnClickListener(new BankAddCodeClickListener(BankAddActivity.this));
		
		
	}

	@Override
	public void ensureUi(){
		// Runs after linkUiVar, so phoneEdit is set. The field shows whatever mApp.getPreference
		// returns for "local.zj360.phone".
		phoneEdit.setText(mApp.getPreference("local.zj360.phone"));
	}

	
	
}
