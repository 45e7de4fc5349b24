/*
 * Click listener holding its PointCommentlist; its onClick body is empty, so a click changes no
 * state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.PointCommentlist;

public final class PointCommentListClickListener
  implements View.OnClickListener
{
  final PointCommentlist list;

  public PointCommentListClickListener(PointCommentlist paramPointCommentlist)
  {
    this.list = paramPointCommentlist;
  }

  public final void onClick(View paramView)
  {
  }
}
