/*
 * Gson TypeToken subclass that captures the ArrayList<String> type used to parse tag lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class TagListType extends TypeToken<ArrayList<String>> {

    final SearchTagsCallBack owner;

    TagListType(SearchTagsCallBack owner) {
        this.owner = owner;
    }
}
