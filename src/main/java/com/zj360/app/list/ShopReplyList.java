/*
 * A pull-to-refresh list of the comments on one good. asyncData requests page `page` of 10
 * comments for goodsId through commentList, and callBack receives the result. matchListItem turns
 * each Comment into an item_shop_reply row built from MSListViewParam entries: nickname, date,
 * text and five star images chosen from the rating. The two-argument constructor leaves goodsId
 * null.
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
import com.zj360.app.type.Comment;
import com.zj360.app.widget.FLActivity;

import unnamed.ShopReplyItemClickListener;
import unnamed.ShopReplyListCallback;

public class ShopReplyList extends MSPullListView {
	private final String tag = "ShopReplyList";
	String listKey = null;
	int pageStart = 0;
	/**
	 * It is cleared on the first asyncData call, so only the first request shows the loading
	 * layout; refreshes and later pages load without it.
	 */
	boolean firstLoad = true;
	String goodsId;
	/**
	 * It is built with this list and passed to every commentList request.
	 */
	CallBack callBack = new ShopReplyListCallback(this);
	private MainApplication app;	
	private View.OnClickListener clickListener;

	public ShopReplyList(PullToRefreshListView listView, Activity context) {
		super(listView, 2, context);
		app = ((FLActivity) context).mApp;
		
		initStart();
	}
	
	/**
	 * goodsId is stored before initStart, so every asyncData call requests comments for this good.
	 */
	public ShopReplyList(PullToRefreshListView listView, Activity context, String goodsId) {
		super(listView, 2, context);
		
		app = ((FLActivity) context).mApp;
		this.goodsId = goodsId;
		
		initStart();
	}
	
	public void refresh(){
		refreshStart();
	}

	@Override
	public void ensureUi() {	
		// The page size is set before super.ensureUi; asyncData sends it as the per-page count.
		mPerpage = 10;
		super.ensureUi();
		
		// One listener is shared by every row that matchListItem builds.
		clickListener = new ShopReplyItemClickListener(this);
	}
	
	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		MSListViewItem item = null;
		// Any other entry type yields a null item.
		if(data instanceof Comment){
			final Comment comment = (Comment)data;
			item = new MSListViewItem(position, mActivity, R.layout.item_shop_reply, clickListener);			
			item.add(new MSListViewParam(2131100282, comment.nick, true));
			// This keeps only the text before the first space, so a "date time" value shows just
			// its date, and a value with no space is shown whole; created_at must not be null.
			String str = comment.created_at.contains(" ") ? comment.created_at.split(" ")[0] : comment.created_at;
			item.add(new MSListViewParam(R.id.tvTime, str, true));
			item.add(new MSListViewParam(R.id.tvMyComment, comment.content, true));
			// The star container gets a single space as its text.
			item.add(new MSListViewParam(R.id.shopping_start,  " ", false));
			MSListViewParam startItemone;
			MSListViewParam startItemtwo;
			MSListViewParam startItemthree;
			MSListViewParam startItemfour;
			MSListViewParam startItemfive;
			// one filled star per whole point of the rating
			if(comment.star !=null){
				// Each branch parses the string again. For example, 3.7 fails the <1, <2 and <3
				// tests and lands in the 3–4 band, so stars one to three get comment_top and four
				// and five get comment_empty. Any value of 5 or more reaches the final else and
				// fills all five.
				if(MsStringUtils.str2double(comment.star)<1){
					 startItemone = new MSListViewParam(R.id.star_one,R.drawable.comment_empty, true);
					 startItemtwo = new MSListViewParam(R.id.star_tow,R.drawable.comment_empty, true);
					 startItemthree = new MSListViewParam(R.id.star_three,R.drawable.comment_empty, true);
					 startItemfour = new MSListViewParam(R.id.star_four,R.drawable.comment_empty, true);
					 startItemfive = new MSListViewParam(R.id.star_five,R.drawable.comment_empty, true);
				}
				else if(MsStringUtils.str2double(comment.star)>=1 && MsStringUtils.str2double(comment.star)<2){
					 startItemone = new MSListViewParam(R.id.star_one,R.drawable.comment_top, true);
					 startItemtwo = new MSListViewParam(R.id.star_tow,R.drawable.comment_empty, true);
					 startItemthree = new MSListViewParam(R.id.star_three,R.drawable.comment_empty, true);
					 startItemfour = new MSListViewParam(R.id.star_four,R.drawable.comment_empty, true);
					 startItemfive = new MSListViewParam(R.id.star_five,R.drawable.comment_empty, true);
				}
				else if(MsStringUtils.str2double(comment.star)>=2 && MsStringUtils.str2double(comment.star)<3){
					 startItemone = new MSListViewParam(R.id.star_one,R.drawable.comment_top, true);
					 startItemtwo = new MSListViewParam(R.id.star_tow,R.drawable.comment_top, true);
					 startItemthree = new MSListViewParam(R.id.star_three,R.drawable.comment_empty, true);
					 startItemfour = new MSListViewParam(R.id.star_four,R.drawable.comment_empty, true);
					 startItemfive = new MSListViewParam(R.id.star_five,R.drawable.comment_empty, true);
				}
				else if(MsStringUtils.str2double(comment.star)>=3 && MsStringUtils.str2double(comment.star)<4){
					 startItemone = new MSListViewParam(R.id.star_one,R.drawable.comment_top, true);
					 startItemtwo = new MSListViewParam(R.id.star_tow,R.drawable.comment_top, true);
					 startItemthree = new MSListViewParam(R.id.star_three,R.drawable.comment_top, true);
					 startItemfour = new MSListViewParam(R.id.star_four,R.drawable.comment_empty, true);
					 startItemfive = new MSListViewParam(R.id.star_five,R.drawable.comment_empty, true);
				}
				else if(MsStringUtils.str2double(comment.star)>=4 && MsStringUtils.str2double(comment.star)<5){
					 startItemone = new MSListViewParam(R.id.star_one,R.drawable.comment_top, true);
					 startItemtwo = new MSListViewParam(R.id.star_tow,R.drawable.comment_top, true);
					 startItemthree = new MSListViewParam(R.id.star_three,R.drawable.comment_top, true);
					 startItemfour = new MSListViewParam(R.id.star_four,R.drawable.comment_top, true);
					 startItemfive = new MSListViewParam(R.id.star_five,R.drawable.comment_empty, true);
				}
				else{
					 startItemone = new MSListViewParam(R.id.star_one,R.drawable.comment_top, true);
					 startItemtwo = new MSListViewParam(R.id.star_tow,R.drawable.comment_top, true);
					 startItemthree = new MSListViewParam(R.id.star_three,R.drawable.comment_top, true);
					 startItemfour = new MSListViewParam(R.id.star_four,R.drawable.comment_top, true);
					 startItemfive = new MSListViewParam(R.id.star_five,R.drawable.comment_top, true);
				}
			}
			else{
				 startItemone = new MSListViewParam(R.id.star_one,R.drawable.comment_empty, true);
				 startItemtwo = new MSListViewParam(R.id.star_tow,R.drawable.comment_empty, true);
				 startItemthree = new MSListViewParam(R.id.star_three,R.drawable.comment_empty, true);
				 startItemfour = new MSListViewParam(R.id.star_four,R.drawable.comment_empty, true);
				 startItemfive = new MSListViewParam(R.id.star_five,R.drawable.comment_empty, true);
			}
					
			// Every branch above assigns all five variables, so the compiler accepts these calls.
			// Each star gets the same async flag and empty item tag.
			startItemone.setImgAsync(true, mContext);
			startItemone.setItemTag("");
			 startItemtwo.setImgAsync(true, mContext);
			 startItemtwo.setItemTag("");
			 startItemthree.setImgAsync(true, mContext);
			 startItemthree.setItemTag("");
			 startItemfour.setImgAsync(true, mContext);
			 startItemfour.setItemTag("");
			 startItemfive.setImgAsync(true, mContext);
			 startItemfive.setItemTag("");
			
			// The stars are added in order one to five, after the text params.
			item.add(startItemone);			
			item.add(startItemtwo);				
			item.add(startItemthree);				
			item.add(startItemfour);				
			item.add(startItemfive);
		}
		return item;
	}
	
		
		

	@Override
	public void asyncData() {	
		if(firstLoad){
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
	
		// The request always passes goodsId, which stays null if the two-argument constructor was
		// used.
		new Api(callBack, app).commentList(goodsId,page, mPerpage);
	}
	
}
