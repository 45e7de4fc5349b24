/*
 * Handles the reply to a request that adds a shop to the favorites. On success it shows a fixed
 * message, and on failure it shows the server text and clears the button's selected state. Both
 * paths re-enable the favorite button.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.SceneryShopViewActivity;

public final class ShopCollectCallBack2 extends CallBack
{
		final SceneryShopViewActivity activity;
		
		public ShopCollectCallBack2(SceneryShopViewActivity activity)
		{
			this.activity=activity;
		}
		
	@Override
    public void onSuccess(String jdata)
    {
		Gson gson = new Gson();
		try
		{
			activity.showMessage("收藏成功");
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
        // The favorite was not added, so the button goes back to the uncollected look.
        activity.favoriteButton.setSelected(false);
        activity.favoriteButton.setEnabled(true);
    }
}
