/*
 * Opens PointInfoActivity for a row's leading good, using element 0 of the stored goods and
 * passing its id as "id" and pics as "titlePic".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.PointList3;
import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.PointGood;

import java.util.List;

public final class PointList3LeadGoodClickListener
  implements View.OnClickListener
{
  final PointList3 list;
  private final List goods;

  public PointList3LeadGoodClickListener(PointList3 paramPointList3, List paramList)
  {
    this.list = paramPointList3;
    this.goods = paramList;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.list.mActivity, PointInfoActivity.class);
    // The goods list is read at click time, so it must still hold a PointGood.Good at index 0 by
    // then.
    localIntent.putExtra("id", ((PointGood.Good)this.goods.get(0)).id);
    localIntent.putExtra("titlePic", ((PointGood.Good)this.goods.get(0)).pics);
    this.list.mActivity.startActivity(localIntent);
  }
}
