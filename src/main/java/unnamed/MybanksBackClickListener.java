/*
 * Back-button handler for the bank card list. A click finishes the host activity held in
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.MybanksActivity;

public final class MybanksBackClickListener implements View.OnClickListener {
    final MybanksActivity activity;

    public MybanksBackClickListener(MybanksActivity mybanksActivity) {
        this.activity = mybanksActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
