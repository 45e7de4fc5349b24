/*
 * Handles the server reply for the train order list. onSuccess parses an OrderTrainListType into
 * list.trainList, takes its items, then clears and refills or appends rows by actionType. Paging
 * depends on the item count. Success and failure both finish with setFinish and
 * dismissLoadingLayout, which casts mActivity to FLActivity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderTrainList;
import com.zj360.app.type.OrderTrainListType;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.util.ArrayList;

public final class OrderTrainListCallBack extends CallBack
{
  final OrderTrainList list;

  public OrderTrainListCallBack(OrderTrainList paramOrderTrainList)
  {
    this.list = paramOrderTrainList;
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
    // Remains null when parsing fails or the reply has no list, which leaves rows untouched and
    // disables further pages.
    ArrayList localArrayList = null;
    try
    {
      // A JsonSyntaxException skips this store, so trainList keeps the value from the previous
      // reply.
      this.list.trainList = ((OrderTrainListType)localGson.fromJson(paramString, OrderTrainListType.class));
      if (this.list.trainList != null)
        localArrayList = this.list.trainList.items;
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
      // Non-empty items hide the empty view and are appended; an empty first page shows the empty
      // view; an empty later page keeps what is already listed.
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
    // Example: mPerpage 20 and 20 items returned means more pages may exist; 12 items means this
    // was the last page.
    if ((localArrayList != null) && (localArrayList.size() >= this.list.mPerpage))
      this.list.setMorePage(true);
    else
      this.list.setMorePage(false);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
