// A working replacement of the mslibs ParcelUtils: strings, null included, in and out of a Parcel.
package com.mslibs.utils;

import android.os.Parcel;

public class ParcelUtils {

	public static void writeStringToParcel(Parcel dest, String s) {
		dest.writeString(s);
	}

	public static String readStringFromParcel(Parcel in) {
		return in.readString();
	}
}
