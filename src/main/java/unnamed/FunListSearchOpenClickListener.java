/*
 * Opens the search screen by starting an explicit Intent for FunSearchActivity from
 * activity.mActivity; FunListActivity is not finished, so it stays beneath the search screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunListActivity;
import com.zj360.app.fun.FunSearchActivity;

public final class FunListSearchOpenClickListener implements View.OnClickListener {
    final FunListActivity activity;

    public FunListSearchOpenClickListener(FunListActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, FunSearchActivity.class);
        activity.mActivity.startActivity(intent);
	}
}
