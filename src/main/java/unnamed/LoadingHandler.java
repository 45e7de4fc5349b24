/*
 * Reacts only to message code 1, by starting a version request with the activity's version
 * callback and app. Every other code falls through the switch and is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zj360.app.LoadingActivity;
import com.zj360.app.api.Api;

// ロードハンドラ
public final class LoadingHandler extends Handler
{
	final LoadingActivity activity;
	
	public LoadingHandler(LoadingActivity activity)
	{
		this.activity = activity;
	}
	
    @Override
    public final void handleMessage(Message msg) {
    	switch (msg.what) {
    	case 1:
    		new Api(activity.versionCallback, activity.mApp).version(1);
    	}
    }
}
