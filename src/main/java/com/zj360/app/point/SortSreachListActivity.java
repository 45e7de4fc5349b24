/*
 * Shows the points of one sort category. The category id and name come from the starting Intent's
 * "id" and "name" extras; the name goes into the header text, and a PointList is built over the
 * pull-to-refresh list with the constant 3 and that id.
 */
package com.zj360.app.point;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.PointList;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import unnamed.SortSearchBackClickListener;

public class SortSreachListActivity extends FLActivity {

	private PointList pointList;
	private PullToRefreshListView listView;
	private TextView nameText;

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
				.setOnClickListener(new SortSearchBackClickListener(SortSreachListActivity.this));

		listView = (PullToRefreshListView) findViewById(R.id.grid_activities);
		nameText = (TextView) findViewById(R.id.txt_venues_name);
	}

	@Override
	public void bindListener() {
		Intent intent = this.getIntent();
		String sort_id = intent.getStringExtra("id");
		String sort_name = intent.getStringExtra("name");
		nameText.setText(sort_name);
		// Runs inside bindListener, after linkUiVar has found listView and nameText; ensureUi does
		// nothing here.
		pointList = new PointList(listView, mActivity, 3, sort_id);
	}

	@Override
	public void ensureUi() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the AsyncImageUtils cache for this context when the screen goes away. It then
		// asks the runtime for a collection, which the runtime is free to ignore.
		AsyncImageUtils.clearCache(mContext);
		System.gc();
	}

}
