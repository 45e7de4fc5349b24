/*
 * Confirm button of the bank card delete dialog. It hides the dialog layout, then asks the server
 * to delete the card held in selectedBank, with the reply going to the activity's callBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.MybanksActivity;

public final class MybanksDeleteConfirmClickListener implements View.OnClickListener {
    final MybanksActivity activity;

    public MybanksDeleteConfirmClickListener(MybanksActivity mybanksActivity) {
        this.activity = mybanksActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bankLayout.setVisibility(View.GONE);
        new Api(this.activity.callBack, this.activity.mApp).delBankCard(this.activity.selectedBank);
    }
}
