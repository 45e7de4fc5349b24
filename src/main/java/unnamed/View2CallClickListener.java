/*
 * Hides the call confirmation bar and dials beautyView.fixed_phone at once with ACTION_CALL. Any
 * exception, such as a refused call permission or no app to handle the intent, is printed rather
 * than crashing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.scenery.SceneryView2Activity;

public final class View2CallClickListener implements View.OnClickListener 
{			
	final SceneryView2Activity activity;
	
	public View2CallClickListener(SceneryView2Activity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.bottomLayout.setVisibility(View.GONE);
		try 
		{
			// The URI is "tel:" plus the raw number, so 0571123 gives tel:0571123.
			Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+  activity.beautyView.fixed_phone));
			activity.startActivity(intent);  
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
}
