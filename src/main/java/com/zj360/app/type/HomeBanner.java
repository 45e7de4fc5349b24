/*
 * A banner slide record. Neither constructor sets url, so it stays null unless assigned, and the
 * one-argument form also leaves title null.
 */
package com.zj360.app.type;

import java.io.Serializable;

/**
 * 一张轮播图：图片地址、标题和点开的网页地址
 */
public class HomeBanner implements Serializable {
	public String picture;
	public String title;
	public String url;

	public HomeBanner(String picture) {
		this.picture = picture;
	}

	public HomeBanner(String picture, String title) {
		this.picture = picture;
		this.title = title;
	}
}
