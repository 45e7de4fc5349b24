/*
 * Gson type token for ArrayList<Food>, used by FoodMenuListCallBack through getType() to parse
 * food JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Food;

import java.util.ArrayList;

final class FoodListTypeToken extends TypeToken<ArrayList<Food>> {
    final FoodMenuListCallBack callback;
    
    FoodListTypeToken(final FoodMenuListCallBack callBack) {
        this.callback = callBack;
    }
}
