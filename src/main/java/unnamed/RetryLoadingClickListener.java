/*
 * Retry action that AddressListCallback shows on failure: clicking dismisses the current layout
 * and shows the loading layout on the address list's FLActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.FLActivity;

final class RetryLoadingClickListener implements View.OnClickListener {
	final AddressListCallback callback;

	RetryLoadingClickListener(AddressListCallback addressListCallback) {
		callback = addressListCallback;
	}

	@Override
	public final void onClick(View view) {
		((FLActivity) callback.list.mActivity).dismissLoadingLayout();
		((FLActivity) callback.list.mActivity).showLoadingLayout("努力加载中……");
	}
}
