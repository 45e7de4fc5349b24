/*
 * Holds a Comment with a list of CommentItem entries and a Statistics block of String counts. Both
 * Comment and Statistics keep the PointCommentListType passed to their only constructor. The chain
 * therefore runs from item to Comment to PointCommentListType through final fields.
 */
package com.zj360.app.type;

import java.util.ArrayList;

/**
 * 积分商城评论列表管理类
 */
public class PointCommentListType
{
	/**
	 * 所有的评论列表
	 */
	public Comment commentList;
	
	/**
	 * 评论的统计信息
	 */
	public Statistics statistics;

	public static class Comment {
		/**
		 * 评论列表数据
		 */
		public ArrayList<CommentItem> items;

		final PointCommentListType pointCommentListType;
		public Comment(PointCommentListType pointCommentListType){
			this.pointCommentListType=pointCommentListType;
		}

		public static class CommentItem {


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
			 * picsArr is a list while pics is a single String; nothing here derives one from the
			 * other.
			 */
			public ArrayList<String> picsArr;

			public String spec_detail;

			public String spec_ids;

			public String pics;

			public String reply;
			final Comment comment;
			/**
			 * The owning Comment must be supplied, and it in turn holds its
			 * PointCommentListType.
			 */
			public CommentItem(Comment comment){
				this.comment=comment;
			}
		}
	}

	public static class Statistics {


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
		 * Counts such as total are Strings and need parsing before comparison.
		 */
		final PointCommentListType pointCommentListType;
		public Statistics(PointCommentListType pointCommentListType){
			this.pointCommentListType=pointCommentListType;
		}
	}
}
