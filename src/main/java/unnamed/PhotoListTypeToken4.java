/*
 * Gson TypeToken subclass that captures ArrayList<String>, so that PhotoListCallBack3 can parse a
 * JSON array of photo URL strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PhotoListTypeToken4 extends TypeToken<ArrayList<String>> {
	PhotoListTypeToken4(PhotoListCallBack3 callback) {
		this.callback = callback;
	}

	final PhotoListCallBack3 callback;
}
