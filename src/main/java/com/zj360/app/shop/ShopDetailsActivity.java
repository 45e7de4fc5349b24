/*
 * Renders an HTML fragment from the "desc" intent extra in a WebView. ensureUi wraps the fragment
 * in a page with a device-width viewport and a style that makes every image a full-width block.
 * The back button is handled by a listener that receives this activity.
 */
package com.zj360.app.shop;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.DetailsFinishListener;

public class ShopDetailsActivity extends FLActivity {
	private WebView webView;
	private ImageButton backButton;
	private TextView titleText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.shop_details_activity);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	public void linkUiVar() {
		webView = (WebView) findViewById(R.id.gWebView);
		backButton = (ImageButton) findViewById(R.id.back_btn);
		titleText = (TextView) findViewById(R.id.bottom_menu_green_txt);
	}

	public void bindListener() {
		backButton.setOnClickListener(new DetailsFinishListener(this));
	}

	public void ensureUi() {
		Intent intent = getIntent();
		String desc = intent.getStringExtra("desc");
		String html_top = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=5.0, user-scalable=1\">"
				+ "<style>img { display:block;width:100%; margin:0 0 0 0;}</style></head><body style=\"width:98%;margin: auto;padding:0px;\">";
		String html_bottom = "</body></html>";
		// If the "desc" extra is absent, string concatenation inserts the literal text "null" into
		// the body.
		String html = html_top + desc + html_bottom;
		// Zoom support works together with the viewport's maximum-scale of 5.0 and user-scalable
		// setting.
		webView.getSettings().setSupportZoom(true);
		// The base URL is null, so relative paths in desc have no origin to resolve against;
		// images need absolute URLs.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}
}
