/*
 * Shows the paged comments for one mall item, filtered by a score category. asyncData sends
 * goodId, page, mPerpage and scoreType to Api.commentList, and PointCommentListCallBack, bound to
 * this list, receives the reply. matchListItem only picks the row layout for a CommentItem;
 * inGetView fills the recycled row directly with nickname, time, content, spec and purchase time,
 * a reply block, five star buttons and a strip of review photos. refreshBytype swaps scoreType and
 * then calls refreshStart.
 */
package com.zj360.app.list;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.point.PointCommentListActivity;
import com.zj360.app.type.PointCommentListType.Comment.CommentItem;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import unnamed.PointCommentListCallBack;
import unnamed.PointCommentListClickListener;
import unnamed.PointCommentPhotoClickListener;

/** 积分商城评论主页面列表 **/
public class PointCommentlist extends MSPullListView {

	private final String tag = "demo";

	String goodId;

	/** 接口回调 **/
	CallBack callBack;
	private MainApplication app;

	private View.OnClickListener itemClickListener;
	public PointCommentListActivity activity;

	public PointCommentlist(PullToRefreshListView ptr, PointCommentListActivity activity, String goodId, int scoreType) {
		super(ptr, 2, activity);

		callBack = new PointCommentListCallBack(this);
		// Field initializers run right after super(...) returns, so metrics already exists here.
		// It is filled now because inGetView sizes every review photo from metrics.density.
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		app = activity.mApp;
		this.activity = activity;
		this.scoreType = scoreType;
		this.goodId = goodId;
		initStart(); // 开始初始化列表
	}

	boolean firstLoad = true;

	public void refresh() {
		refreshStart();
	}

	/** 修改评论分类 **/
	int scoreType;

	/**
	 * scoreType is stored before refreshStart, so every asyncData request from then on carries the
	 * new category.
	 */
	public void refreshBytype(int scoreType) {
		this.scoreType = scoreType;
		refreshStart();
	}

	@Override
	public void ensureUi() {
		/** 设置每页个数 **/
		mPerpage = 10;
		/** 继承 **/
		super.ensureUi(); // super已经实现了继承的实现方式，继承后您可以调用 mDataList 数组来为Adapter添加数据源
		// 在这里初始化监听类对象
		itemClickListener = new PointCommentListClickListener(this);

	}

	DisplayMetrics metrics = new DisplayMetrics();

	/** 设置每个item的详细内容 **/
	@Override
	public void inGetView(View convertView, final int position) {
		// The superclass binds the row first; the code below then adjusts the views of the same
		// convertView by hand.
		super.inGetView(convertView, position);
		// 以下可以对已有的item中元素再进行修饰

		if (mDataList.get(position) instanceof CommentItem) {
			CommentItem m = (CommentItem) mDataList.get(position);

			final TextView tv_nick = (TextView) convertView.findViewById(R.id.nick);
			final TextView tv_created_at = (TextView) convertView.findViewById(2131099722);
			final LinearLayout review_pics = (LinearLayout) convertView.findViewById(R.id.review_pics);

			LinearLayout reply_info = (LinearLayout) convertView.findViewById(R.id.reply_info);

			final TextView content = (TextView) convertView.findViewById(R.id.content);
			final TextView tv_buy_time = (TextView) convertView.findViewById(R.id.buy_time);
			final TextView reply = (TextView) convertView.findViewById(R.id.reply);

			Button btn_star1 = (Button) convertView.findViewById(R.id.score1);
			Button btn_star2 = (Button) convertView.findViewById(R.id.score2);
			Button btn_star3 = (Button) convertView.findViewById(R.id.score3);
			Button btn_star4 = (Button) convertView.findViewById(R.id.score4);
			Button btn_star5 = (Button) convertView.findViewById(R.id.score5);

			// The reply block shows only for a non-null, non-empty reply. Otherwise it is set to
			// GONE explicitly, so a reused row does not keep an earlier comment's reply on screen.
			if (m.reply != null && m.reply.length() > 0) {
				reply.setText(m.reply);
				reply_info.setVisibility(View.VISIBLE);
			} else {
				reply_info.setVisibility(View.GONE);
			}

			tv_nick.setText(m.nick);
			tv_created_at.setText(m.created_at);
			content.setText(m.content);

			// When a spec is present it goes on its own line above the purchase time, in the same
			// TextView.
			if (m.spec_detail != null && m.spec_detail.length() > 0) {
				tv_buy_time.setText("规格：" + m.spec_detail + "\n" + "购买时间：" + m.buy_time);

			} else {
				tv_buy_time.setText("购买时间：" + m.buy_time);
			}

			// The score is converted with str2int. Values 1 to 5 select that many leading stars
			// and clear the rest, so "3" selects score1 to score3. Any other value matches no case
			// and leaves all five buttons as they were.
			switch (MsStringUtils.str2int(m.score)) {
			case 1:
				btn_star1.setSelected(true);
				btn_star2.setSelected(false);
				btn_star3.setSelected(false);
				btn_star4.setSelected(false);
				btn_star5.setSelected(false);
				break;
			case 2:
				btn_star1.setSelected(true);
				btn_star2.setSelected(true);
				btn_star3.setSelected(false);
				btn_star4.setSelected(false);
				btn_star5.setSelected(false);
				break;
			case 3:
				btn_star1.setSelected(true);
				btn_star2.setSelected(true);
				btn_star3.setSelected(true);
				btn_star4.setSelected(false);
				btn_star5.setSelected(false);
				break;
			case 4:
				btn_star1.setSelected(true);
				btn_star2.setSelected(true);
				btn_star3.setSelected(true);
				btn_star4.setSelected(true);
				btn_star5.setSelected(false);
				break;
			case 5:
				btn_star1.setSelected(true);
				btn_star2.setSelected(true);
				btn_star3.setSelected(true);
				btn_star4.setSelected(true);
				btn_star5.setSelected(true);
				break;
			}

			if (m.picsArr != null && m.picsArr.size() > 0) {

				// Photos from whatever comment this convertView showed before are removed, so the
				// loop below starts from an empty strip.
				review_pics.removeAllViews();
				for (int i = 0; i < m.picsArr.size(); i++) {
					ImageView pic = new ImageView(mContext);
					// Each photo is a 70 dp square with a 10 dp right margin; at a density of 2.0
					// that is 140 by 140 pixels with a 20-pixel margin.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (70 * metrics.density), (int) (70 * metrics.density));
					layoutParams.rightMargin = (int) (10 * metrics.density);
					pic.setLayoutParams(layoutParams);
					pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
					ImageLoaderUtil.setImage(pic, m.picsArr.get(i), R.drawable.default_590250);
					// The listener gets both the comment and the index i, so a tap can tell which
					// of its pictures was chosen.
					pic.setOnClickListener(new PointCommentPhotoClickListener(this, m, i));
					review_pics.addView(pic);
				}
				review_pics.setVisibility(View.VISIBLE);
			} else {
				review_pics.setVisibility(View.GONE);
			}

		}
	}

	/** 这里重写生成每一条列表页视图内容的方法 **/
	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		MSListViewItem newItem = null;

		if (item instanceof CommentItem) {

			int layoutID = R.layout.point_comment_list_item;

			// No text parameters are added here, because inGetView sets every view of this layout
			// itself.
			newItem = new MSListViewItem(position, mActivity, layoutID, itemClickListener);

		}
		return newItem;
	}

	/** 此处重写异步调用方法 **/
	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			// Only the first request shows the loading layout; refreshes and later pages do not.
			firstLoad = false;
		}

		// goodId and scoreType come from the constructor or refreshBytype, page from the
		// superclass.
		new Api(callBack, app).commentList(goodId, page, mPerpage, scoreType);
	}

}
