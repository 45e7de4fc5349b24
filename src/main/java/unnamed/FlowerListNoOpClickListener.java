/*
 * Click listener tied to a FlowerList whose onClick does nothing, so taps on a view that uses it
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FlowerList;

public final class FlowerListNoOpClickListener implements View.OnClickListener {
    final FlowerList list;

    public FlowerListNoOpClickListener(FlowerList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
    }
}
