/*
 * Base activity that puts a page layout under a shared navigation bar, together with an in-page
 * confirmation dialog. navSetContentView must run first: it inflates the bar, places the page
 * inside it, caches the bar and dialog views and attaches their listeners. Until then hideLeft and
 * showDialog quietly do nothing. setNavbarTitleText can also find a title in a layout set with
 * plain setContentView.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zj360.app.R;

import unnamed.NavbarCloseDialogClickListener;
import unnamed.NavbarEmptyClickListener;
import unnamed.NavbarEmptyClickListener2;
import unnamed.NavbarFinishClickListener;
import unnamed.NavbarHideDialogClickListener;

/**
 * 带导航栏的页面：标题、返回按钮，以及页面内的确认对话框。
 */
public class NavbarActivity extends Activity {

	private View navbarBack;
	private TextView navbarTitle;
	private View dialogLayout;
	private TextView dialogTitle;
	private TextView dialogMessage;
	private Button dialogCancel;
	private Button dialogSure;

	/**
	 * 把页面内容放进导航栏下方
	 */
	public void navSetContentView(int layoutResID) {
		setContentView(R.layout.navbar);
		ViewGroup content = (ViewGroup) findViewById(R.id.navbar_content);
		// attachToRoot true adds the page layout straight into navbar_content, under the bar.
		LayoutInflater.from(this).inflate(layoutResID, content, true);

		navbarBack = findViewById(R.id.navbar_close);
		navbarTitle = (TextView) findViewById(R.id.navbar_title);
		dialogLayout = findViewById(R.id.navbar_dialog);
		dialogTitle = (TextView) findViewById(R.id.navbar_dialog_title);
		dialogMessage = (TextView) findViewById(R.id.navbar_dialog_message);
		dialogCancel = (Button) findViewById(R.id.navbar_dialog_cancel);
		dialogSure = (Button) findViewById(R.id.navbar_dialog_sure);

		// Each listener receives this activity; the back button, the dialog backdrop, the dialog
		// box, the cancel button and the close view each get their own.
		navbarBack.setOnClickListener(new NavbarFinishClickListener(this));
		dialogLayout.setOnClickListener(new NavbarEmptyClickListener(this));
		findViewById(R.id.navbar_dialog_box).setOnClickListener(new NavbarEmptyClickListener2(this));
		dialogCancel.setOnClickListener(new NavbarHideDialogClickListener(this));
		findViewById(R.id.navbar_dialog_close).setOnClickListener(new NavbarCloseDialogClickListener(this));
	}

	public void setNavbarTitleText(String title) {
		// 页面自己的布局（setContentView）里带 navbar_title 的标题
		if (navbarTitle == null) {
			// The lookup happens once; the cached view is reused afterwards, and if the layout has
			// no such view the title is skipped.
			navbarTitle = (TextView) findViewById(R.id.navbar_title);
		}
		if (navbarTitle != null) {
			navbarTitle.setText(title);
		}
	}

	/**
	 * 隐藏或显示返回按钮
	 */
	public void hideLeft(boolean hide) {
		if (navbarBack != null) {
			navbarBack.setVisibility(hide ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * 显示对话框，空字符串保留布局中的默认文字
	 */
	public void showDialog(String title, String message, String cancel, String sure) {
		// dialogLayout is only set by navSetContentView, so a call made before it is ignored.
		if (dialogLayout == null) {
			return;
		}
		if (!TextUtils.isEmpty(title)) {
			dialogTitle.setText(title);
		}
		if (!TextUtils.isEmpty(message)) {
			dialogMessage.setText(message);
		}
		if (!TextUtils.isEmpty(cancel)) {
			dialogCancel.setText(cancel);
		}
		if (!TextUtils.isEmpty(sure)) {
			dialogSure.setText(sure);
		}
		dialogLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * These return the dialog container and its confirm button, both null before
	 * navSetContentView, so callers can hide the dialog or attach their own confirm action.
	 */
	public View getDialog() {
		return dialogLayout;
	}

	public Button getSure() {
		return dialogSure;
	}
}
