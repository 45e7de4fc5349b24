/*
 * Closes the address list screen on click, and finish() removes the activity so the previous
 * screen in the task shows again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.AddressListActivity;

public final class FinishClickListener3 implements View.OnClickListener {
    final AddressListActivity activity;

    public FinishClickListener3(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
