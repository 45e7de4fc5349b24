/*
 * Opens the SelectCity screen from FlowerListActivity with the extra first set to 2. The flower
 * list is not touched, and startActivity returns no result to this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.flower.FlowerListActivity;

public final class SelectCityListener
  implements View.OnClickListener
{
  final FlowerListActivity activity;

  public SelectCityListener(FlowerListActivity paramFlowerListActivity)
  {
    this.activity = paramFlowerListActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.mActivity, SelectCity.class);
    localIntent.putExtra("first", 2);
    this.activity.mActivity.startActivity(localIntent);
  }
}
