/*
 * Opens the KTV search screen when clicked, starting KTVSearchActivity through the list activity's
 * mActivity with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.ktv.KTVListActivity;
import com.zj360.app.ktv.KTVSearchActivity;

public final class KTVListSearchListener implements View.OnClickListener {

    final KTVListActivity activity;

    public KTVListSearchListener(KTVListActivity paramKTVListActivity) {
        this.activity = paramKTVListActivity;
    }

    public final void onClick(View paramView) {
        Intent localIntent1 = new Intent();
        // The target class is set explicitly, so the intent goes straight to the search screen.
        localIntent1.setClass(this.activity.mActivity, KTVSearchActivity.class);
        this.activity.mActivity.startActivity(localIntent1);
    }
}
