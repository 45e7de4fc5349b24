/*
 * Shows the reply list for the uuid passed in the intent: ensureUI asks Api for the totals through
 * ReplyNumCallBack, which can write to the public count labels, star views and replyNum. It then
 * builds ReplyList2 over the pull-to-refresh view. linkUi must run before ensureUI, because
 * ReplyList2 receives replyListView.
 */
package com.zj360.app.fun;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.ReplyList2;
import com.zj360.app.type.ReplyNum;
import com.zj360.app.widget.FLActivity;

import unnamed.ReplyNumCallBack;
import unnamed.ReplyListCloseListener2;

public class ReplyListAcivity extends FLActivity {

    PullToRefreshListView replyListView;
    ReplyList2 replyList;
    public TextView commentCountText, replyCountText;
    public ImageView star1, star2, star3, star4, star5;

    ImageButton backButton;

    String uuid;
    public ReplyNum replyNum;
    /**
     * Built with this activity when the instance is constructed, so it is ready when ensureUI
     * passes it to Api.
     */
    CallBack comCallBack = new ReplyNumCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fun_comment_list);
        linkUi();
        bindList();
        ensureUI();
    }

    public void ensureUI() {
        uuid = getIntent().getStringExtra("uuid");
        Api api = new Api(comCallBack, mApp);
        api.getComTotal2(uuid);

        // The totals request is sent before the list is built, so the two load independently of
        // each other.
        replyList = new ReplyList2(replyListView, mActivity, uuid);
    }

    public void linkUi() {
        commentCountText = (TextView) findViewById(R.id.fun_comment_count);
        replyCountText = (TextView) findViewById(R.id.goods_num);
        replyListView = (PullToRefreshListView) findViewById(R.id.reply_list);
        star1 = (ImageView) findViewById(R.id.star1);
		star2 = (ImageView) findViewById(R.id.star2);
		star3 = (ImageView) findViewById(R.id.star3);
		star4 = (ImageView) findViewById(R.id.star4);
		star5 = (ImageView) findViewById(R.id.star5);

		backButton = (ImageButton) findViewById(R.id.back_image);
    }

    public void bindList() {
        backButton.setOnClickListener(new ReplyListCloseListener2(this));
    }
}
