/*
 * Retry action for the FunList failure tip. It hides the loading layout and restarts the list's
 * refresh through the owning callback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.FLActivity;

final class FunListRetryClickListener implements View.OnClickListener {
    final FunListCallBack callBack;

    FunListRetryClickListener(FunListCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void onClick(View v) {
        ((FLActivity) (callBack.list.mActivity)).dismissLoadingLayout();
        // refreshStart starts a new request, whose reply comes back to a FunListCallBack.
        callBack.list.refreshStart();
    }
}
