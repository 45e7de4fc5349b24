/*
 * Gson type token whose generic superclass lets getType() return ArrayList<String> for
 * PhotoListCallback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PhotoListTypeToken2 extends TypeToken<ArrayList<String>> {
    final PhotoListCallback owner;

    PhotoListTypeToken2(PhotoListCallback owner) {
        this.owner = owner;
    }
}
