/*
 * Handles the reply for PointList. It parses a Mall, appends its items to mDataList by actionType,
 * and sets paging from the item count. When the list has header and footer layouts and
 * getSearchType returns 2, results show the header; an empty result shows the footer and a
 * no-results message. Both outcomes end with setFinish and dismissing the loading layout.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.PointList;
import com.zj360.app.type.Mall;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.util.ArrayList;

public final class PointListCallBack extends CallBack
{
  final PointList list;

  public PointListCallBack(PointList paramPointList)
  {
    this.list = paramPointList;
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
    Mall localMall = null;
    try
    {
      localMall = localGson.fromJson(paramString, Mall.class);
      // A missing reply or items array becomes an empty list, so a valid but empty reply gives
      // size 0 rather than null.
      localArrayList = ((localMall == null) || (localMall.items == null)) ? new ArrayList() : localMall.items;
      PrintStream localPrintStream = System.out;
      String str = "items:" + localArrayList.size();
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
      // Rows are appended only when a Mall was parsed; a parse error leaves both localMall and
      // localArrayList null.
      if (localMall != null)
        this.list.mDataList.addAll(localArrayList);
      break;
    default:
      break;
    }
    // With mPerpage 10, ten items allow another page and an empty list stops paging.
    if ((localArrayList != null) && (localArrayList.size() >= this.list.mPerpage))
      this.list.setMorePage(true);
    else
      this.list.setMorePage(false);
    // Example: a search returning 0 items hides the header, shows the footer and posts the
    // message; 4 items show the header and hide the footer.
    if ((this.list.headerLayout != null) && (this.list.footerLayout != null) && (PointList.getSearchType(this.list) == 2) && (localArrayList.size() > 0))
    {
      this.list.headerLayout.setVisibility(View.VISIBLE);
      this.list.footerLayout.setVisibility(View.GONE);
    }
    else if ((this.list.headerLayout != null) && (this.list.footerLayout != null) && (PointList.getSearchType(this.list) == 2) && (localArrayList.size() == 0))
    {
      this.list.headerLayout.setVisibility(View.GONE);
      this.list.footerLayout.setVisibility(View.VISIBLE);
      this.list.showMessage("没有搜索到任何结果！");
    }
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
