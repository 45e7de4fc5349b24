/*
 * One page of the guide pager. The constructor inflates the layout and wires the enter button;
 * reload sets the title and shows the button only on the last page; gotoMian forwards to the
 * hosting activity.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mslibs.widget.CPagerItem;
import com.zj360.app.LoadingActivity;
import com.zj360.app.R;

import unnamed.LoadingGotoMainClickListener;

/**
 * 引导页的一页，最后一页有进入按钮
 */
public class LoadingPagerItem extends CPagerItem {

	TextView titleText;
	Button enterButton;

	public LoadingPagerItem(Activity activity, Context context) {
		super(activity, context);
		setContentView(R.layout.widget_loading_item);
		titleText = (TextView) findViewById(R.id.loading_item_title);
		enterButton = (Button) findViewById(R.id.loading_item_enter);
		enterButton.setOnClickListener(new LoadingGotoMainClickListener(this));
	}

	public void reload(String title, boolean last) {
		titleText.setText(title);
		// GONE rather than INVISIBLE, so the other pages keep no empty space for the button.
		enterButton.setVisibility(last ? View.VISIBLE : View.GONE);
	}

	/**
	 * Casts mActivity, so the page must be hosted by a LoadingActivity or this throws
	 * ClassCastException.
	 */
	public void gotoMian() {
		((LoadingActivity) mActivity).gotoMian();
	}
}
