// A working replacement of the mslibs PagerIndicator: a row of dots, the current page's dot lit.
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class PagerIndicator extends LinearLayout {

	private int mIndex = 0;

	public PagerIndicator(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	public PagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void update(Activity activity) {
		setOrientation(HORIZONTAL);
	}

	public void setPagerCountForGray(int count) {
		removeAllViews();
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			View dot = new View(getContext());
			LayoutParams lp = new LayoutParams(size, size);
			lp.setMargins(size / 2, 0, size / 2, 0);
			addView(dot, lp);
		}
		setPagerIndex(mIndex < count ? mIndex : 0);
	}

	public void setPagerIndex(int index) {
		mIndex = index;
		for (int i = 0; i < getChildCount(); i++) {
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(i == index ? Color.WHITE : Color.GRAY);
			getChildAt(i).setBackground(dot);
		}
	}
}
