/*
 * Plain holder pairing a bank id with its display name.
 */
package com.zj360.app.type;

public class BankType {
	public String id;
	public String bank_name;
}
