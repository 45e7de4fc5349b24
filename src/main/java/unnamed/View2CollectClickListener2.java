/*
 * Toggles the favorite state of the loaded scenery item for a logged-in user. It flips
 * favoriteButton's selected state before sending, then calls the Api cancel or collect method with
 * beautyView.uuid and 1, using the reply callbacks stored on the activity. A logged-out user is
 * shown headerLayout instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.scenery.SceneryView2Activity;

public final class View2CollectClickListener2 implements View.OnClickListener 
{
	final SceneryView2Activity activity;
	
	public View2CollectClickListener2(SceneryView2Activity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v)
    {
    	if(activity.mApp.isLogged())
    	{
	    	// The current selected state decides the request: selected means the item is
	    	// collected, so the click cancels.
	    	if(activity.favoriteButton.isSelected())
	    	{
	    		activity.favoriteButton.setSelected(false);
	    		new Api(activity.cancelCollectCallback,activity.mApp).cancelCollect(activity.beautyView.uuid, 1);
	    	}
	    	else
	    	{
	    		activity.favoriteButton.setSelected(true);
	    		new Api(activity.collectCallback,activity.mApp).collectAction(activity.beautyView.uuid, 1);
	    	}
	    	// Disabled until a reply callback re-enables it, so a second tap cannot send another
	    	// request while one is pending.
	    	activity.favoriteButton.setEnabled(false);
    	}
		else
		{
			activity.headerLayout.setVisibility(View.VISIBLE);
		}
    }
}
