/*
 * Captures ArrayList<String> so that Gson can parse the picture response into strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class StringListToken extends TypeToken<ArrayList<String>> {
   final PhotoLoadCallBack2 owner;

   StringListToken(PhotoLoadCallBack2 owner) {
      this.owner = owner;
   }
}
