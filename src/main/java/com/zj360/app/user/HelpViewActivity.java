/*
 * Shows one help entry, with a header title and a WebView. ensureUi reads the string "id" extra
 * and asks the Api for help info on it, and the reply goes to the callback built with this
 * activity. titleText and webView are public, so other classes that hold this activity can write
 * to them.
 */
package com.zj360.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.widget.FLActivity;

import unnamed.HelpLoadCallBack;
import unnamed.HelpViewBackClickListener;

public class HelpViewActivity extends FLActivity {
	public TextView titleText;
	public WebView webView;
	ImageButton backButton;
	
    /**
     * Created at field initialization with this activity, so it exists before ensureUi sends the
     * request.
     */
    CallBack callBack = new HelpLoadCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_webview);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.activity_header_back);
		titleText = (TextView) findViewById(R.id.activity_header_title);
		webView = (WebView) findViewById(R.id.web_view);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new HelpViewBackClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// getStringExtra returns null when the extra is absent, and this value goes to getHelpInfo
		// unchecked.
		String typeId = intent.getStringExtra("id");
		new Api(callBack, mApp).getHelpInfo(typeId);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
