/*
 * Subclassing TypeToken keeps ArrayList<FunShopType> at runtime, so AllShopTypeListCallBack can
 * deserialize the JSON array into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.FunShopType;

import java.util.ArrayList;

final class AllShopTypeListTypeToken extends TypeToken<ArrayList<FunShopType>> {
    final AllShopTypeListCallBack owner;

    AllShopTypeListTypeToken(AllShopTypeListCallBack allShopTypeListCallBack) {
        this.owner = allShopTypeListCallBack;
    }
}
