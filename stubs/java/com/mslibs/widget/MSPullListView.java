// A working replacement of the mslibs MSPullListView: pages a PullToRefreshListView. A subclass loads a page in
// asyncData (page and mPerpage; actionType 1 first load, 2 refresh, 3 next page), its callback fills mDataList,
// calls setMorePage and setFinish, and each entry becomes a row through matchListItem and inGetView.
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public abstract class MSPullListView {

	private static final int ACTION_INIT = 1;
	private static final int ACTION_REFRESH = 2;
	private static final int ACTION_MORE = 3;

	public Activity mActivity;
	public Context mContext;
	private PullToRefreshListView mPullListView;
	public ListView mListView;
	public ArrayList mDataList = new ArrayList();
	public ArrayList<MSListViewItem> mLVIsList = new ArrayList<MSListViewItem>();
	public int mPerpage = 10;
	public int page = 1;
	public int actionType = 0;
	private boolean mMorePage = false;
	private int mCount = 0;
	private final RowAdapter mAdapter = new RowAdapter();

	// mode: the pull modes of the list; rows are refreshed by pulling down and paged by pulling up.
	public MSPullListView(PullToRefreshListView listView, int mode, Activity activity) {
		mPullListView = listView;
		mListView = listView.getRefreshableView();
		mActivity = activity;
		mContext = activity;
	}

	public abstract void asyncData();

	public abstract MSListViewItem matchListItem(Object obj, int position);

	public void inGetView(View view, int position) {
	}

	public void ensureUi() {
		mListView.setAdapter(mAdapter);
		mPullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
				refreshStart();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
				moreStart();
			}
		});
	}

	public void initStart() {
		ensureUi();
		actionType = ACTION_INIT;
		page = 1;
		asyncData();
	}

	public void refreshStart() {
		actionType = ACTION_REFRESH;
		page = 1;
		asyncData();
	}

	private void moreStart() {
		if (!mMorePage) {
			mPullListView.onRefreshComplete();
			return;
		}
		actionType = ACTION_MORE;
		page++;
		asyncData();
	}

	public void setMorePage(boolean more) {
		mMorePage = more;
		mPullListView.setMode(more ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
	}

	public void setFinish() {
		while (mLVIsList.size() > mDataList.size()) {
			mLVIsList.remove(mLVIsList.size() - 1);
		}
		for (int i = mLVIsList.size(); i < mDataList.size(); i++) {
			mLVIsList.add(matchListItem(mDataList.get(i), i));
		}
		mCount = mLVIsList.size();
		mAdapter.notifyDataSetChanged();
		mPullListView.onRefreshComplete();
	}

	public void showMessage(String message) {
		Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
	}

	private class RowAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mCount;
		}

		@Override
		public Object getItem(int position) {
			return mDataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MSListViewItem item = mLVIsList.get(position);
			if (item == null) {
				return new View(mContext);
			}
			View view = item.getView();
			inGetView(view, position);
			return view;
		}
	}
}
