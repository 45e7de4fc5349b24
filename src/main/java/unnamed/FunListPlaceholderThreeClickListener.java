/*
 * Click listener holding a FunListActivity whose onClick body is empty, so taps on its view
 * produce no effect at all.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunListActivity;

public final class FunListPlaceholderThreeClickListener implements View.OnClickListener {
    final FunListActivity activity;

    public FunListPlaceholderThreeClickListener(FunListActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
	}
}
