/*
 * Opens PointInfoActivity for the second good of a row, taking element 1 of the stored goods list
 * and passing its id and pics as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.PointList3;
import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.PointGood;

import java.util.List;

public final class PointList3SecondGoodClickListener
  implements View.OnClickListener
{
  final PointList3 list;
  private final List goods;

  public PointList3SecondGoodClickListener(PointList3 paramPointList3, List paramList)
  {
    this.list = paramPointList3;
    this.goods = paramList;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.list.mActivity, PointInfoActivity.class);
    // Needs two or more goods; a row produced from an odd last item holds only one, and get(1)
    // then throws.
    localIntent.putExtra("id", ((PointGood.Good)this.goods.get(1)).id);
    localIntent.putExtra("titlePic", ((PointGood.Good)this.goods.get(1)).pics);
    this.list.mActivity.startActivity(localIntent);
  }
}
