/*
 * A fixed agreement page: the content comes from the layout, and the only behavior is the back
 * listener attached in linkUiVar, so bindListener and ensureUi are empty.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.ImageView;

import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.UserAgreementBackClickListener;

public class UserAgreementActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_agreement);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// The id must name an ImageView or a subclass of it in this layout, or the cast throws.
		ImageView backButton = (ImageView) findViewById(R.id.activity_header_back);
		backButton.setOnClickListener(new UserAgreementBackClickListener(this));
	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
