/*
 * A click handler whose onClick does nothing; setting it still makes a view clickable, so taps
 * stop at that view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryListActivity;

public final class NoOpClickListener32 implements View.OnClickListener {
   final SceneryListActivity activity;

   public NoOpClickListener32(SceneryListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
   }
}
