/*
 * Second login screen that uses the same layout as UserSigninActivity but never looks up the back
 * button or reads an intent extra. The three buttons get their own listener classes built with
 * this activity, and loginCallBack is created at construction. A receiver for "zj360.pwd" is
 * registered after setup and unregistered in onDestroy; the first login screen registers for the
 * same action, so when both are alive each gets the broadcast. ensureUi is empty.
 */
package com.zj360.app.user;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.Signin2CallBack;
import unnamed.Signin2ToSignupClickListener;
import unnamed.Signin2ToResetClickListener;
import unnamed.Signin2LoginClickListener;
import unnamed.Signin2PwdReceiver;

/**
 * 登录
 */
public class UserSigninActivity2 extends FLActivity {

	public EditText phoneEdit;
	public EditText pwdEdit;
	Button loginButton;
	Button registerButton;
	Button forgetButton;
	
	private SharedPreferences prefs;
	
	public CallBack loginCallBack = new Signin2CallBack(UserSigninActivity2.this);
	
	BroadcastReceiver pwdReceiver = null;
	
	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_signin);
		
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered after the views are found, so the receiver can use the edit fields as soon as
		// a broadcast arrives.
		pwdReceiver = new Signin2PwdReceiver(UserSigninActivity2.this);
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("zj360.pwd");
        registerReceiver(pwdReceiver, mFilter);
	}

	@Override
	public void linkUiVar() {
		phoneEdit = (EditText) findViewById(R.id.user_info_nickname_edittext);
		pwdEdit = (EditText) findViewById(R.id.user_info_layout_pwd);
		
		loginButton = (Button) findViewById(R.id.user_info_layout_login_btn);
		registerButton = (Button) findViewById(R.id.user_info_layout_register_btn);
		
		forgetButton = (Button) findViewById(R.id.user_info_layout_refist);
		
		prefs = getSharedPreferences("user", Activity.MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		loginButton.setOnClickListener(new Signin2ToSignupClickListener(UserSigninActivity2.this));

		registerButton.setOnClickListener(new Signin2ToResetClickListener(UserSigninActivity2.this));

		forgetButton.setOnClickListener(new Signin2LoginClickListener(UserSigninActivity2.this));
	}

	

	@Override
	public void ensureUi() {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        
        // Pairs with the registerReceiver in onCreate; removing it keeps the receiver from
        // outliving the activity.
        unregisterReceiver(pwdReceiver);
    }

	public static SharedPreferences getPrefs(UserSigninActivity2 activity) {
		return activity.prefs;
	}
	
}
