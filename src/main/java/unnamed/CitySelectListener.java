/*
 * Opens the city picker screen when the attached view is tapped. It passes an extra "first" of 2
 * and starts the picker through the scenery list activity's mActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.scenery.SceneryListActivity;

public final class CitySelectListener implements View.OnClickListener {
   final SceneryListActivity activity;

   public CitySelectListener(SceneryListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent();
      Activity context = this.activity.mActivity;
      intent.setClass(context, SelectCity.class);
      intent.putExtra("first", 2);
      this.activity.mActivity.startActivity(intent);
   }
}
