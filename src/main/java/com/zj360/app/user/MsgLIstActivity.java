/*
 * Shows system messages in a pull-to-refresh list. The kind of message comes from the intent's
 * "type" extra, 0 if absent. ensureUi builds the SystemMsgList and, in the same step, sends a
 * lookMessage request whose reply goes to the callback built with this activity.
 */
package com.zj360.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.SystemMsgList;
import com.zj360.app.widget.FLActivity;

import unnamed.MsgListBackClickListener;
import unnamed.MsgListCallBack;

public class MsgLIstActivity extends FLActivity {
	private ImageButton backButton;
	private PullToRefreshListView listView;
	SystemMsgList msgList;
	CallBack callBack = new MsgListCallBack(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_msglist);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// Uses the back button id of the message layout, not the shared activity_header_back id
		// the other screens use.
		backButton = (ImageButton) findViewById(R.id.msg_header_back);
		listView = (PullToRefreshListView) findViewById(R.id.fill_body);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new MsgListBackClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		int msgType = intent.getIntExtra("type", 0);
		msgList = new SystemMsgList(listView, mActivity, msgType);
		 // Sent each time the activity is created, apart from any loading the list object does
		 // itself.
		 new Api(callBack, mApp).lookMessage();

	}

}
