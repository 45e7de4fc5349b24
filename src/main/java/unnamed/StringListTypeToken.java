/*
 * Subclasses Gson's TypeToken so that getType gives ArrayList<String> when PhotoListCallBack
 * parses its reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class StringListTypeToken extends TypeToken<ArrayList<String>> {
	final PhotoListCallBack owner;

	StringListTypeToken(PhotoListCallBack t) {
		owner = t;
	}
}
