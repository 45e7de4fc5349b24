/*
 * Captures ArrayList<FunShopType> as a generic type so that Gson can fill candidates in
 * ShopFoodsCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.FunShopType;

import java.util.ArrayList;

final class ShopTypesTypeToken extends TypeToken<ArrayList<FunShopType>> {
     final ShopFoodsCallBack outer;

     ShopTypesTypeToken(ShopFoodsCallBack outer) {
          super();
          this.outer = outer;
    }
}
