package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * api/scenery/*: the tickets of the scenic spots (shops.json, type 9, their "products"), served as
 * ProductPaths serves a service, the spot named 景区 in its error and the booked ids read from any key.
 */
final class SceneryPaths extends ProductPaths {

	SceneryPaths(StubServer s) {
		super(s, "Scenery", 9, "景区不存在");
	}

	/** product: [{<id>, num}]; the app names the id under its own key, so any key but num is the id. */
	@Override
	JsonArray picked(JsonArray product) {
		JsonArray picked = new JsonArray();
		for (JsonElement e : product) {
			JsonObject p = new JsonObject();
			for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
				p.add("num".equals(f.getKey()) ? "num" : "id", f.getValue());
			picked.add(p);
		}
		return picked;
	}
}
