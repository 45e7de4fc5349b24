/*
 * Handles the server reply for the OrderTehui order list. onSuccess parses the JSON into
 * OrderTehui, stores it on the list as tehui, then clears or appends rows by actionType and sets
 * paging from the item count. Both outcomes end with setFinish and dismissing the loading layout,
 * which needs mActivity to be an FLActivity or the cast throws.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderTehuiList;
import com.zj360.app.type.OrderTehui;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.util.ArrayList;

public final class OrderTehuiListCallBack extends CallBack
{
  final OrderTehuiList list;

  public OrderTehuiListCallBack(OrderTehuiList paramOrderTehuiList)
  {
    this.list = paramOrderTehuiList;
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
    // Stays null on a parse error or a null result, so no rows are added and paging is turned off.
    ArrayList localArrayList = null;
    try
    {
      OrderTehuiList localOrderTehuiList = this.list;
      // If fromJson throws, this assignment never happens and tehui keeps whatever an earlier
      // reply stored.
      localOrderTehuiList.tehui = localGson.fromJson(paramString, OrderTehui.class);
      if (this.list.tehui != null)
        localArrayList = this.list.tehui.items;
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
      // these action types clear the old rows, then fall through to add the new ones
      this.list.mLVIsList.clear();
      this.list.mDataList.clear();
    case 3:
      // An empty page 1 shows the empty view, while an empty later page leaves the existing rows
      // alone; a null list adds nothing and shows no empty view.
      if (localArrayList != null)
      {
        if (localArrayList.size() > 0)
        {
          this.list.DisEmpty();
          this.list.mDataList.addAll(localArrayList);
        }
        else if (this.list.page == 1)
        {
          this.list.showEmpty();
        }
      }
      break;
    default:
      break;
    }
    // Another page is offered only when this reply filled a whole page: with mPerpage 10, ten
    // items enable more pages and seven disable them.
    if ((localArrayList != null) && (localArrayList.size() >= this.list.mPerpage))
      this.list.setMorePage(true);
    else
      this.list.setMorePage(false);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
