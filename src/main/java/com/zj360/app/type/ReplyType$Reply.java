package com.zj360.app.type;

public class ReplyType$Reply {
	/**
	 * This field and evaluate, total_evaluation, environment and creator start as empty strings.
	 * content, reply and nick start null.
	 */
	public String created_at="";

	public String evaluate="";

	public String total_evaluation="";

	public String environment="";

	public String content;

	public String creator="";

	public String reply;

	public String nick;
	final ReplyType replyType;
	public ReplyType$Reply(ReplyType replyType){
		this.replyType=replyType;
	}
}
