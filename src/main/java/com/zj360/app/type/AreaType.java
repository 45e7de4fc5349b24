/*
 * A selectable option made of an int id and a name, with public fields and a no-argument
 * constructor beside the full one.
 */
package com.zj360.app.type;

/**
 * 商圈、区域或证件类型等可选项：编号和名称
 */
public class AreaType {
	public int id;
	public String name;

	public AreaType() {
	}

	public AreaType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	// 下拉框里显示名称
	@Override
	public String toString() {
		return name;
	}
}
