/*
 * Click handler bound to a FootView2Activity whose onClick does nothing; the activity reference it
 * stores is not read here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootView2Activity;

public final class FootView2PlaceholderClickListener implements View.OnClickListener {
	public FootView2PlaceholderClickListener(FootView2Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	}

	final FootView2Activity activity;
}
