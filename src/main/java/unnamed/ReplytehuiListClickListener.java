/*
 * Click handler tied to a ReplytehuiList; onClick unboxes the clicked view's tag, which must be a
 * non-null Integer.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.ReplytehuiList;

public final class ReplytehuiListClickListener
  implements View.OnClickListener
{
  final ReplytehuiList list;

  public ReplytehuiListClickListener(ReplytehuiList paramReplytehuiList)
  {
    this.list = paramReplytehuiList;
  }

  @Override
  public final void onClick(View paramView)
  {
    ((Integer)paramView.getTag()).intValue();
  }
}
