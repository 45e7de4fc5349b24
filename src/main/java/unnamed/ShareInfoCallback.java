/*
 * Callback that parses the share settings reply into the hotel view's shareInfo, which the share
 * button needs before it will act.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.type.ShareType;

//分享设置
public final class ShareInfoCallback extends CallBack {
    final HotelViewActivity activity;

    public ShareInfoCallback(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onSuccess(final String response) {
		Gson gson = new Gson();
		try {
			activity.shareInfo = gson.fromJson(response, ShareType.class);           	    	
   	   	} catch(JsonSyntaxException e) {
   	   	    e.printStackTrace();
   	   	}     
	}   
	
	@Override
	public final void onFailure(String reason) {
		super.onFailure(reason);
	}
}
