/*
 * Closes the address edit screen when the view is clicked, without sending or saving anything.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.AddressEditActivity;

public final class BackClickListener3 implements View.OnClickListener {
    final AddressEditActivity activity;

    public BackClickListener3(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
