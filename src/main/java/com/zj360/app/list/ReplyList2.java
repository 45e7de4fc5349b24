/*
 * Shows a paged, pull-to-refresh list of reply entries for the id in comId, ten per page. Its rows
 * are built just as in ReplyList. Each asyncData call shows the loading layout, builds an Api with
 * the shared ReplyList2Callback and requests the current page through getComList2. The
 * constructors assign callBack, app and comId before initStart. The click listener is a
 * ReplyList2ClickListener created in ensureUi, and there is no first-load flag.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.zj360.app.type.ReplyType;
import com.zj360.app.widget.FLActivity;

import unnamed.ReplyList2Callback;
import unnamed.ReplyList2ClickListener;

public class ReplyList2 extends MSPullListView {
	
	private final String tag = "ReplyList";
	
	private MainApplication app;
	/**
	 * Created once and passed to each Api built in asyncData, so every response goes to the same
	 * ReplyList2Callback, which references this list.
	 */
	CallBack callBack;
	
	/**
	 * Id passed to getComList2. It remains null when the two-argument constructor is used.
	 */
	String comId;
	
	private View.OnClickListener clickListener;
	String text = null;
	int count = 0;

	
	
	//=====初始化、分页相关 START=====
	public ReplyList2(PullToRefreshListView pullRefresh, Activity activity) {
		super(pullRefresh, 2, activity);
		
		// Built from this list before initStart, because asyncData hands it to the Api.
		callBack = new ReplyList2Callback(this);
		
		// Requires the activity to be an FLActivity, or the cast throws ClassCastException. mApp
		// is kept for building each Api.
		app = ((FLActivity)activity).mApp;
		
		initStart();
    }
	public ReplyList2(PullToRefreshListView pullRefresh, Activity activity, String comId){
		super(pullRefresh, 2, activity);
		
		callBack = new ReplyList2Callback(this);
		
		app = ((FLActivity)activity).mApp;
		
		this.comId = comId;
		
		// Invoked only after callBack, app and comId hold their values, since asyncData depends on
		// them.
		initStart();
	}
	/**
	 * Delegates straight to the inherited refreshStart.
	 */
	public void refresh(){
		refreshStart();
	}
	//=====初始化、分页相关 END=====
	
	@Override
	public void ensureUi(){
		// Ten entries per page, set ahead of super.ensureUi(), and sent as the per-page count to
		// getComList2.
		mPerpage = 10;
		
		super.ensureUi();

		// A single ReplyList2ClickListener is shared by all rows created in matchListItem.
		clickListener = new ReplyList2ClickListener(this);
	}
	
	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		// Returned as null for objects that are not ReplyType.Reply, so those produce no row.
		MSListViewItem item = null;
    	
    	if(obj instanceof ReplyType.Reply){
    		ReplyType.Reply data = (ReplyType.Reply)obj;
    		item = new MSListViewItem(index, mActivity, R.layout.list_item_reply, clickListener);
    		
    		MSListViewParam li = new MSListViewParam(R.id.item_reply_tv_nick, data.nick, true);
    		item.add(li);
    		li = new MSListViewParam(R.id.reply_ts_time, data.created_at, true);
    		item.add(li);
    		li = new MSListViewParam(R.id.item_reply_tv_content, data.content, true);
    		item.add(li);

    		
    		// A null or empty reply goes to the else branch. For reply "fine" the text is the
    		// five-character prefix, a newline and "fine". The color span runs over indexes 0 to
    		// 5, covering only the prefix.
    		if(data.reply!=null && data.reply.length()>0){
    			String text = "商家回复：" + "\n" + data.reply;
    	        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
    	        
    	        ForegroundColorSpan fcs_red = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.head));//设置字体颜色
    	        ssb.setSpan(fcs_red, 0, "商家回复：".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  //设置字体颜色
        		
    			li = new MSListViewParam(R.id.item_reply_tv_reply, ssb, true);
        		item.add(li);
    		}else{
    			// An absent reply still fills the reply view with one space, and it is the only
    			// param in this item built with false as its third argument.
    			li = new MSListViewParam(R.id.item_reply_tv_reply, " ", false);
        		item.add(li);
    		}
    		
    		//根据总评分显示星级
    		MSListViewParam star1;
    		MSListViewParam star2;
    		MSListViewParam star3;
    		MSListViewParam star4;
    		MSListViewParam star5;
    		// str2double converts the rating, and the count of jinxion_20 images equals its whole
    		// part capped at five. For example, 2.4 gives two jinxion_20 and three lveshi_20, 4.9
    		// gives four, and 6 gives five. A null rating gives five lveshi_20.
    		if(data.total_evaluation!=null){
    			if(MsStringUtils.str2double(data.total_evaluation) < 1){
    				star1 = new MSListViewParam(R.id.item_star1,R.drawable.lveshi_20, true);
    	    		star2 = new MSListViewParam(R.id.item_star2,R.drawable.lveshi_20, true);
    	    		star3 = new MSListViewParam(R.id.item_star3,R.drawable.lveshi_20, true);
    	    		star4 = new MSListViewParam(R.id.item_star4,R.drawable.lveshi_20, true);
    	    		star5 = new MSListViewParam(R.id.item_star5,R.drawable.lveshi_20, true);
    			}else if(MsStringUtils.str2double(data.total_evaluation) >= 1 && MsStringUtils.str2double(data.total_evaluation) < 2){
    				star1 = new MSListViewParam(R.id.item_star1,R.drawable.jinxion_20, true);
    	    		star2 = new MSListViewParam(R.id.item_star2,R.drawable.lveshi_20, true);
    	    		star3 = new MSListViewParam(R.id.item_star3,R.drawable.lveshi_20, true);
    	    		star4 = new MSListViewParam(R.id.item_star4,R.drawable.lveshi_20, true);
    	    		star5 = new MSListViewParam(R.id.item_star5,R.drawable.lveshi_20, true);
    			}else if(MsStringUtils.str2double(data.total_evaluation) >= 2 && MsStringUtils.str2double(data.total_evaluation) < 3){
    				star1 = new MSListViewParam(R.id.item_star1,R.drawable.jinxion_20, true);
    	    		star2 = new MSListViewParam(R.id.item_star2,R.drawable.jinxion_20, true);
    	    		star3 = new MSListViewParam(R.id.item_star3,R.drawable.lveshi_20, true);
    	    		star4 = new MSListViewParam(R.id.item_star4,R.drawable.lveshi_20, true);
    	    		star5 = new MSListViewParam(R.id.item_star5,R.drawable.lveshi_20, true);
    			}else if(MsStringUtils.str2double(data.total_evaluation) >= 3 && MsStringUtils.str2double(data.total_evaluation) < 4){
    				star1 = new MSListViewParam(R.id.item_star1,R.drawable.jinxion_20, true);
    	    		star2 = new MSListViewParam(R.id.item_star2,R.drawable.jinxion_20, true);
    	    		star3 = new MSListViewParam(R.id.item_star3,R.drawable.jinxion_20, true);
    	    		star4 = new MSListViewParam(R.id.item_star4,R.drawable.lveshi_20, true);
    	    		star5 = new MSListViewParam(R.id.item_star5,R.drawable.lveshi_20, true);
    			}else if(MsStringUtils.str2double(data.total_evaluation) >= 4 && MsStringUtils.str2double(data.total_evaluation) < 5){
    				star1 = new MSListViewParam(R.id.item_star1,R.drawable.jinxion_20, true);
    	    		star2 = new MSListViewParam(R.id.item_star2,R.drawable.jinxion_20, true);
    	    		star3 = new MSListViewParam(R.id.item_star3,R.drawable.jinxion_20, true);
    	    		star4 = new MSListViewParam(R.id.item_star4,R.drawable.jinxion_20, true);
    	    		star5 = new MSListViewParam(R.id.item_star5,R.drawable.lveshi_20, true);
    			}else{
    				star1 = new MSListViewParam(R.id.item_star1,R.drawable.jinxion_20, true);
    	    		star2 = new MSListViewParam(R.id.item_star2,R.drawable.jinxion_20, true);
    	    		star3 = new MSListViewParam(R.id.item_star3,R.drawable.jinxion_20, true);
    	    		star4 = new MSListViewParam(R.id.item_star4,R.drawable.jinxion_20, true);
    	    		star5 = new MSListViewParam(R.id.item_star5,R.drawable.jinxion_20, true);
    			}
    		}else{
    			star1 = new MSListViewParam(R.id.item_star1,R.drawable.lveshi_20, true);
        		star2 = new MSListViewParam(R.id.item_star2,R.drawable.lveshi_20, true);
        		star3 = new MSListViewParam(R.id.item_star3,R.drawable.lveshi_20, true);
        		star4 = new MSListViewParam(R.id.item_star4,R.drawable.lveshi_20, true);
        		star5 = new MSListViewParam(R.id.item_star5,R.drawable.lveshi_20, true);
    		}
    		
    		// Every star gets setImgAsync(true, mContext) and an empty item tag before the five
    		// are added in order.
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
    		item.add(star1);
    		item.add(star2);
    		item.add(star3);
    		item.add(star4);
    		item.add(star5);
		
    	}
			
	    return item;
	}
		
	@Override
	public void asyncData() {
		((FLActivity)mActivity).showLoadingLayout("努力加载中...");
		// A new Api per request shares callBack. The inherited page and mPerpage decide which
		// slice getComList2 requests.
		Api api = new Api(callBack, app);
		api.getComList2(comId,page,mPerpage);
	}
}
