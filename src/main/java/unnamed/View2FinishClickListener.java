/*
 * Click listener that closes the SceneryView2Activity by calling finish on it when its view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryView2Activity;

public final class View2FinishClickListener implements View.OnClickListener 
{			
	final SceneryView2Activity activity;
	
	public View2FinishClickListener(SceneryView2Activity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
