package com.zj360.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class TehuiHodel implements Serializable{
	/**
	 * A fixed version keeps older serialized data readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each element is a TehuiHodel$HodelListBean tied to this TehuiHodel.
	 */
	public ArrayList<TehuiHodel$HodelListBean> items;
}
