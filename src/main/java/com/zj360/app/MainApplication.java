/*
 * Sets up process-wide services in onCreate, before any activity starts: preferences in the
 * private file "zj360", the API host from a string resource, the image loader and a
 * download-complete receiver. Activities read stored values through getPreference and
 * setPreference, and learn login state from the stored token. They get one-shot location fixes
 * through requestLocation and start package installs through installPackage.
 */
package com.zj360.app;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.mslibs.api.BaseApi;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zj360.app.util.Preferences;
import com.zj360.app.widget.onReceiveLocationListener;

import java.io.File;

import unnamed.DownloadCompleteReceiver;

public class MainApplication extends Application {

	private SharedPreferences mPreferences;

	@Override
	public void onCreate() {
		super.onCreate();
		mPreferences = getSharedPreferences("zj360", MODE_PRIVATE);
		BaseApi.setHost(getString(R.string.api_host));
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// sent by the system's download manager, another app: exported
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			registerReceiver(new DownloadCompleteReceiver(this), filter, RECEIVER_EXPORTED);
		} else {
			registerReceiver(new DownloadCompleteReceiver(this), filter);
		}
	}

	public String getPreference(String key) {
		// Missing keys come back as the empty string, never null, which isLogged and the callers'
		// TextUtils.isEmpty checks rely on.
		return mPreferences.getString(key, "");
	}

	public void setPreference(String key, String value) {
		// commit writes to disk synchronously on the calling thread, and its boolean result is
		// ignored.
		mPreferences.edit().putString(key, value).commit();
	}

	public String getToken() {
		return getPreference(Preferences.LOCAL.TOKEN);
	}

	public boolean isLogged() {
		return !TextUtils.isEmpty(getToken());
	}

	// 定位一次，结果交给 listener
	public void requestLocation(final onReceiveLocationListener listener) {
		// A new client is made on every call, so overlapping requests each get their own client
		// and listener.
		final LocationClient client = new LocationClient(this);
		client.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// Stopping inside the first callback limits each request to a single fix. The
				// listener must be registered before start for that fix to be delivered.
				client.stop();
				if (location == null) {
					// A null location is reported as error code -1 rather than passed on.
					listener.onReceiveError(-1);
				} else {
					listener.onReceiveLocation(location);
				}
			}
		});
		client.start();
		client.requestLocation();
	}

	public void installPackage(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// Needed because this starts an activity from the application context, which has no task
		// of its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
}
