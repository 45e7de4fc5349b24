/*
 * Dialog button handler that closes the dialog whose button was pressed and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.zj360.app.widget.FLActivity;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    final FLActivity activity;

    public DialogDismissClickListener(FLActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
