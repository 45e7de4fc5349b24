/*
 * Downloads the update package on a background thread. It picks a directory on external storage,
 * streams the update URL into the temp path while publishing size and percent progress through the
 * manager, then renames the file to the final path. All state lives in UpdateManager fields
 * reached through its static accessors. Handler messages drive the UI: 0 when no path is set, 1
 * after each read, 2 after a successful rename.
 */
package unnamed;

import android.os.Environment;

import com.zj360.app.util.UpdateManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

public final class UpdateDownloadTask implements Runnable {
	final UpdateManager manager;

	public UpdateDownloadTask(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		try {
			String name = "zhijian." + UpdateManager.getUpdateInfo(this.manager).version + ".apk";
			String name2 = "zhijian." + UpdateManager.getUpdateInfo(this.manager).version + ".apk";
			// Paths are only set when the storage state is "mounted"; otherwise filePath keeps its
			// earlier value, and if that is null or empty, message 0 is sent.
			if (Environment.getExternalStorageState().equals("mounted")) {
				UpdateManager.setSaveDir(this.manager,
						Environment.getExternalStorageDirectory()
								.getAbsolutePath() + "/Zhijian360/Update/");
				File saveDir = new File(UpdateManager.getSaveDir(this.manager));
				if (!saveDir.exists())
					saveDir.mkdirs();
				UpdateManager.setFilePath(this.manager,
						UpdateManager.getSaveDir(this.manager) + name);
				UpdateManager.setTempFilePath(this.manager,
						UpdateManager.getSaveDir(this.manager) + name2);
			}
			if ((UpdateManager.getFilePath(this.manager) != null)
					&& (UpdateManager.getFilePath(this.manager) != "")) {
				File file1 = new File(UpdateManager.getFilePath(this.manager));
				File file2 = new File(UpdateManager.getTempFilePath(this.manager));
				FileOutputStream fos = new FileOutputStream(file2);

				URL url = new URL(UpdateManager.getUpdateInfo(this.manager).url);
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();
				int total = conn.getContentLength();
				InputStream is = conn.getInputStream();

				DecimalFormat df = new DecimalFormat("0.00");
				// Size text is bytes divided by 1024 twice with two decimals, e.g. 5,242,880 bytes
				// gives 5.00MB.
				UpdateManager.setTotalSize(this.manager, df.format(total / 1024.0F
						/ 1024.0F) + "MB");
				int downloadSize = 0;
				byte[] buffer = new byte[1024];
				// Write into the temporary file and move it to the final path once the stream ends
				do {
					int numread = is.read(buffer);
					downloadSize += numread;
					UpdateManager.setDownloadedSize(this.manager, df
							.format(downloadSize / 1024.0F / 1024.0F) + "MB");
					// Percent is downloaded over total times 100, truncated, e.g. 2,621,440 of
					// 5,242,880 gives 50.
					UpdateManager.setProgress(this.manager, (int) ((float) downloadSize / total * 100.0F));
					UpdateManager.getHandler(this.manager).sendEmptyMessage(1);
					if (numread <= 0) {
						if (file2.renameTo(file1))
							UpdateManager.getHandler(this.manager).sendEmptyMessage(2);
						break;
					}
					fos.write(buffer, 0, numread);
				} while (!UpdateManager.isCancelled(this.manager));
				fos.close();
				is.close();
				return;
			}
			UpdateManager.getHandler(this.manager).sendEmptyMessage(0);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
