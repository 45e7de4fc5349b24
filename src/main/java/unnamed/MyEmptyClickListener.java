/*
 * Click handler with an empty body. Attaching it makes a view clickable, so clicks on that view
 * are taken without any effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.tab.TabMyActivity;

/**
 * 覆盖事件，服务于联系我们页面
 */
public final class MyEmptyClickListener implements View.OnClickListener {
	
	final TabMyActivity activity;
	
	public MyEmptyClickListener(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		//覆盖事件
	}
}
