/*
 * Gson TypeToken subclass whose generic superclass records ArrayList<String>, letting
 * PhotoListCallback2 parse a JSON array of picture URLs.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class StringListTypeToken3 extends TypeToken<ArrayList<String>> {
	final PhotoListCallback2 owner;

	StringListTypeToken3(PhotoListCallback2 photoListCallback2) {
		super();
		owner = photoListCallback2;
	}
}
