// A working replacement of the mslibs NotificationsUtil: shows a message as a long toast.
package com.mslibs.utils;

import android.content.Context;
import android.widget.Toast;

public class NotificationsUtil {

	public static void ToastLongMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
