/*
 * Lists all replies for one shop. The shop's "uuid" extra and the pull-to-refresh list view are
 * passed to ShopReplyList, and a back button closes the screen. Views must be linked before the
 * list is built, so linkUi runs first.
 */
package com.zj360.app.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.ShopReplyList;
import com.zj360.app.widget.FLActivity;

import unnamed.ReplyListCloseListener4;

/**
 * 全部评论
 */
public class ReplyListAcivity extends FLActivity {

	PullToRefreshListView replyListView;
	ImageButton backButton;
	
	String shopUuid;
	ShopReplyList replyList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_reply_list);
		
		linkUi();
		bindList();
		ensureUI();
	}
	
	public void linkUi() {
		replyListView = (PullToRefreshListView) findViewById(R.id.replyListView);
		
		backButton = (ImageButton) findViewById(R.id.backButton);
	}
	
	public void bindList() {
		backButton.setOnClickListener(new ReplyListCloseListener4(this));
	}
	
	public void ensureUI() {
		Intent intent = getIntent();
		shopUuid = intent.getStringExtra("uuid");
		
		// The instance is kept in a field, so the list object stays reachable for as long as the
		// activity does.
		replyList = new ShopReplyList(replyListView, mActivity, shopUuid);
	}
	
	

}
