package com.zj360.app.type;

public class PointCommentListType$Statistics {


	/**
	 * 所有评论总数
	 */
	public String total;

	/**
	 * 有图评论总数
	 */
	public String tag1;

	/**
	 * 五星评论总数
	 */
	public String tag2;

	/**
	 * 好评总数
	 */
	public String tag3;
	/**
	 * Counts are Strings, so numeric use needs parsing.
	 */
	final PointCommentListType pointCommentListType;
	/**
	 * The owning PointCommentListType must be supplied and stays fixed.
	 */
	public PointCommentListType$Statistics(PointCommentListType pointCommentListType){
		this.pointCommentListType=pointCommentListType;
	}
}
