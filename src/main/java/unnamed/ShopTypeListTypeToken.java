/*
 * Subclassing TypeToken keeps ArrayList<FunShopType> at runtime, so ShopTypeListCallBack can
 * deserialize the JSON array into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.FunShopType;

import java.util.ArrayList;

final class ShopTypeListTypeToken extends TypeToken<ArrayList<FunShopType>> {
    final ShopTypeListCallBack owner;

    ShopTypeListTypeToken(ShopTypeListCallBack shopTypeListCallBack) {
        this.owner = shopTypeListCallBack;
    }
}
