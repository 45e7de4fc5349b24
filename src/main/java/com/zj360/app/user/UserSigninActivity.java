/*
 * Login screen with phone and password fields and three buttons. Each button is handled by a
 * listener built with this activity, and a receiver for the "zj360.pwd" action is registered after
 * setup and removed in onDestroy. The "type" extra of the launching intent decides whether the
 * back button is visible. loginCallBack is built with the activity at construction, and getPrefs
 * gives outside classes the "user" preferences.
 */
package com.zj360.app.user;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.SigninCallBack;
import unnamed.SigninBackClickListener;
import unnamed.SigninToSignupClickListener;
import unnamed.SigninToResetClickListener;
import unnamed.SigninLoginClickListener;
import unnamed.SigninPwdReceiver;

/**
 * 登录
 */
public class UserSigninActivity extends FLActivity {

	public EditText phoneEdit;
	public EditText pwdEdit;
	Button loginButton;
	Button registerButton;
	Button forgetButton;
	ImageButton backButton;
	
	/**
	 * 为 0 时隐藏返回按钮，否则显示
	 */
	public int type;

	private SharedPreferences prefs;

	public CallBack loginCallBack = new SigninCallBack(UserSigninActivity.this);

	/**
	 * Null until onCreate assigns it; onDestroy relies on that assignment when it unregisters.
	 */
	BroadcastReceiver pwdReceiver = null;

	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_signin);

		linkUiVar();
		bindListener();
		ensureUi();

		pwdReceiver = new SigninPwdReceiver(UserSigninActivity.this);
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("zj360.pwd");
		registerReceiver(pwdReceiver, mFilter);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.toolbar_left_imgbtn);
		phoneEdit = (EditText) findViewById(R.id.user_info_nickname_edittext);
		pwdEdit = (EditText) findViewById(R.id.user_info_layout_pwd);

		loginButton = (Button) findViewById(R.id.user_info_layout_login_btn);
		registerButton = (Button) findViewById(R.id.user_info_layout_register_btn);

		forgetButton = (Button) findViewById(R.id.user_info_layout_refist);

		prefs = getSharedPreferences("user", Activity.MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SigninBackClickListener(UserSigninActivity.this));

		loginButton.setOnClickListener(new SigninToSignupClickListener(UserSigninActivity.this));

		registerButton.setOnClickListener(new SigninToResetClickListener(UserSigninActivity.this));

		forgetButton.setOnClickListener(new SigninLoginClickListener(UserSigninActivity.this));
	}

	

	
	@Override
	public void ensureUi() {
		// With no "type" extra the default 0 hides the back button. For example, a launch with
		// type 1 shows it. The value stays in the public field for other classes to read.
		type = getIntent().getIntExtra("type", 0);
		if (type == 0) {
			backButton.setVisibility(View.GONE);
		} else {
			backButton.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Pairs with the registration in onCreate. A second unregister, or one without a matching
		// register, throws IllegalArgumentException.
		unregisterReceiver(pwdReceiver);
	}

	public static SharedPreferences getPrefs(UserSigninActivity activity) {
		return activity.prefs;
	}

}
