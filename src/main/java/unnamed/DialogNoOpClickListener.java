/*
 * Dialog button handler whose onClick is empty, so pressing the button runs no code of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.zj360.app.widget.FLActivity;

public final class DialogNoOpClickListener implements DialogInterface.OnClickListener {
    final FLActivity activity;

    public DialogNoOpClickListener(FLActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
