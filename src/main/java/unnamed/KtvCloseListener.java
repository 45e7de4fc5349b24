/*
 * Closes the KTV list screen: a click finishes the activity this listener was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVListActivity;

public final class KtvCloseListener implements View.OnClickListener {
    final KTVListActivity ktvActivity;


    public KtvCloseListener(KTVListActivity ktvActivity) {
        this.ktvActivity = ktvActivity;
    }

    @Override
    public final void onClick(View v) {
        this.ktvActivity.finish();
    }
}
