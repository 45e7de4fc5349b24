/*
 * Click listener that hides bottomLayout, the call confirmation bar that View2PhoneClickListener
 * shows, without placing a call.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryView2Activity;

public final class View2HideCallClickListener implements View.OnClickListener 
{			
	final SceneryView2Activity activity;
	
	public View2HideCallClickListener(SceneryView2Activity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.bottomLayout.setVisibility(View.GONE);
	}
}
