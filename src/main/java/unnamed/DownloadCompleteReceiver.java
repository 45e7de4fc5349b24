/*
 * Watches for finished downloads and installs the app's own upgrade package. It looks the download
 * up by id in DownloadManager. Only a successful download whose local file exists and is named
 * like zj360.upgrade.*.apk goes to installPackage.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.zj360.app.MainApplication;

import java.io.File;

/**
 * 下载完成的广播
 * */
public final class DownloadCompleteReceiver extends BroadcastReceiver {

	final MainApplication application;

	public DownloadCompleteReceiver(MainApplication application) {
		this.application = application;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
			long downloadApkId = intent.getLongExtra(
					DownloadManager.EXTRA_DOWNLOAD_ID, 0);
			DownloadManager dm = (DownloadManager) application
					.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(downloadApkId);
			Cursor c = dm.query(query);
			if (c.moveToFirst()) {
				int status = c.getInt(c
						.getColumnIndex(DownloadManager.COLUMN_STATUS));
				// Any status other than STATUS_SUCCESSFUL falls out of the switch and nothing
				// happens.
				switch (status) {
				case DownloadManager.STATUS_SUCCESSFUL:
					String uriString = c
							.getString(c
									.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
					File f = new File(Uri.parse(uriString).getPath());
					if (f.exists()) {
						String fileName = f.getName().toString();
						// Both checks must hold: zj360.upgrade.1.apk installs, while other.apk and
						// zj360.upgrade.1.zip are ignored.
						if (fileName.endsWith(".apk")
								&& fileName.startsWith("zj360.upgrade.")) {
							application.installPackage(f);
						}
					}
				}
			}
		}
	}
}
