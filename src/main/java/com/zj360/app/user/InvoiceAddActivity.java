/*
 * Form to add or edit one invoice title, using the bank-add layout. ensureUi reads the "type",
 * "id" and "title" extras. Type 2 means edit: the header changes and the text field is prefilled.
 * Any other type means add. The submit listener and the result callback are each built with this
 * activity, and titleEdit, type and id are public, so those classes can read them.
 */
package com.zj360.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.InvoiceAddBackClickListener;
import unnamed.InvoiceAddCallBack;
import unnamed.InvoiceAddSubmitClickListener;

public class InvoiceAddActivity extends FLActivity {
	ImageButton backButton;
	Button submitButton;
	TextView titleText;
	public EditText titleEdit;
	public int type = 0;
	public int id = 0;
	String title;
	/**
	 * Created at field initialization with this activity, before any view is found.
	 */
	public CallBack callBack = new InvoiceAddCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bank_add);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// 左上角
		backButton = (ImageButton) findViewById(R.id.activity_header_back);
		titleEdit = (EditText) findViewById(R.id.txt_name);
		submitButton = (Button) findViewById(R.id.btn_submit);
		titleText = (TextView) findViewById(R.id.activity_header_title);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new InvoiceAddBackClickListener(this));
		submitButton.setOnClickListener(new InvoiceAddSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent=getIntent();
		type = intent.getIntExtra("type", 0);
		// Both int extras fall back to 0 when absent.
		id = intent.getIntExtra("id", 0);
		title = intent.getStringExtra("title");
		// Only type 2 prefills the field; if the "title" extra is missing, setText gets null.
		if(type == 2) {
			  titleText.setText("修改发票抬头");
			  titleEdit.setText(title);
		  }else {
			  // Every type other than 2, including the default 0, shows the add header ("add
			  // invoice title").
			  titleText.setText("新增发票抬头");
		  }
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
