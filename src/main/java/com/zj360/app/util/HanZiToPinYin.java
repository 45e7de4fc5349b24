/*
 * Maps one character to an uppercase index letter: a CJK ideograph gives the first letter of its
 * first pinyin reading from pinyin4j, an ASCII letter gives its uppercase form, and anything else,
 * or a lookup failure, gives "#".
 */
package com.zj360.app.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanZiToPinYin {
	public static String toPinYin(char word) {
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);// 大写
		defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);// ü 用 unicode 字符表示

		try {
			// 19968 to 40869 is U+4E00 to U+9FA5, the basic CJK Unified Ideographs range.
			if (word >= 19968 && word <= 40869) {
				String[] readings = PinyinHelper.toHanyuPinyinStringArray(word,
						defaultFormat);
				if (readings == null) {
					return "#";
				}
				// For a character with several readings only the first counts; a first reading
				// "ZHONG" yields "Z".
				return readings[0].subSequence(0, 1).toString();
			} else if (word >= 97 & word <= 122) {
				// Subtracting 32 moves an ASCII lowercase letter to its uppercase form, e.g. 'a'
				// (97) becomes 'A' (65).
				word -= 32;
				return String.valueOf(word).toUpperCase();
			} else if (word >= 65 & word <= 90) {
				return String.valueOf(word);
			} else {
				return "#";
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
			return "#";
		}
	}
}
