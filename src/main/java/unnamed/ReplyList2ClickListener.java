/*
 * Click handler bound to a ReplyList2; onClick only unboxes the clicked view's tag, which must be
 * a non-null Integer or the cast throws.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.ReplyList2;

public final class ReplyList2ClickListener
  implements View.OnClickListener
{
  final ReplyList2 list;

  public ReplyList2ClickListener(ReplyList2 paramReplyList2)
  {
    this.list = paramReplyList2;
  }

  @Override
  public final void onClick(View paramView)
  {
    ((Integer)paramView.getTag()).intValue();
  }
}
