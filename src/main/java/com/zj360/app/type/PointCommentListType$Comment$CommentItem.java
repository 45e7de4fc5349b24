package com.zj360.app.type;

import java.util.ArrayList;

public class PointCommentListType$Comment$CommentItem {


	public String buy_time;

	/**
	 * 评论id
	 */
	public String id;

	/**
	 * 评论人
	 */
	public String nick;

	/**
	 * 评论时间
	 */
	public String created_at;

	/**
	 * 星级评分
	 */
	public String score;

	public String content;



	/**
	 * A list held beside the pics String below. Nothing here keeps the two in step.
	 */
	public ArrayList<String> picsArr;

	public String spec_detail;

	public String spec_ids;

	public String pics;

	public String reply;
	final PointCommentListType$Comment comment;
	/**
	 * The owning PointCommentListType$Comment must be supplied, and it in turn holds its
	 * PointCommentListType.
	 */
	public PointCommentListType$Comment$CommentItem(PointCommentListType$Comment comment){
		this.comment=comment;
	}
}
