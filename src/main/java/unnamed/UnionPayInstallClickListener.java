/*
 * Dialog button handler that asks the UnionPay UPPayAssistEx library to install its payment
 * plugin, using the activity, and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.unionpay.UPPayAssistEx;
import com.zj360.app.widget.FLActivity;

public final class UnionPayInstallClickListener implements DialogInterface.OnClickListener {
    final FLActivity activity;

    public UnionPayInstallClickListener(FLActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UPPayAssistEx.installUPPayPlugin(activity.mActivity);
        dialog.dismiss();
    }
}
