/*
 * Keeps the generic type ArrayList<String> in a TypeToken subclass for FunSearchTagCallBack's Gson
 * parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class TagListTypeToken extends TypeToken<ArrayList<String>> {
    final FunSearchTagCallBack callback;

    TagListTypeToken(FunSearchTagCallBack callback) {
        super();
        this.callback = callback;
    }
}
