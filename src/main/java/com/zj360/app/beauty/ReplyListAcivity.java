/*
 * Shows reply statistics and a pull-to-refresh list of replies for one uuid taken from the
 * launching Intent. onCreate runs linkUi, bindList and ensureUI in order. ensureUI starts the
 * statistics request through Api with ReplyListStatsCallBack, then builds ReplyList on the same
 * list view. The text views, icons and replyNum are public fields that the callback, which holds
 * this activity, can fill.
 */
package com.zj360.app.beauty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.ReplyList;
import com.zj360.app.type.ReplyNum;
import com.zj360.app.widget.FLActivity;

import unnamed.ReplyListCloseListener;
import unnamed.ReplyListStatsCallBack;

public class ReplyListAcivity extends FLActivity {
	public TextView topTextView;
	public TextView bottomTextView;

	public ImageView iconView1;
	public ImageView iconView2;
	public ImageView iconView3;
	public ImageView iconView4;
	public ImageView iconView5;

	PullToRefreshListView listView;
	ReplyList replyList;

	public ReplyNum replyNum;
	ImageButton backButton;
	String uuid;

	/**
	 * Built during field initialisation, so it already exists when ensureUI passes it to Api.
	 */
	CallBack callBack = new ReplyListStatsCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reply_list);

		linkUi();
		bindList();
		ensureUI();
	}

	public void linkUi() {
		// TextView
		topTextView = (TextView) findViewById(R.id.reply_list_tv_top);
		bottomTextView = (TextView) findViewById(R.id.reply_list_tv_bottom);

		// ListView
		listView = (PullToRefreshListView) findViewById(R.id.reply_list);

		// ImageView
		iconView1 = (ImageView) findViewById(R.id.reply_list_tab1);
		iconView2 = (ImageView) findViewById(R.id.reply_list_tab2);
		iconView3 = (ImageView) findViewById(R.id.reply_list_tab3);
		iconView4 = (ImageView) findViewById(R.id.reply_list_tab4);
		iconView5 = (ImageView) findViewById(R.id.reply_list_tab5);

		// ImageButton
		backButton = (ImageButton) findViewById(R.id.ButtonBack);
	}

	public void bindList() {
		backButton.setOnClickListener(new ReplyListCloseListener(this));
	}

	public void ensureUI() {
		Intent intent = getIntent();
		uuid = intent.getStringExtra("uuid");

		// 获取评价统计对象
		Api api = new Api(callBack, mApp);
		// The statistics request starts before replyList is built; both use uuid, which is null
		// when the extra is absent.
		api.getComTotal(uuid);
		
		replyList=new ReplyList(listView,mActivity,uuid);
	}
}
