/*
 * Handles the reply for ReList. It parses a ReType into list.reType, takes its items, and adds
 * them one by one to mDataList; for action types 1 and 2 it clears first. Paging is on only when
 * the reply fills mPerpage, and both outcomes end with setFinish and dismissing the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.ReList;
import com.zj360.app.type.ReType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class ReListCallBack extends CallBack
{
  final ReList list;

  public ReListCallBack(ReList paramReList)
  {
    this.list = paramReList;
  }

  public final void onFailure(String paramString)
  {
    this.list.showMessage(paramString);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }

  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    ArrayList localArrayList = null;
    try
    {
      this.list.reType = localGson.fromJson(paramString, ReType.class);
      localArrayList = this.list.reType.items;
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
      // Resetting to null means a malformed reply adds no rows and turns paging off.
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
      // Items keep the reply's order: element i is appended before element i+1.
      if (localArrayList != null)
        for (int i = 0; i < localArrayList.size(); i++)
          this.list.mDataList.add(localArrayList.get(i));
      break;
    default:
      break;
    }
    if ((localArrayList != null) && (localArrayList.size() >= this.list.mPerpage))
      this.list.setMorePage(true);
    else
      this.list.setMorePage(false);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
