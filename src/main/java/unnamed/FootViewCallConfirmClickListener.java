/*
 * Click handler that asks for confirmation before a call, writing a prompt with the shop's fixed
 * phone into loadingHint and showing the bottom layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootViewActivity;

public final class FootViewCallConfirmClickListener implements View.OnClickListener {
	public FootViewCallConfirmClickListener(FootViewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// An empty number shows an alert and leaves the layout hidden.
		// FootViewDialCallClickListener and FootViewHideClickListener both hide this layout again.
		if (this.activity.beautyView.fixed_phone.length() == 0) {
			this.activity.showAlert("联系电话为空！");
			return;
		} else {
			this.activity.loadingHint.setText("是否拨打电话: " + this.activity.beautyView.fixed_phone + "？");
			this.activity.bottomLayout.setVisibility(View.VISIBLE);
		}
	}

	final FootViewActivity activity;
}
