/*
 * Collects a reply, made of a text entry and a choice among five tab buttons, and submits it along
 * with identifiers read from the launching Intent. onCreate calls linkUi, bindList and ensureUI in
 * that order, and bindList needs the views that linkUi found. One ReplyStarFilterClickListener
 * instance serves all five buttons. Through the static accessors, code holding this activity can
 * read and set selectedTab and reach the private buttons and text field. callBack is created with
 * the field initialisers, so it already exists before onCreate.
 */
package com.zj360.app.beauty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.ReplyCloseListener;
import unnamed.ReplyStarFilterClickListener;
import unnamed.ReplySubmitCallBack;
import unnamed.ReplySubmitClickListener;

public class ReplyAcivity extends FLActivity {
	ImageButton backButton;
	public Button submitButton;
	private EditText contentEdit;

	private Button typeButton1;
	private Button typeButton2;
	private Button typeButton3;
	private Button typeButton4;
	private Button typeButton5;
	
	/**
	 * Numbering starts at 1 to match typeButton1, and linkUi resets the field to 1 and marks
	 * button 1 selected, so the field and the button state agree on every creation.
	 */
	private int selectedTab = 1;

	public String orderSn;
	public String sellerUuid;
	public String uuid;
	
	/**
	 * Comes from the "type" extra; it is 0 when the extra is absent.
	 */
	public int replyType=0;
	
	public CallBack callBack = new ReplySubmitCallBack(this);

	public static EditText getContentEdit(ReplyAcivity activity) {
		return activity.contentEdit;
	}

	/**
	 * Changes only the field; no button's selected state is touched here, so callers must update
	 * the buttons themselves.
	 */
	public static void setSelectedTab(ReplyAcivity activity, int tab) {
		activity.selectedTab = tab;
	}

	public static int getSelectedTab(ReplyAcivity activity) {
		return activity.selectedTab;
	}

	public static Button getTypeButton1(ReplyAcivity activity) {
		return activity.typeButton1;
	}

	public static Button getTypeButton2(ReplyAcivity activity) {
		return activity.typeButton2;
	}

	public static Button getTypeButton3(ReplyAcivity activity) {
		return activity.typeButton3;
	}

	public static Button getTypeButton4(ReplyAcivity activity) {
		return activity.typeButton4;
	}

	public static Button getTypeButton5(ReplyAcivity activity) {
		return activity.typeButton5;
	}
	
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reply);
		

		linkUi();
		bindList();
		ensureUI();
	}

	public void linkUi() {
		// Button
		typeButton1 = (Button) findViewById(R.id.btn_reply_tab1);
		selectedTab = 1;
		typeButton1.setSelected(true);

		typeButton2 = (Button) findViewById(R.id.btn_reply_tab2);
		typeButton3 = (Button) findViewById(R.id.btn_reply_tab3);
		typeButton4 = (Button) findViewById(R.id.btn_reply_tab4);
		typeButton5 = (Button) findViewById(R.id.btn_reply_tab5);

		// EditText
		contentEdit = (EditText) findViewById(R.id.reply_content_edit);

		// ImageButton
		backButton = (ImageButton) findViewById(R.id.ButtonBack);

		submitButton = (Button) findViewById(R.id.submit_btn);
	}

	public void bindList() {
		backButton.setOnClickListener(new ReplyCloseListener(this));
		// A single listener instance is shared by all five buttons, so any state it keeps is
		// common to all of them.
		ReplyStarFilterClickListener replyStarFilterClickListener =new ReplyStarFilterClickListener(this);
		typeButton1.setOnClickListener(replyStarFilterClickListener);
		typeButton2.setOnClickListener(replyStarFilterClickListener);
		typeButton3.setOnClickListener(replyStarFilterClickListener);
		typeButton4.setOnClickListener(replyStarFilterClickListener);
		typeButton5.setOnClickListener(replyStarFilterClickListener);
		submitButton.setOnClickListener(new ReplySubmitClickListener(this));
	}

	public void ensureUI(){
		Intent intent = getIntent();
		// getStringExtra returns null for a missing extra, so orderSn, sellerUuid and uuid may be
		// null; nothing in this class checks them.
		orderSn = intent.getStringExtra("order_sn");
		sellerUuid = intent.getStringExtra("s_uuid");
		uuid = intent.getStringExtra("uuid");
		replyType=intent.getIntExtra("type", 0);
	}

}
