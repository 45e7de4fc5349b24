/*
 * Captures the generic type ArrayList<String> so Gson can turn a JSON array of keywords into a
 * string list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class SearchKeywordTypeToken extends TypeToken<ArrayList<String>> {

    final SearchKeywordCallBack callback;

    SearchKeywordTypeToken(SearchKeywordCallBack searchkeywordcallback) {
        super();
        callback = searchkeywordcallback;
    }
}
