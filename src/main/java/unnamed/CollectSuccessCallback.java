/*
 * Reacts to the server's answer to a request that adds the current hotel to favourites. The
 * message shown and the collect button's selected and enabled state depend on whether the request
 * succeeded.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.HotelViewActivity;

public final class CollectSuccessCallback extends CallBack {
    final HotelViewActivity activity;
    public CollectSuccessCallback(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onSuccess(final String response) {
		Gson gson = new Gson();		
		try {
			// The response body is not read; success always gives this same fixed message.
			activity.showMessage("收藏成功");      	    	
   	   	} catch(JsonSyntaxException e){
   	   	    e.printStackTrace();
   	   	}
		// Re-enabled on both outcomes; a failure also undoes the selected state set by the click.
		activity.collectButton.setEnabled(true);
	}

	@Override
	public final void onFailure(String reason) {
		// The base class handling runs first, then the activity shows the failure reason to the
		// user.
		super.onFailure(reason);
		activity.showMessage(reason);
		activity.collectButton.setSelected(false);
		activity.collectButton.setEnabled(true);
	}
}
