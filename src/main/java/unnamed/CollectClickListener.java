/*
 * For a logged-in user, toggles the collect state of selectedShop by sending either a cancel
 * request or a collect request, both with argument 2. A logged-out user sees photoLayout instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.fun.FunShopViewActivity;

public final class CollectClickListener implements View.OnClickListener {
    final FunShopViewActivity activity;

     public CollectClickListener(FunShopViewActivity activity) {
          this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		 if (activity.mApp.isLogged()) {
		 // The selected state flips before the request goes out. Cancel reports to cancelCollectCallBack
		 // and collect reports to collectCallBack.
		 if (activity.rightButton.isSelected()) {
		 activity.rightButton.setSelected(false);
		 Api api = new Api(activity.cancelCollectCallBack,
		 activity.mApp);
		 api.cancelCollect(activity.selectedShop.uuid, 2);
		 } else {
		 activity.rightButton.setSelected(true);
		 Api api = new Api(activity.collectCallBack,
		 activity.mApp);
		 api.collectAction(activity.selectedShop.uuid, 2);
		 }
		 // The button stays disabled until a callback enables it again, which blocks a second
		 // request while one is pending; CollectCallBack3 enables it after both success and
		 // failure.
		 activity.rightButton.setEnabled(false);
		 } else {
		 activity.photoLayout.setVisibility(View.VISIBLE);
		 }
	}
}
