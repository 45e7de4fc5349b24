/*
 * Shows a pull-to-refresh list of replies for the item named by the "uuid" extra. onCreate sets
 * the layout, and then linkUi finds the list and back button, bindList wires the close listener,
 * and ensureUI builds a ReplytehuiList from the list view, the activity and the uuid.
 */
package com.zj360.app.hoteltehui;

import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.ReplytehuiList;
import com.zj360.app.widget.FLActivity;

import unnamed.ReplyListCloseListener3;

public class ReplyListAcivity extends FLActivity{
  ImageButton backButton;
  ReplytehuiList replyList;
  String uuid;
  PullToRefreshListView listView;

  public void bindList()
  {
    this.backButton.setOnClickListener(new ReplyListCloseListener3(this));
  }

  public void ensureUI()
  {
    this.uuid = getIntent().getStringExtra("uuid");
    // Needs linkUi to have run, so that listView is set; a missing "uuid" extra is passed on as
    // null.
    this.replyList = new ReplytehuiList(this.listView, this.mActivity, this.uuid);
  }

  public void linkUi()
  {
    this.listView = ((PullToRefreshListView)findViewById(R.id.pull_refresh_list));
    this.backButton = ((ImageButton)findViewById(R.id.btn_back));
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.reply_list_acivity);
    linkUi();
    bindList();
    ensureUI();
  }
}
