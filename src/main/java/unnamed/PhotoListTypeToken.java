/*
 * Gson type token for a list of string lists, used by PhotoLoadCallBack to parse the
 * picture-groups response.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PhotoListTypeToken extends TypeToken<ArrayList<ArrayList<String>>> {
    final PhotoLoadCallBack parent;

    PhotoListTypeToken(PhotoLoadCallBack photoLoadCallBack) {
        this.parent = photoLoadCallBack;
    }
}
