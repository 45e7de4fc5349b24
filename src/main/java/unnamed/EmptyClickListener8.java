/*
 * Click listener for the withdraw screen whose onClick does nothing; the stored activity reference
 * is never read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserWithdarActivity;

public final class EmptyClickListener8 implements View.OnClickListener {
	final UserWithdarActivity activity;

	public EmptyClickListener8(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
	}
}
