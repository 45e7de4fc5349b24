/*
 * Closes FunSearchActivity by calling finish when its back control is tapped, returning to the
 * screen beneath it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunSearchActivity;

public final class FunSearchBackClickListener implements View.OnClickListener {
    final FunSearchActivity activity;

    public FunSearchBackClickListener(FunSearchActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		activity.finish();
	}
}
