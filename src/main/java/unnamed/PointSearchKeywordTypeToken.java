/*
 * Gson type token for a list of keyword strings; the callback argument is not stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PointSearchKeywordTypeToken extends TypeToken<ArrayList<String>> {
    PointSearchKeywordTypeToken(final PointSearchResultCallBack pointSearchResultCallBack) {
        super();
    }
}
