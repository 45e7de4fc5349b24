/*
 * About screen. onCreate links the views, binds the click listeners and shows the installed
 * versionName. The listener objects and versionCallBack receive only the activity, so the public
 * static helpers here give them access to the private update panel, to starting the download and
 * to the version lookup.
 */
package com.zj360.app.user;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.type.Version;
import com.zj360.app.widget.FLActivity;

import unnamed.AboutBackClickListener;
import unnamed.AboutCheckUpdateClickListener;
import unnamed.AboutHideUpdateClickListener;
import unnamed.AboutNoopClickListener;
import unnamed.AboutUpdateClickListener;
import unnamed.AboutVersionCallBack;

/**
 * 关于我们：显示当前版本，点击检查更新，有新版本时提示下载
 */
public class AboutusActivity extends FLActivity {

	ImageButton backButton;
	TextView versionText;
	LinearLayout checkLayout;
	Button updateButton;
	Button cancelButton;
	private View updateLayout;

	/**
	 * A public field that nothing in this class assigns; it holds a fetched Version for the code
	 * that receives this activity.
	 */
	public Version versionInfo;

	/**
	 * Built during field initialisation, before onCreate has run, so the views are still null at
	 * that point.
	 */
	public CallBack versionCallBack = new AboutVersionCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_about);
		// Order matters: bindListener and ensureUi use the fields that linkUiVar fills, and those
		// fields are null before it runs.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.activity_header_back);
		versionText = (TextView) findViewById(R.id.about_version_text);
		checkLayout = (LinearLayout) findViewById(R.id.about_check_layout);
		updateLayout = findViewById(R.id.about_update_layout);
		updateButton = (Button) findViewById(R.id.about_update_btn);
		cancelButton = (Button) findViewById(R.id.about_cancel_btn);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new AboutBackClickListener(this));
		checkLayout.setOnClickListener(new AboutCheckUpdateClickListener(this));
		updateLayout.setOnClickListener(new AboutNoopClickListener(this));
		updateButton.setOnClickListener(new AboutUpdateClickListener(this));
		cancelButton.setOnClickListener(new AboutHideUpdateClickListener(this));
	}

	@Override
	public void ensureUi() {
		// If the version lookup fails, the label shows the prefix followed by an empty version.
		versionText.setText("当前版本：" + getCurrentVersion(this));
	}

	/**
	 * Static accessor so that code holding only the activity can reach the private update panel.
	 */
	public static View getUpdateLayout(AboutusActivity activity) {
		return activity.updateLayout;
	}

	public static void startDownload(AboutusActivity activity, String url) {
		// Hands the URL to whichever app handles ACTION_VIEW, such as a browser; the download
		// itself does not run inside this activity.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static String getCurrentVersion(AboutusActivity activity) {
		try {
			// Reads versionName from the app's own package info with no flags. If
			// NameNotFoundException is thrown, an empty string is returned instead.
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
