/*
 * Click listener that closes the SceneryShopViewActivity by calling finish on it when its view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryShopViewActivity;

public final class ShopFinishClickListener2 implements View.OnClickListener 
{			
	final SceneryShopViewActivity activity;
	
	public ShopFinishClickListener2(SceneryShopViewActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
