/*
 * Click listener that hides headerLayout and opens UserSigninActivity with the int extra "type"
 * set to 1. View2SigninReceiver refreshes the cached phone when a zj360.user.signin broadcast
 * arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.scenery.SceneryView2Activity;
import com.zj360.app.user.UserSigninActivity;

public final class View2SigninClickListener implements View.OnClickListener 
{
	final SceneryView2Activity activity;
	
	public View2SigninClickListener(SceneryView2Activity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.headerLayout.setVisibility(View.GONE);
		Intent into=new Intent(activity.mContext,UserSigninActivity.class);
		into.putExtra("type", 1);
		activity.startActivity(into);
	}
}
