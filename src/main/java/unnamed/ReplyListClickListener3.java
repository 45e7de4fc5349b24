/*
 * Click handler holding a ReplyList; onClick unboxes the view's tag, so the tag must be a non-null
 * Integer.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.ReplyList;

public final class ReplyListClickListener3
  implements View.OnClickListener
{
  final ReplyList list;

  public ReplyListClickListener3(ReplyList paramReplyList)
  {
    this.list = paramReplyList;
  }

  @Override
  public final void onClick(View paramView)
  {
    ((Integer)paramView.getTag()).intValue();
  }
}
