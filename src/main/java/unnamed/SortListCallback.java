/*
 * Loads the category list of a SortList: Gson parses the body as a JSON array of CategoryType,
 * using the type SortListTypeToken3 captures, and the entries replace or extend the data by
 * actionType. Paging is always switched off, so one response forms the whole list; failures show
 * the message and finish the list.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.SortList;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SortListCallback extends CallBack
{
  final SortList list;

  public SortListCallback(SortList paramSortList)
  {
    super();
    this.list = paramSortList;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    // A token subclass is needed because ArrayList<CategoryType> cannot be written as a class
    // literal; its getType keeps the element type for Gson.
    SortListTypeToken3 localTypeToken = new SortListTypeToken3(this);
    Type localType = localTypeToken.getType();
    ArrayList localArrayList;
    try
    {
      localArrayList = (ArrayList)localGson.fromJson(paramString, localType);
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
      // A malformed body leaves null, so a refresh empties the list and nothing is added.
      localArrayList = null;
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
        for (int i = 0; i < localArrayList.size(); i++)
          this.list.mDataList.add(localArrayList.get(i));
      }
      break;
    default:
      break;
    }
    this.list.setMorePage(false);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String paramString)
  {
    this.list.showMessage(paramString);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
