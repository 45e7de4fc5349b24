/*
 * Serializable record with a fixed serialVersionUID; img nests lists of Strings two levels deep.
 */
package com.zj360.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class Picture  implements Serializable{
	private static final long serialVersionUID = 1L;

	public String id;//图册id 图册分类id

	public String name;//图册名称

	public String num;//图册数量

	public ArrayList<ArrayList<String>> img;

	public String uuid;
}
