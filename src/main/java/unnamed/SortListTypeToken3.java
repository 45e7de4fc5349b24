/*
 * Gson TypeToken subclass whose getType yields ArrayList<CategoryType>, letting SortListCallback
 * parse a JSON array into that generic list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

final class SortListTypeToken3 extends TypeToken<ArrayList<CategoryType>>
{
  final SortListCallback callback;

  SortListTypeToken3(SortListCallback paramSortListCallback)
  {
    this.callback = paramSortListCallback;
  }
}
