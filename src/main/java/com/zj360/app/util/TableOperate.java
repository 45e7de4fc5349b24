/*
 * Adds tabs to a TabHost, each with an indicator view inflated from R.layout.tableoperate that
 * shows a label and an image. Tab content is either a view id or an Intent, one per addTab
 * overload. Each addTab creates the spec, sets the content, builds the view with createTabView,
 * lets applyIndicator choose between that view and a plain text label, and then adds the tab.
 */
package com.zj360.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zj360.app.R;

public abstract class TableOperate {
	private final String tag = "TableOperate";

	private static void applyIndicator(TabSpec tabSpec, String tag, View view) {
		// view is supported from API-4; so if API-3 use String
		Integer SdkVersion = new Integer(Build.VERSION.SDK);
		// Build.VERSION.SDK is the API level as a string, so it is parsed to a number before the
		// comparison.
		if (SdkVersion < 4) {
			tabSpec.setIndicator(tag);
		} else {
			tabSpec.setIndicator(view);
		}
	}

	public static void addTab(TabHost tabHost, String tag, int picture,
			String titleOfTabSpec, int viewId) {
		// TabHost identifies the tab by titleOfTabSpec; the tag parameter is only the label shown
		// in the indicator.
		TabSpec tabSpec = tabHost.newTabSpec(titleOfTabSpec);
		tabSpec.setContent(viewId);
		View View01 = createTabView(tabHost.getContext(), tag, picture);
		Drawable icon = tabHost.getContext().getResources().getDrawable(picture);
		applyIndicator(tabSpec, tag, View01);
		tabHost.addTab(tabSpec);
	}

	public static void addTab(TabHost tabHost, String tag, int picture,
			String titleOfTabSpec, Intent intent) {
		TabSpec tabSpec = tabHost.newTabSpec(titleOfTabSpec);
		tabSpec.setContent(intent);
		View view = createTabView(tabHost.getContext(), tag, picture);
		Drawable icon = tabHost.getContext().getResources().getDrawable(picture);
		applyIndicator(tabSpec, tag, view);
		tabHost.addTab(tabSpec);
	}

	private static View createTabView(final Context context, final String text,
		int imagePicture) {
		// Inflating with a null parent means layout parameters on the root of the XML are not
		// applied to the returned view.
		View tabView = LayoutInflater.from(context).inflate(
				R.layout.tableoperate, null);
	
		TextView tv = (TextView) tabView.findViewById(R.id.TabTitle);
		tv.setText(text);
		ImageView img = (ImageView) tabView.findViewById(R.id.TabPicture);
		img.setImageResource(imagePicture);
		return tabView;
	}

	public static void OnTabChanged(String tabId, TabWidget tabWidget,
			Resources res) {
	}
}
