/*
 * Touch listener that gives press feedback on the home tab's seventeen menu views by toggling
 * their visibility. On a press it hides whichever menu view was touched, and on release or cancel
 * it shows that view again. The two branches therefore need to list the same views, or a view
 * could stay hidden. Each view is fetched through TabHomeActivity's static getMenuButton1 to
 * getMenuButton17 accessors at the moment of the event, so the listener follows whatever those
 * accessors currently return.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zj360.app.tab.TabHomeActivity;

/**
 * 图标触摸反馈：按下时隐藏对应图标，抬起或取消时恢复显示
 */
public final class HomeTouchFeedbackListener implements View.OnTouchListener {
	
	/**
	 * Tab activity whose menu views are looked up again on every touch event.
	 */
	final TabHomeActivity activity;
	
	public HomeTouchFeedbackListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Handles each event for any view this listener is attached to, and never consumes the event.
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		
		// Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL change anything; move and other actions
		// leave visibility as it is.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The touched view is compared by reference with each menu view in turn, so at most
			// one branch runs. A view that is not among the seventeen is left unchanged.
			if (v == TabHomeActivity.getMenuButton1(activity)) {
				// GONE rather than INVISIBLE, so the pressed view also gives up its layout space
				// until it is shown again.
				TabHomeActivity.getMenuButton1(activity).setVisibility(View.GONE);
			} else if (v == TabHomeActivity.getMenuButton2(activity)) {
				TabHomeActivity.getMenuButton2(activity).setVisibility(View.GONE);
			} else if (v == TabHomeActivity.getMenuButton3(activity)) {
				TabHomeActivity.getMenuButton3(activity).setVisibility(View.GONE);
			} else if (v == TabHomeActivity.getMenuButton4(activity)) {
				TabHomeActivity.getMenuButton4(activity).setVisibility(View.GONE);
			} else if (v == TabHomeActivity.getMenuButton5(activity)) {
				TabHomeActivity.getMenuButton5(activity).setVisibility(View.GONE);
			} else if (v == TabHomeActivity.getMenuButton6(activity)) {
				TabHomeActivity.getMenuButton6(activity).setVisibility(View.GONE);
			} else if (v == TabHomeActivity.getMenuButton7(activity)) {
				TabHomeActivity.getMenuButton7(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton8(activity)) {
				TabHomeActivity.getMenuButton8(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton9(activity)) {
				TabHomeActivity.getMenuButton9(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton10(activity)) {
				TabHomeActivity.getMenuButton10(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton11(activity)) {
				TabHomeActivity.getMenuButton11(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton12(activity)) {
				TabHomeActivity.getMenuButton12(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton13(activity)) {
				TabHomeActivity.getMenuButton13(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton14(activity)) {
				TabHomeActivity.getMenuButton14(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton15(activity)) {
				TabHomeActivity.getMenuButton15(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton16(activity)) {
				TabHomeActivity.getMenuButton16(activity).setVisibility(View.GONE);
			} else if(v == TabHomeActivity.getMenuButton17(activity)) {
				TabHomeActivity.getMenuButton17(activity).setVisibility(View.GONE);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			if (v == TabHomeActivity.getMenuButton1(activity)) {
				// Restores exactly the view that the matching press branch above hid.
				TabHomeActivity.getMenuButton1(activity).setVisibility(View.VISIBLE);
			} else if (v == TabHomeActivity.getMenuButton2(activity)) {
				TabHomeActivity.getMenuButton2(activity).setVisibility(View.VISIBLE);
			} else if (v == TabHomeActivity.getMenuButton3(activity)) {
				TabHomeActivity.getMenuButton3(activity).setVisibility(View.VISIBLE);
			} else if (v == TabHomeActivity.getMenuButton4(activity)) {
				TabHomeActivity.getMenuButton4(activity).setVisibility(View.VISIBLE);
			} else if (v == TabHomeActivity.getMenuButton5(activity)) {
				TabHomeActivity.getMenuButton5(activity).setVisibility(View.VISIBLE);
			} else if (v == TabHomeActivity.getMenuButton6(activity)) {
				TabHomeActivity.getMenuButton6(activity).setVisibility(View.VISIBLE);
			} else if (v == TabHomeActivity.getMenuButton7(activity)) {
				TabHomeActivity.getMenuButton7(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton8(activity)) {
				TabHomeActivity.getMenuButton8(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton9(activity)) {
				TabHomeActivity.getMenuButton9(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton10(activity)) {
				TabHomeActivity.getMenuButton10(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton11(activity)) {
				TabHomeActivity.getMenuButton11(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton12(activity)) {
				TabHomeActivity.getMenuButton12(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton13(activity)) {
				TabHomeActivity.getMenuButton13(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton14(activity)) {
				TabHomeActivity.getMenuButton14(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton15(activity)) {
				TabHomeActivity.getMenuButton15(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton16(activity)) {
				TabHomeActivity.getMenuButton16(activity).setVisibility(View.VISIBLE);
			} else if(v == TabHomeActivity.getMenuButton17(activity)) {
				TabHomeActivity.getMenuButton17(activity).setVisibility(View.VISIBLE);
			}
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still runs
		// and a click listener on it can still fire after release.
		return false;
	}
}
