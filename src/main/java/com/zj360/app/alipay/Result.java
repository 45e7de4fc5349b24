/*
 * Parses a pay result string into a status code and a memo, then maps them to a message for the
 * user. parseResult must be called before the getters; otherwise both fields stay empty and
 * getResult returns the failure text.
 */
package com.zj360.app.alipay;

import android.text.TextUtils;

/**
 * 支付宝支付结果，形如 resultStatus={9000};memo={...};result={...}
 */
public class Result {

	private String rawResult;
	private String resultStatus = "";
	private String memo = "";

	public Result(String rawResult) {
		this.rawResult = rawResult;
	}

	public void parseResult() {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		// Each part must look like key={value}. For example, in "resultStatus={9000}" the "={"
		// starts at index 12, so the key is resultStatus and the value runs from index 14 up to
		// the closing brace, giving 9000. Malformed parts and other keys are skipped.
		for (String part : rawResult.split(";")) {
			int start = part.indexOf("={");
			if (start < 0 || !part.endsWith("}")) {
				continue;
			}
			String key = part.substring(0, start).trim();
			String value = part.substring(start + 2, part.length() - 1);
			if (key.equals("resultStatus")) {
				resultStatus = value;
			} else if (key.equals("memo")) {
				memo = value;
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * 给用户看的结果说明
	 */
	public String getResult() {
		// A non-empty memo wins over the status mapping, and an unknown or missing status falls
		// through to the generic failure text.
		if (!TextUtils.isEmpty(memo)) {
			return memo;
		}
		if (resultStatus.equals("9000")) {
			return "支付成功";
		} else if (resultStatus.equals("8000")) {
			return "支付结果确认中";
		} else if (resultStatus.equals("6001")) {
			return "支付已取消";
		} else if (resultStatus.equals("6002")) {
			return "网络连接出错";
		}
		return "支付失败";
	}
}
