/*
 * Finishes the search activity when the attached view is tapped, which closes the search screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.ScenerySearchActivity;

public final class SearchCloseListener implements View.OnClickListener {
   final ScenerySearchActivity activity;

   public SearchCloseListener(ScenerySearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
