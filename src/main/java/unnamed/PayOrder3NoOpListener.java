/*
 * Click listener whose onClick body is empty, so a click on any view it is attached to has no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class PayOrder3NoOpListener  implements View.OnClickListener {
	final PayOrder3Activity activity;
	public PayOrder3NoOpListener(PayOrder3Activity argActivity){
	        this.activity = argActivity;
	}

	@Override
	public final void onClick(View paramView){
		
	}

}
