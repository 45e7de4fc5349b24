/*
 * Opens map navigation for the shown place, passing its address and its name as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;
import com.zj360.app.map.MapNavActivity;

public final class FlowerView2MapClick implements View.OnClickListener {

	final FlowerView2Activity activity;

	public FlowerView2MapClick(final FlowerView2Activity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		String addr = activity.beautyView.address;
		// 地址不含省、市时补上当前城市名
		if (!addr.contains("省") && !addr.contains("市")) {
			addr = activity.mApp
					.getPreference("local.zj360.city.name")
					+ addr;
		}
		Intent intent = new Intent(activity.mContext, MapNavActivity.class);
		intent.putExtra("zj360.extra.map.addr", addr);
		intent.putExtra("zj360.extra.map.marker.tip", activity.beautyView.name);
		activity.startActivity(intent);
	}
}
