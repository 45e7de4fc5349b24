/*
 * Retry button handler for a failed beauty list load. Through the callback's list reference, it
 * closes the loading layout and calls BeautyList.refreshStart.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.FLActivity;

final class BeautyListRetryClickListener implements View.OnClickListener {
    final BeautyListCallback callback;

    BeautyListRetryClickListener(BeautyListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ((FLActivity) this.callback.beautyList.mActivity).dismissLoadingLayout();
        this.callback.beautyList.refreshStart();
    }
}
