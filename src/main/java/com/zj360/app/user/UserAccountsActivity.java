/*
 * Account settings menu: every row or button gets its own click listener built with this activity,
 * and the screen loads no data of its own. linkUiVar finds the back image and attaches its
 * listener at once, then finds the nine other views. bindListener must run after it because it
 * dereferences each of those fields. ensureUi and onResume add nothing beyond the base class.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.UserAccountsBackClickListener;
import unnamed.UserAccountsAddressClickListener;
import unnamed.UserAccountsBankClickListener;
import unnamed.UserAccountsChangePhoneClickListener;
import unnamed.UserAccountsChangePwdClickListener;
import unnamed.UserAccountsEditInfoClickListener;
import unnamed.UserAccountsForgetPwdClickListener;
import unnamed.UserAccountsInvoiceClickListener;
import unnamed.UserAccountsLogoutClickListener;
import unnamed.UserAccountsPersonListClickListener;

public class UserAccountsActivity extends FLActivity {
	Button actionButton;
	RelativeLayout relativeRow;
	/**
	 * Each of these is a menu row; each row's name matches the listener it gets in bindListener.
	 */
	LinearLayout forgetPwdLayout, changePhoneLayout, personListLayout, editInfoLayout, bankLayout, invoiceLayout, addressLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_accounts);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// Cast to ImageView here, while some other screens cast the same id to ImageButton; this
		// works because ImageButton extends ImageView.
		ImageView backButton = (ImageView) findViewById(R.id.activity_header_back);
		backButton.setOnClickListener(new UserAccountsBackClickListener(this));
		forgetPwdLayout = (LinearLayout) findViewById(R.id.forget_pwd_layout);
		// The layout's btn_submit button, which bindListener wires to the logout listener.
		actionButton = (Button) findViewById(R.id.btn_submit);
		changePhoneLayout = (LinearLayout) findViewById(R.id.change_phone_layout);
		// The change-password row is a RelativeLayout, unlike the LinearLayout rows around it; a
		// mismatched cast would throw ClassCastException during onCreate.
		relativeRow = (RelativeLayout) findViewById(R.id.relative_row);
		personListLayout = (LinearLayout) findViewById(R.id.person_list_layout);
		editInfoLayout = (LinearLayout) findViewById(R.id.edit_info_layout);
		bankLayout = (LinearLayout) findViewById(R.id.user_bank_layout);
		invoiceLayout = (LinearLayout) findViewById(R.id.invoice_layout);
		addressLayout = (LinearLayout) findViewById(R.id.address_layout);
	}

	@Override
	public void bindListener() {
		editInfoLayout.setOnClickListener(new UserAccountsEditInfoClickListener(this));
		forgetPwdLayout.setOnClickListener(new UserAccountsForgetPwdClickListener(this));
		// The logout listener is on the shared btn_submit id, not on a row.
		actionButton.setOnClickListener(new UserAccountsLogoutClickListener(this));
		changePhoneLayout.setOnClickListener(new UserAccountsChangePhoneClickListener(this));
		relativeRow.setOnClickListener(new UserAccountsChangePwdClickListener(this));
		personListLayout.setOnClickListener(new UserAccountsPersonListClickListener(this));
		bankLayout.setOnClickListener(new UserAccountsBankClickListener(this));
		invoiceLayout.setOnClickListener(new UserAccountsInvoiceClickListener(this));
		addressLayout.setOnClickListener(new UserAccountsAddressClickListener(this));
	}

	@Override
	public void ensureUi() {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
