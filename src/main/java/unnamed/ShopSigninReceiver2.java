/*
 * Broadcast receiver bound to a SceneryShopViewActivity. When the action is zj360.user.signin, it
 * reloads the activity's phone field from the local.zj360.phone preference. It ignores every other
 * action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.scenery.SceneryShopViewActivity;

public final class ShopSigninReceiver2 extends BroadcastReceiver
{
		final SceneryShopViewActivity activity;
		
		public ShopSigninReceiver2(SceneryShopViewActivity activity)
		{
			this.activity=activity;
		}
		
    @Override
    public void onReceive(Context context, Intent intent) 
    {
        if (intent.getAction().equals("zj360.user.signin"))
        {
        	activity.phone=activity.mApp.getPreference("local.zj360.phone");
        }
        
    }
}
