/*
 * Click handler that opens the city shop home screen, using an explicit intent built on the home
 * tab activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.CityShopHomeActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 城市店铺
 */
public final class HomeCityShopClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeCityShopClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		//不限制登录或者注册，随意访问
		Intent intent = new Intent(activity.mContext, CityShopHomeActivity.class);
		activity.startActivity(intent);
	}
}
