/*
 * Hides the bank card dialog layout when clicked, closing the dialog without sending any delete
 * request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.MybanksActivity;

public final class MybanksHideDialogClickListener implements View.OnClickListener {
    final MybanksActivity activity;

    public MybanksHideDialogClickListener(MybanksActivity mybanksActivity) {
        this.activity = mybanksActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bankLayout.setVisibility(View.GONE);
    }
}
