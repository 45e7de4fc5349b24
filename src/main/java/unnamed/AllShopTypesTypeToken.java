/*
 * Captures ArrayList<FunShopType> as a generic type, which Gson needs to build candidates in
 * AllShopFoodsCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.FunShopType;

import java.util.ArrayList;

final class AllShopTypesTypeToken extends TypeToken<ArrayList<FunShopType>> {
     final AllShopFoodsCallBack outer;

     AllShopTypesTypeToken(AllShopFoodsCallBack outer) {
          super();
          this.outer = outer;
    }
}
