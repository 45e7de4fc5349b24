/*
 * Holds a review summary and its comments. The summary has an overall score and four sub-scores,
 * all strings. Each comment repeats the four sub-scores and adds a total, a nickname, the text and
 * a creation time.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class TehuiReplyType {
	public String id;
	public String uuid;
	public String score;
	public String environment;
	public String facility;
	public String service;
	public String sanitation;
	public ArrayList<Comment> comment_list;

	public class Comment {
		public String facility;
		public String service;
		public String environment;
		public String sanitation;
		public String total_evaluation;
		public String nick;
		public String content;
		public String created_at;
	}
}
