/*
 * TypeToken subclass whose getType() yields ArrayList<ProvinceType>, which CountryListCallBack
 * uses to parse the provinces.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.ProvinceType;

import java.util.ArrayList;

final class ProvinceListType extends TypeToken<ArrayList<ProvinceType>> {
	final CountryListCallBack callBack;
	
	
	ProvinceListType(CountryListCallBack callBack) {
		super();
		this.callBack = callBack;
	}

	
}
