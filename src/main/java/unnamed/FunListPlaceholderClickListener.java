/*
 * Click listener for FunListActivity whose onClick has an empty body, so a tap on the view it is
 * set on takes no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunListActivity;

public final class FunListPlaceholderClickListener implements View.OnClickListener {
    final FunListActivity activity;

    public FunListPlaceholderClickListener(FunListActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
	}
}
