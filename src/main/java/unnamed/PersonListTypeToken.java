/*
 * Captures the ArrayList<Persontype> generic type for Gson, which PersonListCallBack reads through
 * getType.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Persontype;

import java.util.ArrayList;

final class PersonListTypeToken extends TypeToken<ArrayList<Persontype>> {
	final PersonListCallBack callBack;

	PersonListTypeToken(PersonListCallBack callBack) {
		this.callBack = callBack;
	}
}
