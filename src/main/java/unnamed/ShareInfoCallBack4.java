/*
 * Parses a successful API reply into a ShareType with Gson and stores it on the
 * SceneryView2Activity, where View2ShareClickListener2 reads it to build the share link. If the
 * JSON is malformed, the stack trace is printed and the earlier shareType is kept.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.SceneryView2Activity;
import com.zj360.app.type.ShareType;

public final class ShareInfoCallBack4 extends CallBack
{
		final SceneryView2Activity activity;
		
		public ShareInfoCallBack4(SceneryView2Activity activity)
		{
			this.activity=activity;
		}
		
	@Override
    public void onSuccess(String jdata)
    {
		Gson gson = new Gson();
		try
		{
			activity.shareType=gson.fromJson(jdata,ShareType.class);
		}catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
    }
    @Override
    public void onFailure(String jdata)
    {
        // On failure only CallBack's handling runs, and shareType keeps its earlier value.
        super.onFailure(jdata);
    }
}
