/*
 * Shows the comments for one reply id as a paged pull-to-refresh list, with an optional summary
 * header row. Each constructor binds a ReplytehuiListCallback to this list and then calls
 * initStart. asyncData asks Api.getComment for the current page and passes that callback, so
 * results come back through it. matchListItem turns each data entry into a row: the string "title"
 * becomes a header filled from the public reply field, and each TehuiReplyType.Comment becomes a
 * comment row with a five-star strip.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.TehuiReplyType;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.ReplytehuiListCallback;
import unnamed.ReplytehuiListClickListener;

public class ReplytehuiList extends MSPullListView {

	private final String tag = "ReplyList";
	private MainApplication app;
	public TehuiReplyType reply;
	String filter = null;
	int index = 0;
	private View.OnClickListener itemClickListener;
	CallBack callback;
	String replyId;

	/**
	 * Leaves replyId null, so later getComment calls pass null as the reply id.
	 */
	public ReplytehuiList(PullToRefreshListView lv, Activity activity) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		callback = new ReplytehuiListCallback(this);
		initStart();
	}
	/**
	 * replyId is assigned before initStart, so it is already set when the list starts.
	 */
	public ReplytehuiList(PullToRefreshListView lv, Activity activity,String replyId) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		callback = new ReplytehuiListCallback(this);
		this.replyId=replyId;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	public void ensureUi() {
		// The page size of 10 is assigned before super.ensureUi(), so it is already set when the
		// superclass setup runs; asyncData sends the same value to getComment.
		mPerpage = 10;
		super.ensureUi();
		
		// Every row built by matchListItem shares this one listener, which is null until ensureUi
		// has run.
		itemClickListener = new ReplytehuiListClickListener(this);
	}

	public MSListViewItem matchListItem(Object obj, int index) {
		MSListViewItem item = null;
		// The literal "title" entry marks the header row and reads the public reply field, so
		// reply must be assigned before that entry is rendered. An entry that is neither "title"
		// nor a Comment yields null.
		if(obj.equals("title")){
			item=new MSListViewItem(index, mActivity, R.layout.reply_title_item,
					itemClickListener);
			// The raw score is divided by 10.0 first. For example, "45" gives 4.5, so the string
			// "4.5" goes to Validate.subZeroAndDot, and the suffix is appended to its result.
			item.add(new MSListViewParam(R.id.reply_tehui_title_score_value, Validate.subZeroAndDot(MsStringUtils.str2double(reply.score)/10.0+"")+"分", true));
			item.add(new MSListViewParam(R.id.reply_temdesctext, "卫生："+reply.sanitation, true));
			item.add(new MSListViewParam(R.id.reply_temrcntext, "环境："+reply.environment, true));
			item.add(new MSListViewParam(R.id.reply_temssstext, "设施："+reply.facility, true));
			item.add(new MSListViewParam(R.id.reply_tefwtext, "服务："+reply.service, true));
		}else{
		if (obj instanceof TehuiReplyType.Comment) {
			TehuiReplyType.Comment res = (TehuiReplyType.Comment) obj;
		
			
			item = new MSListViewItem(index, mActivity,
					R.layout.reply_content_item, itemClickListener);
			
			item.add(new MSListViewParam(R.id.reply_nametext, res.nick, true));
			
			item.add(new MSListViewParam(R.id.reply_tehui_time, res.created_at, true));
			item.add(new MSListViewParam(R.id.reply_contentext, res.content, true));
			item.add(new MSListViewParam(R.id.rb_star, " ",
					false));

			// one filled star per whole point of the total evaluation
			MSListViewParam star1, star2, star3, star4, star5;
			// A null total_evaluation skips every threshold and shows all five stars with star3.
			// Otherwise the parsed value is compared against whole-number bounds. For example,
			// "3.5" lands in the 3-to-4 branch, so the first three stars use r4f and the last two
			// use star3. A value of 5 or more reaches the final else and fills all five, and
			// anything below 1 fills none.
			if(res.total_evaluation!=null){
			if (MsStringUtils.str2double(res.total_evaluation) <1) {
				
				star1 = new MSListViewParam(R.id.replyshoprb_noff, R.drawable.star3,
						true);
				star2 = new MSListViewParam(R.id.replyshoprb_nog, R.drawable.star3,
						true);
				star3 = new MSListViewParam(R.id.replyshoprb_nog2, R.drawable.star3,
						true);
				star4 = new MSListViewParam(R.id.replyshoprb_nog3, R.drawable.star3,
						true);
				star5 = new MSListViewParam(R.id.replyshoprb_nog4, R.drawable.star3,
						true);
			} else if (MsStringUtils.str2double(res.total_evaluation)>=1&&MsStringUtils.str2double(res.total_evaluation) <2) {
				
				star1 = new MSListViewParam(R.id.replyshoprb_noff, R.drawable.r4f,
						true);
				star2 = new MSListViewParam(R.id.replyshoprb_nog, R.drawable.star3,
						true);
				star3 = new MSListViewParam(R.id.replyshoprb_nog2, R.drawable.star3,
						true);
				star4 = new MSListViewParam(R.id.replyshoprb_nog3, R.drawable.star3,
						true);
				star5 = new MSListViewParam(R.id.replyshoprb_nog4, R.drawable.star3,
						true);
			} else if (MsStringUtils.str2double(res.total_evaluation)>=2&&MsStringUtils.str2double(res.total_evaluation) <3) {
				
				star1 = new MSListViewParam(R.id.replyshoprb_noff, R.drawable.r4f, true);
				star2 = new MSListViewParam(R.id.replyshoprb_nog, R.drawable.r4f, true);
				star3 = new MSListViewParam(R.id.replyshoprb_nog2, R.drawable.star3,
						true);
				star4 = new MSListViewParam(R.id.replyshoprb_nog3, R.drawable.star3,
						true);
				star5 = new MSListViewParam(R.id.replyshoprb_nog4, R.drawable.star3,
						true);
			} else if (MsStringUtils.str2double(res.total_evaluation)>=3&&MsStringUtils.str2double(res.total_evaluation) <4) {
				
				star1 = new MSListViewParam(R.id.replyshoprb_noff, R.drawable.r4f, true);
				star2 = new MSListViewParam(R.id.replyshoprb_nog, R.drawable.r4f, true);
				star3 = new MSListViewParam(R.id.replyshoprb_nog2, R.drawable.r4f, true);
				star4 = new MSListViewParam(R.id.replyshoprb_nog3, R.drawable.star3,
						true);
				star5 = new MSListViewParam(R.id.replyshoprb_nog4, R.drawable.star3,
						true);
			} else if (MsStringUtils.str2double(res.total_evaluation)>=4&&MsStringUtils.str2double(res.total_evaluation) <5) {
				
				star1 = new MSListViewParam(R.id.replyshoprb_noff, R.drawable.r4f, true);
				star2 = new MSListViewParam(R.id.replyshoprb_nog, R.drawable.r4f, true);
				star3 = new MSListViewParam(R.id.replyshoprb_nog2, R.drawable.r4f, true);
				star4 = new MSListViewParam(R.id.replyshoprb_nog3, R.drawable.r4f, true);
				star5 = new MSListViewParam(R.id.replyshoprb_nog4, R.drawable.star3,
						true);
			} else {
				star1 = new MSListViewParam(R.id.replyshoprb_noff, R.drawable.r4f, true);
				star2 = new MSListViewParam(R.id.replyshoprb_nog, R.drawable.r4f, true);
				star3 = new MSListViewParam(R.id.replyshoprb_nog2, R.drawable.r4f, true);
				star4 = new MSListViewParam(R.id.replyshoprb_nog3, R.drawable.r4f, true);
				star5 = new MSListViewParam(R.id.replyshoprb_nog4, R.drawable.r4f, true);
			}
		}
		else{
			star1 = new MSListViewParam(R.id.replyshoprb_noff, R.drawable.star3,
					true);
			star2 = new MSListViewParam(R.id.replyshoprb_nog, R.drawable.star3,
					true);
			star3 = new MSListViewParam(R.id.replyshoprb_nog2, R.drawable.star3,
					true);
			star4 = new MSListViewParam(R.id.replyshoprb_nog3, R.drawable.star3,
					true);
			star5 = new MSListViewParam(R.id.replyshoprb_nog4, R.drawable.star3,
					true);
		}

			star1.setImgAsync(true, mContext);
			star1.setItemTag("");
			star2.setImgAsync(true, mContext);
			star2.setItemTag("");
			star3.setImgAsync(true, mContext);
			star3.setItemTag("");
			star4.setImgAsync(true, mContext);
			star4.setItemTag("");
			star5.setImgAsync(true, mContext);
			star5.setItemTag("");

			// Stars are added in view order noff, nog, nog2, nog3, nog4, the same order in which
			// the branches above fill them.
			item.add(star1);
			item.add(star2);
			item.add(star3);
			item.add(star4);
			item.add(star5);
		}
		
		}
		return item;
	}

	/**
	 * Shared by all asyncData calls, so the loading layout appears only for the first request;
	 * later calls fetch without it.
	 */
	boolean firstLoad = true;

	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		// A fresh Api is built for each request around the same callback. page comes from the
		// superclass state, and mPerpage is the 10 set in ensureUi.
		Api api = new Api(callback, app);
		api.getComment(replyId, page, mPerpage);

	}
}
