/*
 * Receives UpdateDownloadTask's messages on the handler's thread. Code 0 shows a toast that the SD
 * card cannot download, 2 installs the APK, and any other code, including progress message 1, is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zj360.app.util.UpdateManager;

public final class UpdateHandler extends Handler {
	final UpdateManager manager;

	public UpdateHandler(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Toast.makeText(this.manager.context, "SD卡不支持下载", Toast.LENGTH_SHORT).show();
			break;
		case 2:
			UpdateManager.installApk(this.manager);
			break;
		default:
			break;
		}
	}
}
