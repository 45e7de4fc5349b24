/*
 * Holds the refund and change rule status, irregularity flag and internal note.
 */
package com.zj360.app.type;

public class GaranteeRule {
    public String status;  //在线退改签（改签，退票是否可用）
	public String norule;  //在线退改签（改签，退票是否不规则）
	public String romms;  //在线退改签（内部备注）
}
