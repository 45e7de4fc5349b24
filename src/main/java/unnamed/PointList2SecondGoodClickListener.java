/*
 * Opens PointInfoActivity for the second good of a row: on a click it takes element 1 of the goods
 * list and passes its id as "id" and pics as "titlePic".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.PointList2;
import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.PointGood;

import java.util.List;

public final class PointList2SecondGoodClickListener
  implements View.OnClickListener
{
  final PointList2 list;
  private final List goods;

  public PointList2SecondGoodClickListener(PointList2 paramPointList2, List paramList)
  {
    this.list = paramPointList2;
    this.goods = paramList;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.list.mActivity, PointInfoActivity.class);
    // Needs at least two goods; a one-good row such as the odd last row built by the pairing in
    // PointList3CallBack makes get(1) throw.
    localIntent.putExtra("id", ((PointGood.Good)this.goods.get(1)).id);
    localIntent.putExtra("titlePic", ((PointGood.Good)this.goods.get(1)).pics);
    this.list.mActivity.startActivity(localIntent);
  }
}
