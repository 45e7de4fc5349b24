/*
 * Handles a click by doing nothing. Registering it through setOnClickListener still makes the view
 * clickable.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVListActivity;

public final class KtvNoOpClickListenerOne implements View.OnClickListener {
    final KTVListActivity ktvActivity;


    public KtvNoOpClickListenerOne(KTVListActivity ktvActivity) {
        this.ktvActivity = ktvActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
