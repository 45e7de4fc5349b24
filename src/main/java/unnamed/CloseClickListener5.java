/*
 * Finishes the scenery list activity when the attached view is tapped, which closes that screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryListActivity;

public final class CloseClickListener5 implements View.OnClickListener {
   final SceneryListActivity activity;

   public CloseClickListener5(SceneryListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
