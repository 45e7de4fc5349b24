/*
 * Checks bank card numbers by length and checksum only, without any lookup.
 */
package com.zj360.app.util;

/**
 * 银行卡号校验
 */
public class Bank {

	/**
	 * 16到19位数字，且末位校验码符合Luhn算法
	 */
	public static boolean checkBankCard(String cardId) {
		// Null and anything that is not 16 to 19 digits fail at once. By default \d matches only
		// 0-9, so subtracting '0' below always gives a digit value.
		if (cardId == null || !cardId.matches("\\d{16,19}")) {
			return false;
		}
		int sum = 0;
		// Starts false because the rightmost check digit is added as it is; every second digit to
		// its left is doubled.
		boolean twice = false;
		for (int i = cardId.length() - 1; i >= 0; i--) {
			int digit = cardId.charAt(i) - '0';
			if (twice) {
				digit *= 2;
				// A doubled digit above 9 loses 9, which equals adding its two digits: 7 doubles
				// to 14, which gives 5.
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
			twice = !twice;
		}
		// Example: 0000000000000018 gives 8 plus a doubled 1, which is 10, so it passes; ending in
		// 17 gives 9 and fails.
		return sum % 10 == 0;
	}
}
