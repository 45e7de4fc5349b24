/*
 * A form for adding or editing a traveller: name, ID number, phone, and an ID type picked on
 * another screen. The intent's type and id extras choose the mode. Types 1 and 2 always add;
 * otherwise a positive numeric id switches to edit mode and loads the record through
 * Api.viatorInfo into lookupCallBack. The chosen ID type arrives as a zj360.card broadcast,
 * handled by a receiver that lives from onCreate to onDestroy.
 */
package com.zj360.app.people;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Persontype;
import com.zj360.app.widget.FLActivity;

import unnamed.PersonAddSuccessCallBack;
import unnamed.PersonEditSuccessCallBack;
import unnamed.PersonInfoCallBack;
import unnamed.PersonCardReceiver;
import unnamed.PersonAddBackClickListener;
import unnamed.PersonAddCardTypeClickListener;
import unnamed.PersonAddSaveClickListener;

public class PersonAddActivity extends FLActivity {

	/**
	 * Set from the type extra. 1 or 2 forces add mode; any other value, including the default 0,
	 * lets personId decide.
	 */
	int personType;
	private EditText nameEdit;
	private EditText idEdit;
	private EditText telEdit;
	private Button submitButton;
	private TextView titleText;
	private TextView hintText;
	LinearLayout personLayout;
	public String titleHint;
	public String personId;
	public Persontype person;

	/**
	 * These static accessors let the separately defined listener and callback classes read the
	 * private form views through an activity reference.
	 */
	public static EditText getNameEdit(PersonAddActivity activity) {
		return activity.nameEdit;
	}
	
	public static EditText getIdEdit(PersonAddActivity activity) {
		return activity.idEdit;
	}
	
	public static EditText getTelEdit(PersonAddActivity activity) {
		return activity.telEdit;
	}
	
	public static TextView getHintText(PersonAddActivity activity) {
		return activity.hintText;
	}
	

	BroadcastReceiver receiver; // 广播接收
	public CallBack personCallBack = new PersonAddSuccessCallBack(this);
	public CallBack saveCallBack = new PersonEditSuccessCallBack(this);
	CallBack lookupCallBack = new PersonInfoCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_add_layout);
		linkUiVar();
		bindListener();
		ensureUi();
		// 创建广播监听
		// 证件类型在另外一个界面选择，通过广播值的传递
		receiver = new PersonCardReceiver(this);  
		IntentFilter intentFilter = new IntentFilter(); 
		intentFilter.addAction("zj360.card"); 
		registerReceiver(receiver, intentFilter);  
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new PersonAddBackClickListener(PersonAddActivity.this));
		personLayout = (LinearLayout) findViewById(R.id.person_layout);
		nameEdit = (EditText) findViewById(R.id.name_edit);
		idEdit = (EditText) findViewById(R.id.idcard_edit);
		submitButton = (Button) findViewById(R.id.apply);
		telEdit = (EditText) findViewById(R.id.tel);
		titleText = (TextView) findViewById(R.id.title);
		// hintText is bound to the view with id date.
		hintText = (TextView) findViewById(R.id.date);
	}

	@Override
	public void bindListener() {
		submitButton.setOnClickListener(new PersonAddSaveClickListener(PersonAddActivity.this));
		// Tapping the ID type row goes through PersonAddCardTypeClickListener, and the chosen type
		// comes back later as a zj360.card broadcast.
		personLayout.setOnClickListener(new PersonAddCardTypeClickListener(PersonAddActivity.this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		personType = intent.getIntExtra("type", 0);
		personId = intent.getStringExtra("id");
		String id = MsStringUtils.str2int(personId) + "";
		if (personType == 1 || personType == 2) {
			// 新增
			titleText.setText("新增旅客");
		} else {
			// Edit mode needs an id that str2int turns into a positive number, e.g. "12". A null
			// id, or one that gives 0 or less, stays in add mode with the layout's default button
			// text.
			if (personId != null && MsStringUtils.str2int(personId)>0) {
				// 修改
				showLoadingLayout("努力加载中...");
				// The loading layout is shown before the request so the form is covered while the
				// traveller's record loads into lookupCallBack.
				new Api(lookupCallBack, mApp).viatorInfo(personId);
				titleText.setText("修改旅客信息");
				submitButton.setText("提交修改");
			} else {
				// 新增
				titleText.setText("新增旅客");
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
