package com.zj360.app.type;

import java.util.ArrayList;

public class PointCommentListType$Comment {
	/**
	 * 评论列表数据
	 */
	public ArrayList<PointCommentListType$Comment$CommentItem> items;

	final PointCommentListType pointCommentListType;
	/**
	 * There is no no-argument constructor. The owning PointCommentListType must be passed in.
	 */
	public PointCommentListType$Comment(PointCommentListType pointCommentListType){
		this.pointCommentListType=pointCommentListType;
	}
}
