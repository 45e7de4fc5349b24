/*
 * Fills a ReplyList from a reply response: the body is parsed as a ReplyType, and its items
 * replace or extend the list's data depending on actionType. Afterwards the list is finished and
 * the loading layout is hidden. On failure the message is shown and loading is hidden.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.ReplyList;
import com.zj360.app.type.ReplyType;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.util.ArrayList;

public final class ReplyListCallback extends CallBack
{
  final ReplyList list;

  public ReplyListCallback(ReplyList paramReplyList)
  {
    super();
    this.list = paramReplyList;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    // Left null if Gson throws or returns null; a refresh then ends with an empty list.
    ArrayList<ReplyType.Reply> localArrayList = null;
    try
    {
      ReplyType localReplyType = (ReplyType)localGson.fromJson(paramString, ReplyType.class);
      if (localReplyType != null)
        localArrayList = localReplyType.items;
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
        this.list.mDataList.addAll(localArrayList);
      break;
    // Values other than 1, 2 and 3 keep the current data untouched.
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
