/*
 * Gson type token for ArrayList<String>, used by FoodSearchResultCallBack to parse keyword lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class StringListTypeToken2 extends TypeToken<ArrayList<String>> {
	final FoodSearchResultCallBack callback;
	StringListTypeToken2(final FoodSearchResultCallBack callBack) {
		this.callback = callBack;
	}
}
