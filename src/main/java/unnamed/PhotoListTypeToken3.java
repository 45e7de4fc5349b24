/*
 * Captures ArrayList<String> so Gson can parse the picture reply as a list; callBack is only
 * stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PhotoListTypeToken3 extends TypeToken<ArrayList<String>> {
    final PhotoListCallBack2 callBack;

    PhotoListTypeToken3(PhotoListCallBack2 photoListCallBack2) {
        this.callBack = photoListCallBack2;
    }
}
