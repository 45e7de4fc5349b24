/*
 * Click listener for FunListActivity with an empty onClick, so the view it is attached to responds
 * to taps with nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunListActivity;

public final class FunListPlaceholderTwoClickListener implements View.OnClickListener {
    final FunListActivity activity;

    public FunListPlaceholderTwoClickListener(FunListActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
	}
}
