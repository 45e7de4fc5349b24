/*
 * TypeToken subclass whose getType() gives ArrayList<BankType>, the generic type Gson needs to
 * parse the bank list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.BankType;

import java.util.ArrayList;

final class BankTypeListType extends TypeToken<ArrayList<BankType>> {
	final BankTypeCallBack callBack;
	
	
	BankTypeListType(BankTypeCallBack callBack) {
		super();
		this.callBack = callBack;
	}

	
}
