/*
 * Holds a list of records, each with a bank, card, holder, integer status, creation time and
 * currency.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class TixianType {
	public ArrayList<Tixian> items;

	public class Tixian {
		public String bank;
		public String bank_card;
		public String bank_carder;
		public int status;
		public String created_at;
		public String currency;
	}
}
