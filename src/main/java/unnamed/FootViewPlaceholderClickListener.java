/*
 * Click handler bound to a FootViewActivity whose onClick does nothing; the activity reference it
 * stores is not read here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootViewActivity;

public final class FootViewPlaceholderClickListener implements View.OnClickListener {
	public FootViewPlaceholderClickListener(FootViewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	}

	final FootViewActivity activity;
}
