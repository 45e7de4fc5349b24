// A working replacement of the mslibs MSListViewItem: one list row, inflated from its layout once,
// tagged with its position, with its params bound to the row's views.
package com.mslibs.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

public class MSListViewItem {

	private int position;
	private int layoutId;
	private Context context;
	private View.OnClickListener listener;
	private ArrayList<MSListViewParam> params = new ArrayList<MSListViewParam>();
	private View mView;

	public MSListViewItem(int position, Context context, int layoutId, View.OnClickListener listener) {
		this.position = position;
		this.context = context;
		this.layoutId = layoutId;
		this.listener = listener;
	}

	public void add(MSListViewParam param) {
		params.add(param);
	}

	public View getView() {
		if (mView == null) {
			mView = LayoutInflater.from(context).inflate(layoutId, null);
			mView.setTag(Integer.valueOf(position));
			if (listener != null) {
				mView.setOnClickListener(listener);
			}
			for (MSListViewParam param : params) {
				param.bind(mView);
			}
		}
		return mView;
	}
}
