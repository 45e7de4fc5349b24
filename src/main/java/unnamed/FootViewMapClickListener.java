/*
 * Click handler that opens MapNavActivity for the current shop, passing its address and its name
 * as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootViewActivity;
import com.zj360.app.map.MapNavActivity;

public final class FootViewMapClickListener implements View.OnClickListener {
	public FootViewMapClickListener(FootViewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		String address = this.activity.beautyView.address;
		// An address that contains neither 省 nor 市 gets the stored city name prepended. For
		// example, city "杭州市" and address "西湖路1号" give "杭州市西湖路1号". An address with either
		// character is sent as is.
		if (!this.activity.beautyView.address.contains("省") && !this.activity.beautyView.address.contains("市")) {
			address = String.valueOf(this.activity.mApp.getPreference("local.zj360.city.name")) + this.activity.beautyView.address;
		}
		// The extras below are read by MapNavActivity under these exact keys.
		Intent localIntent = new Intent(this.activity.mContext, MapNavActivity.class);
		localIntent.putExtra("zj360.extra.map.addr", address);
		localIntent.putExtra("zj360.extra.map.marker.tip", this.activity.beautyView.name);
		this.activity.startActivity(localIntent);
	}

	final FootViewActivity activity;
}
