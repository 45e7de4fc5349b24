/*
 * Collects a phone number, a verification code and a new password entered twice, for the
 * forgotten-password flow. Each control gets a listener built with this activity. The countdown
 * timer and the "user" SharedPreferences are private, so outside listeners and callbacks reach
 * them through the static getHelper and getPrefs. The two CallBack fields are created with the
 * activity at construction, before onCreate, so they already exist when a listener starts a
 * request. ensureUi and onResume add nothing beyond the base class.
 */
package com.zj360.app.user;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.ForgetPwdCodeCallback;
import unnamed.ForgetPwdResetCallback;
import unnamed.ForgetPwdBackListener;
import unnamed.ForgetPwdHideTipListener;
import unnamed.ForgetPwdNoOpListener;
import unnamed.ForgetPwdSendCodeListener;
import unnamed.ForgetPwdSubmitListener;
import unnamed.ForgetPwdCountdownTimer;

/**
 * 忘记密码
 */
public class UserForgetPwdActivity extends FLActivity {

	public TextView titleText;
	public EditText phoneEdit;
	public EditText codeEdit;
	public EditText passwordEdit;
	public EditText confirmEdit;
	/**
	 * Assigned in linkUiVar, so getHelper returns null if it is called before onCreate.
	 */
	private ForgetPwdCountdownTimer helper;
	private SharedPreferences prefs;
	public LinearLayout submitLayout;
	Button submitButton;
	Button sendCodeButton;
	
	public CallBack forgetCallBack = new ForgetPwdCodeCallback(this);

	public CallBack sendCodeCallBack = new ForgetPwdResetCallback(this);
	
	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_forget_pwd);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageButton backButton = (ImageButton) findViewById(R.id.toolbar_left_imgbtn);
		backButton.setOnClickListener(new ForgetPwdBackListener(UserForgetPwdActivity.this));
		
		titleText = (TextView) findViewById(R.id.toolbar_right_textview);
		
		phoneEdit = (EditText) findViewById(R.id.forgetpwd_phone_edittext);
		codeEdit = (EditText) findViewById(R.id.forgetpwd_code_edittext);
		passwordEdit = (EditText) findViewById(R.id.forgetpwd_password_edittext);
		confirmEdit = (EditText) findViewById(R.id.forgetpwd_repassword_edittext);
		// The timer is built before bindListener runs, so no listener can reach it while it is
		// still null.
		helper = new ForgetPwdCountdownTimer(UserForgetPwdActivity.this);
		submitLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		submitButton = (Button) findViewById(R.id.forgetpwd_submit_btn);
		
		// The sign-in, share and profile screens in this package open the same "user" preference
		// file, so values written here are visible to them.
		prefs = getSharedPreferences("user", Activity.MODE_PRIVATE);
		
		sendCodeButton = (Button) findViewById(R.id.toolbar_right_btn);
	}

	@Override
	public void bindListener() {
		submitButton.setOnClickListener(new ForgetPwdHideTipListener(UserForgetPwdActivity.this));

		submitLayout.setOnClickListener(new ForgetPwdNoOpListener(UserForgetPwdActivity.this));

		// The toolbar text view and the toolbar button each get a separate listener; which request
		// each one starts depends on that listener class.
		titleText.setOnClickListener(new ForgetPwdSendCodeListener(UserForgetPwdActivity.this));

		sendCodeButton.setOnClickListener(new ForgetPwdSubmitListener(UserForgetPwdActivity.this));
	}

	@Override
	public void ensureUi() {
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	public static ForgetPwdCountdownTimer getHelper(UserForgetPwdActivity activity) {
		return activity.helper;
	}

	/**
	 * Returns the preferences opened in linkUiVar; null before onCreate.
	 */
	public static SharedPreferences getPrefs(UserForgetPwdActivity activity) {
		return activity.prefs;
	}

}
