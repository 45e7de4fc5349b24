/*
 * Asks before calling the place's fixed phone. An empty number shows an alert. Otherwise the
 * confirm text is written into priceText and the bottom layout is shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;

public final class FlowerView2CallClick implements View.OnClickListener {

	final FlowerView2Activity activity;

	public FlowerView2CallClick(final FlowerView2Activity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.beautyView.fixed_phone.length() == 0) {
			activity.showAlert("联系电话为空！");
			return;
		}
		activity.priceText.setText("是否拨打电话: "
				+ activity.beautyView.fixed_phone + "？");
		activity.bottomLayout.setVisibility(View.VISIBLE);
	}
}
