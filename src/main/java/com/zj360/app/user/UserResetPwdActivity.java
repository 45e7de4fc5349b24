/*
 * Collects a phone number, a code and a new password entered twice, using the same forgetpwd_ view
 * ids as the forgot-password screen but with its own layout, listeners and countdown timer, and no
 * preferences. The listeners and both callbacks are built with this activity; the private timer is
 * reached through getHelper. ensureUi and onResume add nothing beyond the base class.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.ResetPwdSuccessCallback;
import unnamed.ResetPwdCallBack;
import unnamed.ResetPwdBackClickListener;
import unnamed.ResetPwdHideTipClickListener;
import unnamed.ResetPwdEmptyClickListener;
import unnamed.ResetPwdGetCodeClickListener;
import unnamed.ResetPwdSubmitClickListener;
import unnamed.ResetPwdCountDownTimer;

/**
 * 重置密码
 */
public class UserResetPwdActivity extends FLActivity {

	public TextView titleText;
	public EditText phoneEdit;
	public EditText codeEdit;
	public EditText passwordEdit;
	public EditText confirmEdit;
	private ResetPwdCountDownTimer helper;
	public LinearLayout submitLayout;
	Button submitButton;
	Button sendCodeButton;
	
	/**
	 * Field initializers, so both callbacks exist before onCreate and hold this activity.
	 */
	public CallBack resetCallBack = new ResetPwdSuccessCallback(this);
	
	public CallBack sendCodeCallBack = new ResetPwdCallBack(this);
	
	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_reset_pwd);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageButton backButton = (ImageButton) findViewById(R.id.toolbar_left_imgbtn);
		backButton.setOnClickListener(new ResetPwdBackClickListener(UserResetPwdActivity.this));
		
		titleText = (TextView) findViewById(R.id.toolbar_right_textview);
		
		phoneEdit = (EditText) findViewById(R.id.forgetpwd_phone_edittext);
		codeEdit = (EditText) findViewById(R.id.forgetpwd_code_edittext);
		passwordEdit = (EditText) findViewById(R.id.forgetpwd_password_edittext);
		confirmEdit = (EditText) findViewById(R.id.forgetpwd_repassword_edittext);
		// The timer is created before bindListener, so it already exists when any listener can
		// fire.
		helper = new ResetPwdCountDownTimer(UserResetPwdActivity.this);
		submitLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		submitButton = (Button) findViewById(R.id.forgetpwd_submit_btn);
		
		// The send button is looked up by resetpwd_send_btn here, while the forgot-password screen
		// uses toolbar_right_btn.
		sendCodeButton = (Button) findViewById(R.id.resetpwd_send_btn);
	}

	@Override
	public void bindListener() {
		submitButton.setOnClickListener(new ResetPwdHideTipClickListener(UserResetPwdActivity.this));

		submitLayout.setOnClickListener(new ResetPwdEmptyClickListener(UserResetPwdActivity.this));

		titleText.setOnClickListener(new ResetPwdGetCodeClickListener(UserResetPwdActivity.this));

		sendCodeButton.setOnClickListener(new ResetPwdSubmitClickListener(UserResetPwdActivity.this));
	}

	@Override
	public void ensureUi() {
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	public static ResetPwdCountDownTimer getHelper(UserResetPwdActivity activity) {
		return activity.helper;
	}

}
