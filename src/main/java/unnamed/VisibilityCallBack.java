/*
 * Callback for the guarantee check on the booking form. It shows or hides the guarantee layout
 * from the response, then reveals the form's scroll view and dismisses the loading layout on
 * success and failure alike.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.hotel.HotelResevationWriteActivity;
import com.zj360.app.widget.FLActivity;

public final class VisibilityCallBack extends CallBack {
	
	final HotelResevationWriteActivity activity;
	
	public VisibilityCallBack(HotelResevationWriteActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * "1" (spaces around it aside) shows the guarantee layout; other integers and non-numeric text
	 * hide it. A null response leaves the layout unchanged.
	 */
	@Override
	public final void onSuccess(String response) {
		if (response != null) {
			if (MsStringUtils.str2int(response) == 1) {
				HotelResevationWriteActivity.getGuaranteeLayout(activity).setVisibility(View.VISIBLE);
			} else {
				HotelResevationWriteActivity.getGuaranteeLayout(activity).setVisibility(View.GONE);
			}
		}
		// The scroll view is revealed even for a null response, so the form never stays hidden
		// after a reply.
		activity.mScrollView.setVisibility(View.VISIBLE);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		// The failure message is shown, and the form is still revealed, with the guarantee layout
		// left as it was.
		activity.showMessage(strMsg);
		activity.mScrollView.setVisibility(View.VISIBLE);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
