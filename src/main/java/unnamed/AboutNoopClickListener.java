/*
 * Click listener whose onClick does nothing; it keeps a reference to the AboutusActivity but never
 * reads it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.AboutusActivity;

public final class AboutNoopClickListener implements View.OnClickListener {
	final AboutusActivity aboutusActivity;
	
	
	public AboutNoopClickListener(AboutusActivity aboutusActivity) {
		super();
		this.aboutusActivity = aboutusActivity;
	}


	@Override
	public void onClick(View v) {
		
	}
}
