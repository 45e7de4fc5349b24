/*
 * Lists the user's bank cards and has a delete confirmation panel. The BanksList is rebuilt in
 * onResume, so the list reloads whenever the screen comes back into view, and ensureUi does
 * nothing. delbank only stores the card id in the public selectedBank field and shows the panel.
 * The panel and its two buttons carry listeners built with this activity, and the public callBack
 * is built the same way.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.list.BanksList;
import com.zj360.app.widget.FLActivity;

import unnamed.BankCardDeleteCallBack;
import unnamed.MybanksBackClickListener;
import unnamed.MybanksDeleteConfirmClickListener;
import unnamed.MybanksHideDialogClickListener;
import unnamed.MybanksNoopClickListener;

public class MybanksActivity extends FLActivity {
	Button leftButton;
	Button rightButton;
	public LinearLayout bankLayout;
	public String selectedBank;
	public BanksList banksList;
	/**
	 * Public and built at field initialization with this activity, so code outside this class can
	 * reach it.
	 */
	public CallBack callBack = new BankCardDeleteCallBack(this);
	private PullToRefreshListView bankListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mybanks);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// 左上角
		ImageButton backButton = (ImageButton) findViewById(R.id.activity_header_back);
		// Attached here rather than in bindListener because the back button is a local variable,
		// not a field.
		backButton.setOnClickListener(new MybanksBackClickListener(this));
		bankListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		// 删除按钮
		leftButton = (Button) findViewById(R.id.left_button);
		rightButton = (Button) findViewById(R.id.right_button);
		// dialog
		bankLayout = (LinearLayout) findViewById(R.id.bank_layout);

	}

	@Override
	public void bindListener() {
		// A click listener makes the panel clickable, so taps on it are consumed instead of
		// reaching views beneath it.
		bankLayout.setOnClickListener(new MybanksNoopClickListener(this));
		leftButton.setOnClickListener(new MybanksHideDialogClickListener(this));
		rightButton.setOnClickListener(new MybanksDeleteConfirmClickListener(this));
	}

	@Override
	public void ensureUi() {

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Recreated on every resume, replacing the instance from the previous resume.
		banksList = new BanksList(bankListView, this);
	}

	/**
	 * Stores the selected id before showing the panel, so anything reading selectedBank after the
	 * panel appears sees this id.
	 */
	public void delbank(String id) {
		selectedBank = id;
		bankLayout.setVisibility(View.VISIBLE);
	}

}
