/*
 * Click handler on the My tab that starts a direct call to the fixed service number, then hides
 * the contact popup panel.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;

/**
 * 拨打电话服务电话
 */
public final class MyCallServiceClickListener implements View.OnClickListener {
	
	final TabMyActivity activity;
	
	public MyCallServiceClickListener(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		//拨打服务电话
		try {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-0000-000"));
			// Any exception from starting the call is printed and swallowed, so the panel below is
			// still hidden even when the call cannot start.
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		activity.popupPanel.setVisibility(View.GONE);
	}
}
