/*
 * Handles the reply for PointList2. It parses a PointHomeType into list.homeType, then for action
 * types 1 to 3 appends a "title" marker followed by the category entries to mDataList. Paging is
 * always turned off, so this list holds a single page.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.PointList2;
import com.zj360.app.type.PointHomeType;
import com.zj360.app.widget.FLActivity;

public final class PointList2CallBack extends CallBack
{
  final PointList2 list;

  public PointList2CallBack(PointList2 paramPointList2)
  {
    this.list = paramPointList2;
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
    try
    {
      // On a parse error homeType keeps its earlier value, and the switch below reuses that older
      // category list.
      this.list.homeType = localGson.fromJson(paramString, PointHomeType.class);
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
    }
    switch (this.list.actionType)
    {
    case 1:
    case 2:
      // these action types clear the old rows, then fall through to add the new ones
      this.list.mLVIsList.clear();
      this.list.mDataList.clear();
    case 3:
      if ((this.list.homeType != null) && (this.list.homeType.category != null))
      {
        // Example: three categories leave mDataList with four entries, the "title" string followed
        // by the three categories.
        this.list.items = this.list.homeType.category;
        this.list.mDataList.add("title");
        this.list.mDataList.addAll(this.list.items);
      }
      break;
    default:
      break;
    }
    this.list.setMorePage(false);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
