// A stand-in for Alipay's PayTask (billing): pay answers at once, unpaid (status 6001, cancelled), unless a
// test has called setPaid(true) (status 9000). The answer has the form resultStatus={..};memo={..};result={..}.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	private static boolean sPaid = false;

	public PayTask(Activity activity) {
	}

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public String pay(String orderInfo) {
		if (sPaid) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "}";
		}
		return "resultStatus={6001};memo={用户取消};result={}";
	}
}
