/*
 * Opens the web page named by the launching intent's "url" extra in a WebView, with a back button
 * whose listener is given this activity. onCreate inflates the layout, then finds the views, binds
 * the listener and loads the page, in that order, because each later step uses the fields found
 * first.
 */
package com.zj360.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.zj360.app.widget.FLActivity;

import unnamed.PageLoadClient;
import unnamed.WebViewChromeClient;
import unnamed.WebviewCloseClickListener;

public class WebviewActivity extends FLActivity {

	public WebView webView;
	ImageButton backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = TAG;
		setContentView(R.layout.activity_webview);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		webView = (WebView) findViewById(R.id.agentWebView);
		backButton = (ImageButton) findViewById(R.id.common_top_bar_back);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new WebviewCloseClickListener(this));
	}

	@Override
	public void ensureUi() {

		Intent intent = getIntent();
		String url = intent.getStringExtra("url");

		// With no "url" extra, the activity closes without loading anything.
		if (TextUtils.isEmpty(url)) {
			finish();
			return;
		}

		if (!url.contains("http"))
			url = "http://" + url;

		// The loading layout appears before the load begins; the page and chrome clients, both
		// built with this activity, are attached afterwards.
		showLoadingLayout("努力加载中...");
		webView.loadUrl(url);
		webView.setWebViewClient(new PageLoadClient(this));
		webView.setWebChromeClient(new WebViewChromeClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
	}

}
