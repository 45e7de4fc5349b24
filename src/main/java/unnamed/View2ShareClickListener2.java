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
			if(activity.shareType == null || activity.beautyView == null)
				return;
			String text=activity.phone ;
			// Needs shareType with at least three param names. For example, url "u", params
			// [a,b,c], phone p and uuid 9 give "u?a=1&b=p&c=9".
			String url=activity.shareType.url+"?"+activity.shareType.param.get(0)+"=1&"+activity.shareType.param.get(1)+"="+activity.phone+"&"+activity.shareType.param.get(2)+"="+activity.beautyView.uuid;
			String title="分享商家："+activity.beautyView.name;
			SceneryView2Activity.openShare(activity,activity.beautyView.name, title, activity.beautyView.cover_image, url);
		}
		else
		{
			activity.headerLayout.setVisibility(View.VISIBLE);
		}
	}
}
