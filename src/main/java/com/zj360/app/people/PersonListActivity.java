/*
 * Shows the saved travellers from Api.viatorList, either for picking passengers (intent type 1 or
 * 2) or for managing the list. ensureUi hides the content behind a loading layout, resets the two
 * working lists, reads the type, starts in mode 10 and requests the list into listCallBack.
 * setPeople then rebuilds the rows from Persontype data, with listType and mode deciding which row
 * icons show. Static accessors let the separately defined listener and callback classes read and
 * change these values. A receiver for zj360.card.ADD is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.zj360.app.people;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Person;
import com.zj360.app.type.Persontype;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PersonListCallBack;
import unnamed.PersonItemClickListener;
import unnamed.PersonDeleteCallBack;
import unnamed.PersonListRefreshReceiver;
import unnamed.PersonListBackClickListener;
import unnamed.PersonListNoopClickListener;
import unnamed.PersonListHideClickListener;
import unnamed.PersonDeleteClickListener;
import unnamed.PersonListAddClickListener;
import unnamed.PersonListEditClickListener;

public class PersonListActivity extends FLActivity {
	public ScrollView scrollView;
	private LinearLayout headerLayout;
	public LinearLayout personLayout;
	private LinearLayout listLayout;
	private LayoutInflater inflater;
	private ArrayList<Person> persons;
	private ArrayList<Person> selectedPersons;
	private TextView titleText;
	private TextView addText;
	public int pageIndex = 0;
	BroadcastReceiver receiver;
	/**
	 * Both callbacks hold this activity, and listCallBack receives the list requested in ensureUi.
	 */
	public CallBack listCallBack = new PersonListCallBack(this);
	public CallBack refreshCallBack = new PersonDeleteCallBack(this);
	private Button editButton;
	private int listType;
	private int mode; // 10 或 9，决定列表项图标的显示
	
	/**
	 * These static accessors expose the private edit button, list type and mode to the listener
	 * and callback classes built with this activity.
	 */
	public static Button getEditButton(PersonListActivity activity) {
		return activity.editButton;
	}
	
	public static int getListType(PersonListActivity activity) {
		return activity.listType;
	}
	
	/**
	 * Changing mode only stores the value; rows already on screen keep their icons until setPeople
	 * runs again.
	 */
	public static void setMode(PersonListActivity activity,int mode) {
		activity.mode = mode;
	}
	
	public static int getMode(PersonListActivity activity) {
		return activity.mode;
	}
	
	View emptyView;
	Button addButton;
	Button editModeButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_list_layout);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		receiver = new PersonListRefreshReceiver(this);
		// The receiver listens only for zj360.card.ADD, and it is unregistered in onDestroy.
		registerReceiver(receiver, new IntentFilter("zj360.card.ADD"));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}
	
	/**
	 * 链接ui变量
	 */
	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new PersonListBackClickListener(PersonListActivity.this));
		scrollView = (ScrollView) findViewById(R.id.content);
		emptyView = findViewById(R.id.empty);
		headerLayout = (LinearLayout) findViewById(R.id.header);
		listLayout = (LinearLayout) findViewById(R.id.list);
		editButton = (Button) findViewById(R.id.edit);
		titleText = (TextView) findViewById(R.id.title);
		addText = (TextView) findViewById(R.id.add);
		addButton = (Button) findViewById(R.id.button_left);
		editModeButton = (Button) findViewById(R.id.button_right);
		personLayout = (LinearLayout) findViewById(R.id.contet);
	}
	
	/**
	 * 监听器绑定
	 */
	@Override
	public void bindListener () {
		personLayout.setOnClickListener(new PersonListNoopClickListener(PersonListActivity.this));
		addButton.setOnClickListener(new PersonListHideClickListener(PersonListActivity.this));
		editModeButton.setOnClickListener(new PersonDeleteClickListener(PersonListActivity.this));
		headerLayout.setOnClickListener(new PersonListAddClickListener(PersonListActivity.this));
		editButton.setOnClickListener(new PersonListEditClickListener(PersonListActivity.this));
	}
	
	/**
	 * 处理ui
	 */
	@Override
	public void ensureUi() {
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// Both working lists are recreated on every ensureUi call, dropping any earlier contents.
		persons = new ArrayList<Person>();
		selectedPersons = new ArrayList<Person>();
		Intent intent = getIntent();
		listType = intent.getIntExtra("type", 0);
		// Types 1 and 2 set the same texts; any other type keeps the layout's own title and add
		// text.
		if (listType == 1 ) {
			titleText.setText("选择旅客");
			addText.setText("新增旅客");
		} else if (listType == 2) {
			titleText.setText("选择旅客");
			addText.setText("新增旅客");
		} 
		// Every load starts in mode 10, with the edit button visible and showing 编辑.
		mode = 10;
		editButton.setText("编辑");
		editButton.setVisibility(View.VISIBLE);
		new Api(listCallBack, mApp).viatorList();
	}
	
	/**
	 * 设置人员列表
	 */
	public void setPeople(ArrayList<Persontype> data) {
		// Clearing first means each call rebuilds the whole list. The empty view is only ever
		// hidden here, so an empty list leaves it as the layout defines it.
		listLayout.removeAllViews();
		if (data.size() != 0) {
			emptyView.setVisibility(View.GONE);
		}
		for (int i = 0; i < data.size(); i++) {
			View v = inflater.inflate(R.layout.person_list_item, null);
			TextView nameText = (TextView) v.findViewById(R.id.name);
			TextView idText = (TextView) v.findViewById(R.id.code);
			ImageView selectLeftIcon = (ImageView) v.findViewById(R.id.ricon_left);
			ImageView selectRightIcon = (ImageView) v.findViewById(R.id.ricon_right);
			LinearLayout itemLayout = (LinearLayout) v.findViewById(R.id.item);
			nameText.setText(data.get(i).name + "    " + data.get(i).tel );
			// The category codes 0, 1, 4, 5 and 9 are the ids CardTypeAcivity offers; any other
			// code leaves idText as inflated.
			if (data.get(i).category.equals("0")) {
				idText.setText("身份证    " + data.get(i).no);
			} else if (data.get(i).category.equals("1")) {
				idText.setText("护照    " + data.get(i).no);
			} else if (data.get(i).category.equals("4")) {
				idText.setText("港澳通行证   " + data.get(i).no);
			} else if (data.get(i).category.equals("5")) {
				idText.setText("台胞证    " + data.get(i).no);
			} else if (data.get(i).category.equals("9")) {
				idText.setText("其他   " + data.get(i).no);
			}
			// In pick mode (type 1 or 2), mode 10 hides both icons and mode 9 shows only the left
			// one. Otherwise mode 10 shows only the right icon and mode 9 only the left one. A
			// mode other than 9 or 10 hides both icons in pick mode and leaves the inflated state
			// in manage mode.
			if (listType == 1 || listType == 2) {
				selectLeftIcon.setVisibility(View.GONE);
				selectRightIcon.setVisibility(View.GONE);
				if (mode == 10) {
					selectLeftIcon.setVisibility(View.GONE);
					selectRightIcon.setVisibility(View.GONE);
				} else if (mode == 9) {
					selectLeftIcon.setVisibility(View.VISIBLE);
					selectRightIcon.setVisibility(View.GONE);
				}
			} else {
				if (mode == 10) {
					selectLeftIcon.setVisibility(View.GONE);
					selectRightIcon.setVisibility(View.VISIBLE);
				} else if (mode == 9) {
					selectLeftIcon.setVisibility(View.VISIBLE);
					selectRightIcon.setVisibility(View.GONE);
				}
			}
			// The listener gets the whole data list and the row index i, so it can look up that
			// row's traveller when the row is clicked.
			itemLayout.setOnClickListener(new PersonItemClickListener(PersonListActivity.this,data,i));
			listLayout.addView(v);
		}
	}
}
