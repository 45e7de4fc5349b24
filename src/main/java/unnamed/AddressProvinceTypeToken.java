/*
 * Captures the generic type ArrayList<ProvinceType> so Gson knows the element type when parsing
 * the province reply; the callBack field is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.ProvinceType;

import java.util.ArrayList;

final class AddressProvinceTypeToken extends TypeToken<ArrayList<ProvinceType>> {
    final AddressProvinceCallBack callBack;

    AddressProvinceTypeToken(AddressProvinceCallBack addressProvinceCallBack) {
        this.callBack = addressProvinceCallBack;
    }
}
