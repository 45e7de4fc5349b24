/*
 * Click listener that hides emptyLayout and opens UserSigninActivity with the int extra "type" set
 * to 1. The cached phone is refreshed later by ShopSigninReceiver2 when a zj360.user.signin
 * broadcast arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.scenery.SceneryShopViewActivity;
import com.zj360.app.user.UserSigninActivity;

public final class ShopSigninClickListener implements View.OnClickListener 
{
	final SceneryShopViewActivity activity;
	
	public ShopSigninClickListener(SceneryShopViewActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.emptyLayout.setVisibility(View.GONE);
		Intent into=new Intent(activity.mContext,UserSigninActivity.class);
		into.putExtra("type", 1);
		activity.startActivity(into);
	}
}
