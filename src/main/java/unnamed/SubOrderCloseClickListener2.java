/*
 * Closes SubOrderActivity by calling finish when its close control is tapped, without submitting
 * anything from the form.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.SubOrderActivity;

public final class SubOrderCloseClickListener2 implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderCloseClickListener2(SubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		activity.finish();
	}
}
