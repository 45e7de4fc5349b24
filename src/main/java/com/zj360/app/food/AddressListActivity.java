/*
 * Shows the user's delivery contacts in a pull-to-refresh list built by AddressList, and the
 * intent's "address_type" extra chooses the listing mode. A broadcast receiver for action
 * "zj360.user.address" is registered in onCreate and removed in onDestroy. delAddress stores the
 * row to delete and shows a mask layer whose buttons carry the follow-up.
 */
package com.zj360.app.food;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.list.AddressList;
import com.zj360.app.widget.FLActivity;

import unnamed.DeleteAddressCallBack;
import unnamed.AddressRefreshReceiver;
import unnamed.EmptyClickListener2;
import unnamed.HideDialogClickListener2;
import unnamed.ConfirmDeleteClickListener;
import unnamed.FinishClickListener3;
import unnamed.EditToggleClickListener;

//收货人信息,用户，收货人
public class AddressListActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.address_list_activity);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
		// Created after ensureUi, so addressList is already built when the receiver is registered.
		addressReceiver=new AddressRefreshReceiver(this);
		IntentFilter addressFilter = new IntentFilter();
		addressFilter.addAction("zj360.user.address");
		registerReceiver(addressReceiver, addressFilter);
	}
	private ImageButton backButton;
	private PullToRefreshListView listView;
	private Button addButton;
	private TextView titleText;

	private BroadcastReceiver addressReceiver;

	@Override
	public void linkUiVar() {
		backButton=(ImageButton) findViewById(R.id.icon_back);
		listView=(PullToRefreshListView) findViewById(R.id.address_list);
		addButton=(Button) findViewById(R.id.address_add);
		titleText=(TextView) findViewById(R.id.text_title);
		filterButton=(Button) findViewById(R.id.filter_button);
		sortButton=(Button) findViewById(R.id.sort_button);
		maskLayout = (LinearLayout) findViewById(R.id.address_del_mask);
	}

	@Override
	public void bindListener() {
		maskLayout.setOnClickListener(new EmptyClickListener2(this));
		filterButton.setOnClickListener(new HideDialogClickListener2(this));
		sortButton.setOnClickListener(new ConfirmDeleteClickListener(this));
		backButton.setOnClickListener(new FinishClickListener3(this));
		addButton.setOnClickListener(new EditToggleClickListener(this));
	}

	public static Button getAddButton(AddressListActivity addressListActivity) {
		return addressListActivity.addButton;
	}
	
	
	public AddressList addressList;
	/**
	 * Created at construction with this activity, so it exists before onCreate runs.
	 */
	public CallBack listCallBack = new DeleteAddressCallBack(this);
	/**
	 * Listing mode from the intent; 0 when the extra is missing.
	 */
	int addressType=0;
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Removes the receiver registered in onCreate; both calls use the same object, so they
		// pair one to one.
		unregisterReceiver(addressReceiver);
	}

	@Override
	public void ensureUi() {
		addressList = new AddressList(listView, this);
		Intent intent=this.getIntent();
		addressType=intent.getIntExtra("address_type", 0);
		// Modes 1 and 3 retitle the screen and hide the add button, then call byType with 3 and
		// again with the mode itself; other modes get only the second call.
		if(addressType==1||addressType==3){
			titleText.setText("选择收货人地址");
			addButton.setVisibility(View.GONE);
			addressList.byType(3);
		}
		addressList.byType(addressType);
	}
	 Button filterButton;
	 Button sortButton;
	public LinearLayout maskLayout;
	public int position;
	/**
	 * Keeps the index in a public field and shows the mask; nothing is deleted here.
	 */
	public void delAddress(int position){
		this.position=position;
		maskLayout.setVisibility(View.VISIBLE);
	}
}
