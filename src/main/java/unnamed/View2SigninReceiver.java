/*
 * Broadcast receiver bound to a SceneryView2Activity. On the action zj360.user.signin it reloads
 * the phone field from the local.zj360.phone preference, and it ignores other actions.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.scenery.SceneryView2Activity;

public final class View2SigninReceiver extends BroadcastReceiver
{
		final SceneryView2Activity activity;
		
		public View2SigninReceiver(SceneryView2Activity activity)
		{
			this.activity=activity;
		}
		
    @Override
    public void onReceive(Context context, Intent intent) 
    {
        if (intent.getAction().equals("zj360.user.signin"))
        {
        	// View2ShareClickListener2 puts this phone into the share URL, so without a reload it
        	// would still hold the value from before sign-in.
        	activity.phone=activity.mApp.getPreference("local.zj360.phone");
        }
        
    }
}
