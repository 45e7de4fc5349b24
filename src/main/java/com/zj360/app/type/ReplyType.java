/*
 * Wraps Reply entries; most Reply Strings default to empty, but content, reply and nick stay null
 * until set.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class ReplyType
{
	public ArrayList<Reply> items;

	public static class Reply {
		public String created_at="";

		public String evaluate="";

		public String total_evaluation="";

		public String environment="";

		public String content;

		public String creator="";

		public String reply;

		public String nick;
		final ReplyType replyType;
		public Reply(ReplyType replyType){
			this.replyType=replyType;
		}
	}
}
