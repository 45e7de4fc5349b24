/*
 * Holds the generic type ArrayList<String> at runtime, so Gson can read the tag JSON array into a
 * string list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class FilmSearchTagsTypeToken extends TypeToken<ArrayList<String>> {

	final FilmSearchTagsCallBack owner;
	
	FilmSearchTagsTypeToken(final FilmSearchTagsCallBack owner) {
		
		super();
		this.owner = owner;
	}
}
