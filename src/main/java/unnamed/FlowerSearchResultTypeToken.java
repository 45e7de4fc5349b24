package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing TypeToken captures ArrayList<String> for Gson at runtime.
 */
final class FlowerSearchResultTypeToken extends
		TypeToken<ArrayList<String>> {
	final FlowerSearchResultCallBack outer;

	FlowerSearchResultTypeToken(final FlowerSearchResultCallBack outer) {
		this.outer = outer;
	}
}
