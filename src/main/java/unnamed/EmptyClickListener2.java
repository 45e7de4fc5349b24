/*
 * Does nothing on click. Attaching it makes a view clickable, so taps on that view are consumed
 * instead of reaching the views beneath it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.AddressListActivity;

public final class EmptyClickListener2 implements View.OnClickListener {
    final AddressListActivity activity;

    public EmptyClickListener2(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
