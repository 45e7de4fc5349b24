/*
 * Handles the reply to removing a scenery item from the favorites, the request
 * View2CollectClickListener2 sends with the button already deselected and disabled. Success shows
 * a fixed message, and failure shows the server text and reselects the button. Both paths
 * re-enable it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.SceneryView2Activity;

public final class View2CancelCollectCallBack2 extends CallBack
{
		final SceneryView2Activity activity;
		
		public View2CancelCollectCallBack2(SceneryView2Activity activity)
		{
			this.activity=activity;
		}
		
	@Override
    public void onSuccess(String jdata)
    {
		Gson gson = new Gson();
		try
		{
			activity.showMessage("取消收藏");
		}catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Undoes the setEnabled(false) from the click listener, so another toggle is possible.
		activity.favoriteButton.setEnabled(true);
    }
    @Override
    public void onFailure(String jdata)
    {
        super.onFailure(jdata);
        activity.showMessage(jdata);
        // Reverts the deselection the click listener made before sending, since the favorite still
        // exists.
        activity.favoriteButton.setSelected(true);
        activity.favoriteButton.setEnabled(true);
    }
}
