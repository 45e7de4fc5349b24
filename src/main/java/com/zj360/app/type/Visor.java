/*
 * A serializable holder of three public string fields, read and set directly with no accessors.
 */
package com.zj360.app.type;

import java.io.Serializable;

/**
 * Flight settings from sl/flights/getSettingInfo and the notice from sl/flights/visor.
 */
public class Visor implements Serializable {
	private static final long serialVersionUID = 1L;
	public String percent; //加价比例
	public String insurance; //保险
	public String visor; //提示
}
