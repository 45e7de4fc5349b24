/*
 * Opens the detail screen for one Mall.mall row: on a click it starts PointInfoActivity from the
 * list's mActivity, passing the mall's id as "id" and its pics as "titlePic".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.PointList;
import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.Mall;

public final class PointItemClickListener
  implements View.OnClickListener
{
  final PointList list;
  private final Mall.mall mall;

  public PointItemClickListener(PointList paramPointList, Mall.mall parammall)
  {
    this.list = paramPointList;
    this.mall = parammall;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.list.mActivity, PointInfoActivity.class);
    localIntent.putExtra("id", this.mall.id);
    localIntent.putExtra("titlePic", this.mall.pics);
    this.list.mActivity.startActivity(localIntent);
  }
}
