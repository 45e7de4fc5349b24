/*
 * Returns the selection from FunShopAllActivity. It broadcasts action "select.food" carrying
 * candidates, cart, and the current count and price texts, then finishes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunShopAllActivity;

import java.io.PrintStream;

public final class SendSelectClickListener implements View.OnClickListener {
    final FunShopAllActivity activity;

     public SendSelectClickListener(FunShopAllActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		// The receiver of "select.food" must read the keys "food", "foodselect", "textnum" and
		// "textprice" that are set below, and the texts are read before finish().
		Intent intent = new Intent().setAction("select.food");
		intent.putExtra("food", activity.candidates);
		intent.putExtra("foodselect", activity.cart);
		intent.putExtra("textnum", FunShopAllActivity.getCountText(activity).getText().toString());
		intent.putExtra("textprice", FunShopAllActivity.getPriceText(activity).getText().toString());
		activity.getApplicationContext().sendBroadcast(intent);
		PrintStream outl = System.out;
		String outm = "foodselect:" + activity.cart.size();
		activity.mActivity.finish();
	}
}
