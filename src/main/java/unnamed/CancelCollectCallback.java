/*
 * Reacts to the server's answer to a cancel-favourite request for the hotel shown in the activity.
 * Success shows a fixed cancelled message. Failure shows the reason and marks the collect button
 * as selected again.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.HotelViewActivity;

public final class CancelCollectCallback extends CallBack {
    final HotelViewActivity activity;
    public CancelCollectCallback(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onSuccess(final String response) {
		Gson gson = new Gson();
		try {
			// The message is fixed text; the response body is not read.
			activity.showMessage("取消收藏");
   	   	} catch(JsonSyntaxException e){
   	   	    e.printStackTrace();
   	   	}
		// Re-enabled on both outcomes; a failed cancel also selects the button again.
		activity.collectButton.setEnabled(true);
	}

	@Override
	public final void onFailure(String reason) {
		super.onFailure(reason);
		activity.showMessage(reason);
		// The cancel did not go through, so the button goes back to its collected look.
		activity.collectButton.setSelected(true);
		activity.collectButton.setEnabled(true);
	}
}
