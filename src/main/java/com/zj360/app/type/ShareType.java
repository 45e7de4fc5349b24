/*
 * Holds title, url, image and text as Strings, plus a String list named param.
 */
package com.zj360.app.type;

import java.util.ArrayList;

/**
 * 分享类
 */
public class ShareType
{
	public String title;
	
	public String url;
	
	public String image;
	
	public ArrayList<String> param;
	
	public String text;
}
