/*
 * Opens the message list from the main screen, hiding the badge first and passing the extra type 1
 * to MsgLIstActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.MainActivity;
import com.zj360.app.user.MsgLIstActivity;

// メッセージ
public final class MainMessageClickListener implements View.OnClickListener {
	final MainActivity mainActivity;
	
	public MainMessageClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public final void onClick(View v) {
		// This hides the badge before the list opens.
		mainActivity.msgBadge.setVisibility(View.GONE);
		// The intent is built on the base context but started from the activity itself.
		Intent intent = new Intent(mainActivity.getBaseContext(),
				MsgLIstActivity.class);
		intent.putExtra("type", 1);
		mainActivity.startActivity(intent);

	}
}
