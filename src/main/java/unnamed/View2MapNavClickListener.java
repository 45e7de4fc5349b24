package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.scenery.SceneryView2Activity;

/**
 * Opens map navigation to the shop address, with the shop name as the marker tip.
 */
public final class View2MapNavClickListener implements View.OnClickListener 
{			
	final SceneryView2Activity activity;
	
	public View2MapNavClickListener(SceneryView2Activity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		
		String tencent = null;
		String address = activity.beautyView.address;
		// Prefix the current city when the address names no province or city
		if(address.contains("省") == false && address.contains("市") == false)
		{
			// The city name is joined with no separator. For example, city "X" and address "Y
			// Road" give "XY Road".
			tencent = activity.mApp.getPreference("local.zj360.city.name") + address;
		}
		else
		{
			tencent = address;
		}
		
		// beautyView must already be loaded by the detail reply.
		Intent intent = new Intent(activity.mContext, MapNavActivity.class);
		intent.putExtra("zj360.extra.map.addr", tencent);
		intent.putExtra("zj360.extra.map.marker.tip", activity.beautyView.name);
    	activity.startActivity(intent);
	}
}
