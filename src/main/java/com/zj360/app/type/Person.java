/*
 * A guest record of a name and an ID card number, readable only through getters.
 */
package com.zj360.app.type;

import java.io.Serializable;

/**
 * 入住人：姓名和身份证号
 */
public class Person implements Serializable {
	private String name;
	private String idcard;

	public String getName() {
		return name;
	}

	public String getIdcard() {
		return idcard;
	}
}
