/*
 * Handles the reply for PointList3. It parses a PointGood into list.pointGood, groups its items
 * two per row into mDataList, and sets paging from the raw item count. When the list has both
 * header and footer layouts and getType returns 2, a non-empty result shows the header and an
 * empty one shows the footer with a no-results message. Both paths end with setFinish and
 * dismissing the loading layout.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.PointList3;
import com.zj360.app.type.PointGood;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class PointList3CallBack extends CallBack
{
  final PointList3 list;

  public PointList3CallBack(PointList3 paramPointList3)
  {
    this.list = paramPointList3;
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
      // On a parse error pointGood and items keep the values from the previous reply.
      this.list.pointGood = localGson.fromJson(paramString, PointGood.class);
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
      if ((this.list.pointGood != null) && (this.list.pointGood.items != null))
      {
        this.list.items = this.list.pointGood.items;
        // group the goods into rows of two; a last odd good gets a row of its own
        ArrayList localArrayList = new ArrayList();
        boolean bool = true;
        int i = 0;
        // Example with five goods: subList(0,2), then subList(2,4), then at i 4 only subList(4,5)
        // fits and the loop stops, giving three rows; zero goods give no rows. Each row is a view
        // backed by items, not a copy.
        while (bool)
        {
          if (i + 2 <= this.list.items.size())
          {
            localArrayList.add(this.list.items.subList(i, i + 2));
            i += 2;
          }
          else if (i + 1 <= this.list.items.size())
          {
            localArrayList.add(this.list.items.subList(i, i + 1));
            bool = false;
          }
          else
          {
            bool = false;
          }
        }
        this.list.mDataList.addAll(localArrayList);
      }
      break;
    default:
      break;
    }
    // Paging counts goods, not rows: with mPerpage 10, ten goods in five rows still allow another
    // page.
    if ((this.list.items != null) && (this.list.items.size() >= this.list.mPerpage))
      this.list.setMorePage(true);
    else
      this.list.setMorePage(false);
    if ((this.list.headerLayout != null) && (this.list.footerLayout != null) && (PointList3.getType(this.list) == 2) && (this.list.items.size() > 0))
    {
      // The header stays visible only while this mode has results; the next branch swaps it for
      // the footer when none came back.
      this.list.headerLayout.setVisibility(View.VISIBLE);
      this.list.footerLayout.setVisibility(View.GONE);
    }
    else if ((this.list.headerLayout != null) && (this.list.footerLayout != null) && (PointList3.getType(this.list) == 2) && (this.list.items.size() == 0))
    {
      this.list.headerLayout.setVisibility(View.GONE);
      this.list.footerLayout.setVisibility(View.VISIBLE);
      this.list.showMessage("没有搜索到任何结果！");
    }
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
