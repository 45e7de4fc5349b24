// A stand-in for Baidu's LocationClient (a device): a request answers, on the main thread, with the fix set by
// the static setLocation (a test sets it) or, for the program's start, by the setting -Dzj360.location=lat,lng[,city,address];
// with null while none is set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class LocationClient {

	// the program's start takes the fix from the setting -Dzj360.location=lat,lng,city,address
	private static BDLocation sLocation = fromSetting(System.getProperty("zj360.location"));

	private final ArrayList<BDLocationListener> mListeners = new ArrayList<BDLocationListener>();
	private boolean mStarted = false;

	public LocationClient(Context context) {
	}

	public static void setLocation(BDLocation location) {
		sLocation = location;
	}

	private static BDLocation fromSetting(String setting) {
		if (setting == null || setting.isEmpty()) {
			return null;
		}
		String[] f = setting.split(",", 4);
		return new BDLocation(Double.parseDouble(f[0]), Double.parseDouble(f[1]), f.length > 2 ? f[2] : "", f.length > 3 ? f[3] : "");
	}

	public void registerLocationListener(BDLocationListener listener) {
		mListeners.add(listener);
	}

	public void start() {
		mStarted = true;
	}

	public void stop() {
		mStarted = false;
	}

	public int requestLocation() {
		if (!mStarted) {
			return 1;
		}
		final BDLocation location = sLocation;
		// Baidu's client measures a fix, but here the value held at request time is posted, so a
		// later setLocation does not change an answer already queued.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(mListeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
		return 0;
	}
}
