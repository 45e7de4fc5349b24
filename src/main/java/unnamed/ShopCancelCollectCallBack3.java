/*
 * Handles the reply to a request that removes a shop from the favorites. On success it shows a
 * fixed message, and on failure it shows the server text and marks the favorite button selected
 * again. Both paths re-enable the button.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.SceneryShopViewActivity;

public final class ShopCancelCollectCallBack3 extends CallBack
{
		final SceneryShopViewActivity activity;
		
		public ShopCancelCollectCallBack3(SceneryShopViewActivity activity)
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
		// Re-enabled on success too, so the button takes clicks again whatever the outcome.
		activity.favoriteButton.setEnabled(true);
    }
    @Override
    public void onFailure(String jdata)
    {
        super.onFailure(jdata);
        activity.showMessage(jdata);
        // The favorite was not removed, so the button shows it as still collected.
        activity.favoriteButton.setSelected(true);
        activity.favoriteButton.setEnabled(true);
    }
}
