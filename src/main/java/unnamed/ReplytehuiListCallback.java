/*
 * Fills a ReplytehuiList from a comment response: the parsed TehuiReplyType is kept on the list as
 * reply, and its comment_list is cleared into or appended to the list's data according to
 * actionType, with a "title" marker placed ahead of the comments. The list is then finished and
 * the loading layout dismissed; on failure the message is shown.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.ReplytehuiList;
import com.zj360.app.type.TehuiReplyType;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.util.ArrayList;

public final class ReplytehuiListCallback extends CallBack
{
  final ReplytehuiList list;

  public ReplytehuiListCallback(ReplytehuiList paramReplytehuiList)
  {
    super();
    this.list = paramReplytehuiList;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    ArrayList<TehuiReplyType.Comment> localArrayList = null;
    try
    {
      // If fromJson throws, this assignment never happens, so reply keeps its earlier value while
      // the comment list stays null.
      this.list.reply = ((TehuiReplyType)localGson.fromJson(paramString, TehuiReplyType.class));
      if (this.list.reply != null)
        localArrayList = this.list.reply.comment_list;
      else
        localArrayList = null;
      PrintStream localPrintStream = System.out;
      if (localArrayList != null)
        localArrayList.size();
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
    }
    switch (this.list.actionType)
    {
    case 1:
    case 2:
      // a refresh drops the old rows, then falls through to append
      this.list.mLVIsList.clear();
      this.list.mDataList.clear();
    case 3:
      if (localArrayList != null)
      {
        // The contains check keeps a single marker: after a refresh the data reads ["title", c1,
        // c2], and a later page adds only c3 and c4.
        if (!this.list.mDataList.contains("title"))
          this.list.mDataList.add("title");
        this.list.mDataList.addAll(localArrayList);
      }
      break;
    default:
      break;
    }
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String paramString)
  {
    this.list.showMessage(paramString);
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
