package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryView2Activity;

public final class View2ShareClickListener2 implements View.OnClickListener 
{			
	final SceneryView2Activity activity;
	
	public View2ShareClickListener2(SceneryView2Activity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		// Logged-out users get the login tip and nothing is shared.
		if(activity.mApp.isLogged() )
		{
			String text=activity.phone ;
			// Needs shareInfo with at least three param names. For example, url "u", params
			// [a,b,c], phone p and uuid 9 give "u?a=1&b=p&c=9".
			String url=activity.shareInfo.url+"?"+activity.shareInfo.param.get(0)+"=1&"+activity.shareInfo.param.get(1)+"="+activity.phone+"&"+activity.shareInfo.param.get(2)+"="+activity.shopInfo.uuid;
			String title="分享商家："+activity.shopInfo.name;
			SceneryView2Activity.share(activity,activity.shopInfo.name, url, title,activity.shopInfo.cover_image);
		}
		else
		{
			activity.loginTipLayout.setVisibility(View.VISIBLE);
		}
	}
}
