/*
 * Confirms the selection on the all-shops screen. It broadcasts a select.food intent carrying the
 * product list, the cart, and the current count and price texts, then finishes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmShopAllActivity;

import java.io.PrintStream;

public final class SelectFoodClickListener implements View.OnClickListener {
    final FilmShopAllActivity activity;

    public SelectFoodClickListener(FilmShopAllActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        Intent intents = new Intent().setAction("select.food");
        intents.putExtra("food", activity.shops);
        intents.putExtra("foodselect", activity.cachedShops);
        intents.putExtra("textnum", FilmShopAllActivity.getCountText(activity).getText().toString());
        intents.putExtra("textprice", FilmShopAllActivity.getPriceText(activity).getText().toString());
        // Any receiver registered for select.food gets these extras. The screen finishes right
        // after sending and does not wait for a reply.
        activity.getApplicationContext().sendBroadcast(intents);
        PrintStream out = System.out;
        String message = "foodselect:" + activity.cachedShops.size();
        activity.mActivity.finish();
    }
}
