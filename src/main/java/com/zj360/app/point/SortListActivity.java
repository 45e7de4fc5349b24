/*
 * Shows a pull-to-refresh list in the point_list_act layout and hands it to a SortList. onCreate's
 * order matters: linkUiVar finds listView and wires the back button before ensureUi passes
 * listView on.
 */
package com.zj360.app.point;

import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.SortList;
import com.zj360.app.widget.FLActivity;

import unnamed.SortListBackClickListener;

public class SortListActivity extends FLActivity {

	private SortList sortList;
	private PullToRefreshListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point_list_act);

		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void linkUiVar() {

		((ImageButton) findViewById(R.id.back_btn))
				.setOnClickListener(new SortListBackClickListener(SortListActivity.this));

		listView = (PullToRefreshListView) findViewById(R.id.grid_activities);
	}

	@Override
	public void bindListener() {
	}

	@Override
	public void ensureUi() {
		// mActivity is handed to SortList together with listView, so this call relies on listView
		// being found first.
		sortList = new SortList(listView, mActivity);
	}

}
