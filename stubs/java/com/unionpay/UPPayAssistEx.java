// A stand-in for UnionPay's UPPayAssistEx (billing): startPay answers the activity's onActivityResult with
// pay_result "cancel" (unpaid), or "success" once a test has called setPaid(true); there is no plug-in to install.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

	public static final int PLUGIN_NOT_FOUND = -1;
	public static final int PLUGIN_NEED_UPGRADE = 2;
	private static boolean sPaid = false;

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static int startPay(final Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
		final Intent data = new Intent().putExtra("pay_result", sPaid ? "success" : "cancel");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					result.setAccessible(true);
					result.invoke(activity, 10, Activity.RESULT_OK, data);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// Always 0 here; UnionPay's opens its payment screen, or returns PLUGIN_NOT_FOUND or
		// PLUGIN_NEED_UPGRADE for a missing or old plug-in.
		return 0;
	}

	public static void installUPPayPlugin(Context context) {
	}
}
