/*
 * Plain holder for one user comment: star rating, time, nick and text.
 */
package com.zj360.app.type;

public class Comment {

	public String star;
	public String created_at;
	public String nick;
	public String content;

}
