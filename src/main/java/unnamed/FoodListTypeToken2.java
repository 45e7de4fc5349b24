/*
 * Captures ArrayList<Food> as a runtime Type, so Gson can deserialize Food elements for
 * FoodListCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Food;

import java.util.ArrayList;

final class FoodListTypeToken2
  extends TypeToken<ArrayList<Food>>
{
  final FoodListCallBack callBack;
  
  FoodListTypeToken2(FoodListCallBack callBack)
  {
    this.callBack = callBack;
  }
}
