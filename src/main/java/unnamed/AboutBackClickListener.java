/*
 * Click handler that closes the about screen: each click finishes the AboutusActivity passed to
 * the constructor, with no other side effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.AboutusActivity;

public final class AboutBackClickListener implements View.OnClickListener {
	final AboutusActivity aboutusActivity;
	
	
	public AboutBackClickListener(AboutusActivity aboutusActivity) {
		super();
		this.aboutusActivity = aboutusActivity;
	}


	@Override
	public void onClick(View v) {
		aboutusActivity.finish();
		
	}
}
