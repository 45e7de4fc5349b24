/*
 * Raises activity.initialCount by one on each tap; it has no upper bound and changes no text.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.SubOrderActivity;

public final class SubOrderIncreaseClickListener2 implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderIncreaseClickListener2(SubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		activity.initialCount++;
	}
}
