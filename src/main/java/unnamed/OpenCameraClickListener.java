/*
 * Dialog button handler that calls the activity's startCameraIntent whatever button index is
 * passed, and leaves the dialog itself alone.
 */
package unnamed;

import android.content.DialogInterface;

import com.zj360.app.widget.FLActivity;

public final class OpenCameraClickListener implements DialogInterface.OnClickListener {
    final FLActivity activity;

    public OpenCameraClickListener(FLActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startCameraIntent();
    }
}
