/*
 * Form to change the bound phone number, using the current phone, a verification code, the new
 * phone and a password. The four EditText fields and codeText are public, and two callbacks built
 * with this activity take the send-code and submit replies. A countdown timer per activity and the
 * "user" SharedPreferences are private, but static getters expose them to classes outside this
 * file. A panel found by the bank_layout id has its own listener.
 */
package com.zj360.app.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.ChangePhoneBackClickListener;
import unnamed.ChangePhoneCountDownTimer;
import unnamed.ChangePhoneNoopListener;
import unnamed.ChangePhoneSendCodeCallBack;
import unnamed.ChangePhoneSendCodeListener;
import unnamed.ChangePhoneSubmitCallBack;
import unnamed.ChangePhoneSubmitListener;
import unnamed.ChangePhoneTipCloseListener;

public class UserChangePhoneActivity extends FLActivity {

	Button sendCodeButton;
	Button submitButton;
	public EditText codeEdit, phoneEdit, newPhoneEdit, passwordEdit;
	public TextView codeText;
	/**
	 * Created in linkUiVar, so it is null until onCreate has reached that point.
	 */
	private ChangePhoneCountDownTimer countdownTimer;
	public LinearLayout layout;
	private SharedPreferences prefs;
	public CallBack sendCodeCallBack = new ChangePhoneSendCodeCallBack(this);
	public CallBack submitCallBack = new ChangePhoneSubmitCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_change_phone);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView backButton = (ImageView) findViewById(R.id.activity_header_back);
		backButton.setOnClickListener(new ChangePhoneBackClickListener(this));
		codeText = (TextView) findViewById(R.id.code_text);
		phoneEdit = (EditText) findViewById(R.id.txt_now_phone);
		codeEdit = (EditText) findViewById(R.id.txt_check_code);
		newPhoneEdit = (EditText) findViewById(R.id.txt_new_phone);
		passwordEdit = (EditText) findViewById(R.id.txt_password);
		// Built after the text views are found, with this activity as its only argument.
		countdownTimer = new ChangePhoneCountDownTimer(this);
		layout = (LinearLayout) findViewById(R.id.bank_layout);
		sendCodeButton = (Button) findViewById(R.id.send_btn);
		submitButton = (Button) findViewById(R.id.btn_submit);
		prefs = getSharedPreferences("user", MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		// send_btn gets the tip-close listener, while the send-code listener goes on codeText two
		// lines below.
		sendCodeButton.setOnClickListener(new ChangePhoneTipCloseListener(this));
		layout.setOnClickListener(new ChangePhoneNoopListener(this));
		codeText.setOnClickListener(new ChangePhoneSendCodeListener(this));
		submitButton.setOnClickListener(new ChangePhoneSubmitListener(this));
	}

	@Override
	public void ensureUi() {

	}

	/**
	 * A static accessor that takes the activity explicitly and returns its private timer; it
	 * returns null if called before linkUiVar.
	 */
	public static ChangePhoneCountDownTimer getCountdownTimer(UserChangePhoneActivity activity) {
		return activity.countdownTimer;
	}

	/**
	 * Same pattern for the private "user" preferences opened in linkUiVar.
	 */
	public static SharedPreferences getPrefs(UserChangePhoneActivity activity) {
		return activity.prefs;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
