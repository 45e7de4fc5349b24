/*
 * Does nothing when clicked. As with any listener set by setOnClickListener, it still makes its
 * view clickable.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVListActivity;

public final class KtvNoOpClickListenerThree implements View.OnClickListener {
    final KTVListActivity ktvActivity;


    public KtvNoOpClickListenerThree(KTVListActivity ktvActivity) {
        this.ktvActivity = ktvActivity;
    }


    @Override
    public final void onClick(View v) {
    }
}
