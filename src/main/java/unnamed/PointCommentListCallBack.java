/*
 * Handles the reply for the point comment list. onSuccess parses PointCommentListType, passes its
 * statistics to list.activity.setNum when present, and takes rows from commentList.items. Unlike
 * the other list callbacks, onFailure empties both row lists and shows a tips layout whose retry
 * button is a PointCommentRetryListener. That listener reaches the list through this callback's
 * list field.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.PointCommentlist;
import com.zj360.app.type.PointCommentListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class PointCommentListCallBack extends CallBack
{
  final PointCommentlist list;

  public PointCommentListCallBack(PointCommentlist paramPointCommentlist)
  {
    this.list = paramPointCommentlist;
  }

  public final void onFailure(String paramString)
  {
    this.list.mLVIsList.clear();
    this.list.mDataList.clear();
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
    ((FLActivity)this.list.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new PointCommentRetryListener(this));
  }

  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    // Assigned on every path: null when the reply, its commentList or the JSON itself is unusable.
    ArrayList localArrayList;
    try
    {
      PointCommentListType localPointCommentListType = localGson.fromJson(paramString, PointCommentListType.class);
      if (localPointCommentListType != null)
      {
        // Statistics are pushed before the switch, so they update even for action types that add
        // no rows.
        if (localPointCommentListType.statistics != null)
          this.list.activity.setNum(localPointCommentListType.statistics);
        if (localPointCommentListType.commentList != null)
          localArrayList = localPointCommentListType.commentList.items;
        else
          localArrayList = null;
      }
      else
      {
        localArrayList = null;
      }
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
      localArrayList = null;
    }
    switch (this.list.actionType)
    {
    case 1:
    case 2:
      // these action types clear the old rows, then fall through to add the new ones
      this.list.mLVIsList.clear();
      this.list.mDataList.clear();
    case 3:
      // No empty view is shown here; an empty or null list just leaves the rows cleared or
      // unchanged.
      if (localArrayList != null)
        this.list.mDataList.addAll(localArrayList);
      break;
    default:
      break;
    }
    // With mPerpage 10, a reply of ten comments enables the next page, and a null list or nine
    // comments disables it.
    if ((localArrayList != null) && (localArrayList.size() >= this.list.mPerpage))
      this.list.setMorePage(true);
    else
      this.list.setMorePage(false);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
