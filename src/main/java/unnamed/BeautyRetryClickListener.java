/*
 * Retry action for the failure tip shown by BeautyListCallBack. It hides the loading layout of the
 * list's activity and then calls refreshStart on the list, which it reaches through the callback's
 * beautyList field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.FLActivity;

final class BeautyRetryClickListener implements View.OnClickListener {
    final BeautyListCallBack callBack;

    BeautyRetryClickListener(BeautyListCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void onClick(View v) {
        ((FLActivity) this.callBack.beautyList.mActivity).dismissLoadingLayout();
        this.callBack.beautyList.refreshStart();
    }
}
