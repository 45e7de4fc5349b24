package com.zj360.app.type;

/**
 * 积分商城评论列表管理类
 */
public class PointCommentListType
{
	/**
	 * 所有的评论列表
	 */
	public PointCommentListType$Comment commentList;
	
	/**
	 * 评论的统计信息
	 */
	public PointCommentListType$Statistics statistics;
	
}
