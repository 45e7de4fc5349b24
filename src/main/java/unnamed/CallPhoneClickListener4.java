/*
 * Dialog button handler that places a call to the stored number straight away, using ACTION_CALL
 * with a "tel:" URI started from the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zj360.app.widget.FLActivity;

public final class CallPhoneClickListener4 implements DialogInterface.OnClickListener {
    final FLActivity activity;
    private final String phoneNumber;

    public CallPhoneClickListener4(FLActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try { // 直接拨打电话
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            activity.mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
