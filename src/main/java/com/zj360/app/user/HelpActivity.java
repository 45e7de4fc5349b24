/*
 * Shows a pull-to-refresh help list: onCreate sets the layout, finds the back button and list
 * view, attaches the back listener, then hands the list view to a HelpList built in ensureUi. The
 * order matters because each step uses the views found by linkUiVar.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.HelpList;
import com.zj360.app.widget.FLActivity;

import unnamed.HelpBackClickListener;

public class HelpActivity extends FLActivity {
	ImageButton backButton;
	PullToRefreshListView listView;
	HelpList helpList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.activity_header_back);
		listView = (PullToRefreshListView) findViewById(R.id.help_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new HelpBackClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Built once per onCreate with the list view and this activity; the field keeps the
		// reference.
		helpList = new HelpList(listView, mActivity);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
