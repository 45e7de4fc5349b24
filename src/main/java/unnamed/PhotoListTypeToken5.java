/*
 * Gson type token that captures ArrayList<String> so PhotoListCallBack4 can parse the picture
 * list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PhotoListTypeToken5 extends TypeToken<ArrayList<String>> {
  final PhotoListCallBack4 callback;
  PhotoListTypeToken5(PhotoListCallBack4 callback) {
	   this.callback = callback;
  }

}
