/*
 * Opens the scenery search screen from the scenery list when the attached view is tapped. It sends
 * no extras and starts the screen through the list activity's mActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zj360.app.scenery.SceneryListActivity;
import com.zj360.app.scenery.ScenerySearchActivity;

public final class SearchOpenListener implements View.OnClickListener {
   final SceneryListActivity activity;

   public SearchOpenListener(SceneryListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent();
      Activity context = this.activity.mActivity;
      intent.setClass(context, ScenerySearchActivity.class);
      this.activity.mActivity.startActivity(intent);
   }
}
