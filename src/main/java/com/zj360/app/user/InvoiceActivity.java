/*
 * Lists the user's invoice titles and has a delete confirmation panel. linkUiVar finds the views
 * and attaches the back listener at once. bindListener then wires the panel, its two buttons and
 * the add button. onResume rebuilds the InvoiceList every time the screen comes to the front, then
 * picks the list type from the intent. delbank puts the chosen id in the public selectedBank field
 * and shows the panel, whose buttons carry listeners built with this activity.
 */
package com.zj360.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.list.InvoiceList;
import com.zj360.app.widget.FLActivity;

import unnamed.InvoiceBackClickListener;
import unnamed.InvoiceDeleteCallBack;
import unnamed.InvoiceDeleteConfirmClickListener;
import unnamed.InvoiceEditToggleClickListener;
import unnamed.InvoiceHideDialogClickListener;
import unnamed.InvoiceNoopClickListener;

public class InvoiceActivity extends FLActivity {
	Button leftButton;
	Button rightButton;
	public LinearLayout invoiceLayout;
	public String selectedBank;
	public InvoiceList invoiceList;
	public int status = 0;
	/**
	 * Read again from the intent's "type" extra on every resume, 0 if absent.
	 */
	int type = 0;
	public CallBack callBack = new InvoiceDeleteCallBack(this);
	private PullToRefreshListView invoiceListView;
	private Button addButton;
	TextView titleText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invoice);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// 左上角
		ImageButton backButton = (ImageButton) findViewById(R.id.activity_header_back);
		backButton.setOnClickListener(new InvoiceBackClickListener(this));
		// 添加按钮
		addButton = (Button) findViewById(R.id.activity_btn_right);
		invoiceListView = (PullToRefreshListView) findViewById(R.id.fill_body);
		// 标题
		titleText = (TextView) findViewById(R.id.activity_header_title);
		// 删除按钮
		leftButton = (Button) findViewById(R.id.left_button);
		rightButton = (Button) findViewById(R.id.right_button);
		// dialog
		invoiceLayout = (LinearLayout) findViewById(R.id.bank_layout);

	}

	@Override
	public void bindListener() {
		// Setting a click listener on the panel makes it clickable, so taps on it are consumed and
		// do not reach the views beneath.
		invoiceLayout.setOnClickListener(new InvoiceNoopClickListener(this));
		leftButton.setOnClickListener(new InvoiceHideDialogClickListener(this));
		rightButton.setOnClickListener(new InvoiceDeleteConfirmClickListener(this));
		addButton.setOnClickListener(new InvoiceEditToggleClickListener(this));
	}

	/**
	 * A static accessor that takes the activity explicitly and returns its private add button to
	 * classes outside this file.
	 */
	public static Button getAddButton(InvoiceActivity activity) {
		return activity.addButton;
	}

	/**
	 * List setup happens in onResume instead, so it reruns whenever the activity becomes visible
	 * again.
	 */
	@Override
	public void ensureUi() {

	}

	@Override
	protected void onResume() {
		super.onResume();

		// A new list object replaces the previous one on each resume, so coming back from another
		// screen reloads the list.
		invoiceList = new InvoiceList(invoiceListView, this);
		Intent intent=getIntent();
		type = intent.getIntExtra("type", 0);

		// Types 1 and 3 switch to a selection mode: the header reads "choose invoice title", the
		// add button is hidden, and a refresh with type 3 runs before the general refresh below.
		if(type == 1 || type == 3) {
			  titleText.setText("选择发票抬头");

			  addButton.setVisibility( View.GONE );

			  invoiceList.refreshbytype(3);

		}


		 // Runs for every type, so type 1 issues two refreshes, with 3 and then 1, while type 0
		 // issues only one.
		 invoiceList.refreshbytype(type);
	}

	/**
	 * Only records the picked id and shows the confirmation panel; this method deletes nothing.
	 */
	public void delbank(String id) {
		selectedBank = id;
		invoiceLayout.setVisibility(View.VISIBLE);
	}

}
