/*
 * Click handler that closes the reply list screen by calling finish on the ReplyListAcivity it
 * holds.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ReplyListAcivity;

public final class ReplyListCloseListener4 implements View.OnClickListener {

	final ReplyListAcivity activity;

	public ReplyListCloseListener4(ReplyListAcivity replylistacivity) {
		activity = replylistacivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
