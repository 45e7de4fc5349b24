/*
 * A click is handled and ignored. Setting this listener still turns the target view clickable
 * under Android's rules.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVListActivity;

public final class KtvNoOpClickListenerTwo implements View.OnClickListener {
    final KTVListActivity ktvActivity;


    public KtvNoOpClickListenerTwo(KTVListActivity ktvActivity) {
        this.ktvActivity = ktvActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
