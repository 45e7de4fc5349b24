/*
 * Closes FunListActivity by calling finish on the activity held from construction when its back
 * control is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunListActivity;

public final class FunListBackClickListener implements View.OnClickListener {
    final FunListActivity activity;

    public FunListBackClickListener(FunListActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
        activity.finish();
	}
}
