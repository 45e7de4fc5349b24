// A working replacement of the mslibs MSListViewParam: one value (text or drawable), an image url loaded
// over it, its visibility and click listener, bound to the view with the given id in a list row.
package com.mslibs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MSListViewParam {

	private int id;
	private Object value;
	private boolean visible;
	private View.OnClickListener listener;
	private boolean imgAsync;
	private Context context;
	private String url;
	private int width;
	private int height;

	public MSListViewParam(int id, CharSequence text, boolean visible) {
		this.id = id;
		this.value = text;
		this.visible = visible;
	}

	public MSListViewParam(int id, int resId, boolean visible) {
		this.id = id;
		this.value = Integer.valueOf(resId);
		this.visible = visible;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public void setOnclickLinstener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public void setImgAsync(boolean async, Context context) {
		this.imgAsync = async;
		this.context = context;
	}

	public void setItemTag(String url) {
		this.url = url;
	}

	public void setItemTag(String url, int width, int height) {
		this.url = url;
		this.width = width;
		this.height = height;
	}

	void bind(View row) {
		View view = row.findViewById(id);
		if (view == null) {
			return;
		}
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (listener != null) {
			view.setOnClickListener(listener);
		}
		if (value instanceof Integer) {
			int resId = ((Integer) value).intValue();
			if (view instanceof ImageView) {
				((ImageView) view).setImageResource(resId);
			} else if (resId != 0) {
				view.setBackgroundResource(resId);
			}
		} else if (view instanceof TextView && !TextUtils.isEmpty((CharSequence) value)) {
			((TextView) view).setText((CharSequence) value);
		}
		if (imgAsync && view instanceof ImageView && !TextUtils.isEmpty(url)) {
			RequestCreator request = Picasso.with(context).load(url);
			if (value instanceof Integer && ((Integer) value).intValue() != 0) {
				request.placeholder(((Integer) value).intValue());
			}
			if (width > 0 && height > 0) {
				request.resize(width, height).centerCrop();
			}
			request.into((ImageView) view);
		}
	}
}
