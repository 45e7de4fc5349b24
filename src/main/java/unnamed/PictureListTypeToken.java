/*
 * Captures ArrayList<Picture> as a runtime Type through a TypeToken subclass, so Gson can build
 * Picture elements when PhotoListCallBack5 parses the reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Picture;

import java.util.ArrayList;

final class PictureListTypeToken extends TypeToken<ArrayList<Picture>> {
    final PhotoListCallBack5 callBack;


    PictureListTypeToken(PhotoListCallBack5 photoListCallBack5) {
        callBack = photoListCallBack5;
    }
}
