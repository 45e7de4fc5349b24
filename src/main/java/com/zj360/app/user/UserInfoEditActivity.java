/*
 * Edits the user's profile: avatar, nickname, phone, signature, sex and address, with a bottom
 * popup that holds two photo buttons. ensureUi shows a loading layout and requests the user info
 * through userInfoCallBack, which is built with this activity. After setup, a broadcast receiver
 * is registered for the province, city and area actions; the static region setters and getters are
 * available to it and to the other outside classes, and onDestroy unregisters it. The upload, save
 * and sex callbacks are also created at construction with this activity, and getPrefs exposes the
 * private preferences.
 */
package com.zj360.app.user;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.RoundAngleImageView;

import unnamed.UserInfoLoadCallback;
import unnamed.EditModeOnListener;
import unnamed.AvatarDialogTwoListener;
import unnamed.AvatarDialogThreeListener;
import unnamed.UserInfoSaveListener;
import unnamed.RegionBroadcastReceiver;
import unnamed.AvatarUploadCallback;
import unnamed.AvatarSaveCallback;
import unnamed.UserInfoSaveCallback;
import unnamed.InfoEditBackListener;
import unnamed.CountrySelectListener;
import unnamed.SexMaleListener;
import unnamed.SexFemaleListener;
import unnamed.PopupEmptyClickListener;

/**
 * 个人资料编辑
 */
public class UserInfoEditActivity extends FLActivity {
	
	public RoundAngleImageView avatarImage;
	public LinearLayout popupLayout;
	/**
	 * Any code that shows the popup must set this to false; otherwise the back key closes the page
	 * instead of hiding the popup.
	 */
	public boolean popupShowing = true;			//为 true 时弹出框未显示，返回键直接关闭页面
	public boolean editable = true;
	Button photoCameraButton;
	Button photoAlbumButton;
	/**
	 * The sex button currently drawn as selected. ensureUi starts it at maleButton, and setSex
	 * swaps it.
	 */
	Button selectedSexButton;
	public Button maleButton;
	public Button femaleButton;
	Button cancelButton;
	public EditText nicknameEdit;
	public EditText phoneEdit;
	public EditText signatureEdit;
	public ScrollView scrollView;
	LinearLayout nicknameLayout;
	public TextView addressText;
	LinearLayout addressLayout;
	LinearLayout birthLayout;
	
	public UserResponse userInfo;
	
	BroadcastReceiver regionReceiver = null;

	/**
	 * The indexes start at 0 and the names at an empty string until the setters change them.
	 */
	private int provinceIndex; // 要设置的省的索引
	private int cityIndex; // 要设置的市的索引
	private int areaIndex; // 要设置的区的索引
	private String provinceName = ""; // 要设置的省的名称
	private String cityName = ""; // 要设置的市的名称
	private String areaName = ""; // 要设置的区的名称
	
	ImageButton backButton;
	
	private SharedPreferences prefs;
	
	public CallBack userInfoCallBack = new UserInfoLoadCallback(this);
	
	public CallBack uploadCallBack = new AvatarUploadCallback(this);
	
	public CallBack saveCallBack = new AvatarSaveCallback(this);
	
	public CallBack sexCallBack = new UserInfoSaveCallback(this);
	
	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_info_edit);
		
		linkUiVar();
		bindListener();
		ensureUi();
		
		// The receiver stays registered from here until onDestroy, so region broadcasts reach this
		// screen even while it is paused.
		regionReceiver = new RegionBroadcastReceiver(UserInfoEditActivity.this);
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("to.set.prov");
        mFilter.addAction("to.set.city");
        mFilter.addAction("to.set.area");
        registerReceiver(regionReceiver, mFilter);
	}

	@Override
	public void linkUiVar() {
		avatarImage = (RoundAngleImageView) findViewById(R.id.user_info_avatar_img);
		popupLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		photoCameraButton = (Button) findViewById(R.id.leftButton);
		photoAlbumButton = (Button) findViewById(R.id.rightButton);
		nicknameLayout = (LinearLayout) findViewById(R.id.user_info_nickname_layout);
		addressLayout = (LinearLayout) findViewById(R.id.user_info_address_layout);
		
		prefs = getSharedPreferences("user", Activity.MODE_PRIVATE);
		
		maleButton = (Button) findViewById(R.id.user_info_male_btn);
		femaleButton = (Button) findViewById(R.id.user_info_female_btn);
		
		cancelButton = (Button) findViewById(R.id.toolbar_right_btn);
		
		nicknameEdit = (EditText) findViewById(R.id.user_info_nickname_edittext);
		phoneEdit = (EditText) findViewById(R.id.user_info_phone_edittext);
		signatureEdit = (EditText) findViewById(R.id.user_info_signature_edittext);
		
		birthLayout = (LinearLayout) findViewById(R.id.user_info_birth_layout);
		
		addressText = (TextView) findViewById(R.id.user_info_address_edittext);
		
		backButton = (ImageButton) findViewById(R.id.toolbar_left_imgbtn);
		
		scrollView = (ScrollView) findViewById(R.id.toolbar_scrollview);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new InfoEditBackListener(UserInfoEditActivity.this));

		birthLayout.setOnClickListener(new CountrySelectListener(UserInfoEditActivity.this));

		nicknameLayout.setOnClickListener(new SexMaleListener(UserInfoEditActivity.this));

		addressLayout.setOnClickListener(new SexFemaleListener(UserInfoEditActivity.this));
		popupLayout.setOnClickListener(new PopupEmptyClickListener(UserInfoEditActivity.this));
		
		avatarImage.setOnClickListener(new EditModeOnListener(UserInfoEditActivity.this));
		
		photoCameraButton.setOnClickListener(new AvatarDialogTwoListener(UserInfoEditActivity.this));
		
		photoAlbumButton.setOnClickListener(new AvatarDialogThreeListener(UserInfoEditActivity.this));
		
		cancelButton.setOnClickListener(new UserInfoSaveListener(UserInfoEditActivity.this));
	}

	@Override
	public void ensureUi() {
		// Male is the starting value, so the first setSex call has a previous button whose
		// background it resets.
		selectedSexButton = maleButton;

		((FLActivity)mActivity).showLoadingLayout("努力加载中...");
		new Api(userInfoCallBack, mApp).getUserInfo();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The getRepeatCount check acts only on the first key-down, so holding back does not close
		// the page or toggle the popup repeatedly.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (popupShowing) {
				mActivity.finish();
			} else {
				popupShowing = true;
				popupLayout.setVisibility(View.GONE);
			}
		}
		// Returns true for every key code, not only back, so the base class never gets key-down
		// events from this screen.
		return true;
	}

	public static SharedPreferences getPrefs(UserInfoEditActivity activity) {
		return activity.prefs;
	}

	public static void setProvinceIndex(UserInfoEditActivity activity, int i) {
		activity.provinceIndex = i;
	}

	public static int getProvinceIndex(UserInfoEditActivity activity) {
		return activity.provinceIndex;
	}

	public static void setCityIndex(UserInfoEditActivity activity, int i) {
		activity .cityIndex=i;
	}

	public static void setAreaIndex(UserInfoEditActivity activity, int i) {
		activity . areaIndex=i;
	}

	public static int getCityIndex(UserInfoEditActivity activity) {
		return activity.cityIndex;
	}

	public static int getAreaIndex(UserInfoEditActivity activity) {
		return activity.areaIndex;
	}

	public static void setProvinceName(UserInfoEditActivity activity, String s) {
		activity.provinceName=s;
	}

	public static void setCityName(UserInfoEditActivity activity, String name) {
		activity.cityName=name;
	}

	public static String getProvinceName(UserInfoEditActivity activity) {
		return activity.provinceName;
	}

	public static void setAreaName(UserInfoEditActivity activity, String name) {
		activity.areaName=name;
	}

	public static String getCityName(UserInfoEditActivity activity) {
		return activity.cityName;
	}

	public static String getAreaName(UserInfoEditActivity activity) {
		return activity.areaName;
	}

	/**
	 * Resets the old button to sex_normal and draws the new one as sex_selected. For example,
	 * pressing female while male is selected turns male to normal and female to selected. The
	 * argument must not be null, because its background is set without a check.
	 */
	public void setSex(Button button) {
		if (selectedSexButton != null) {
			selectedSexButton.setBackgroundResource(R.drawable.sex_normal);
		}
		selectedSexButton = button;
		selectedSexButton.setBackgroundResource(R.drawable.sex_selected);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call in onCreate; Android throws IllegalArgumentException
		// if a receiver that is not registered is unregistered.
		unregisterReceiver(regionReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
