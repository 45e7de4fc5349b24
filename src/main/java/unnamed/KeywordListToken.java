/*
 * Captures ArrayList<String> as a full generic type so that Gson can parse the keyword response.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class KeywordListToken extends TypeToken<ArrayList<String>> {
   final SearchKeywordsCallBack2 owner;

   KeywordListToken(SearchKeywordsCallBack2 owner) {
      this.owner = owner;
   }
}
