/*
 * Subclass whose getType() gives Gson the generic ArrayList<String> type that
 * SearchKeywordsCallBack parses the keywords into.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class SearchKeywordsTypeToken extends TypeToken<ArrayList<String>> {
	final SearchKeywordsCallBack owner;

	SearchKeywordsTypeToken(SearchKeywordsCallBack searchKeywordsCallBackInstance) {
		this.owner = searchKeywordsCallBackInstance;
	}
}
