package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/** api/shop/*: the shops of each service (type 1 food … 9 scenery), their lists, search and details. */
final class ShopPaths {

	/** How far (km) a shop of the food list's 附近 tab may be. */
	static final double NEARBY_KM = 5;

	static void register(StubServer s) {
		Store st = s.store;

		// the city each caller (its token, or none) last listed shops in: getPromptList names none
		Map<String, Integer> listedCity = new HashMap<String, Integer>();

		// book_takeout: the food list's tab, 1 all, 2 nearby (within NEARBY_KM of lat/lng); the other lists send 3
		s.on("api/shop/getShopList", r -> {
			double lat = r.d("lat"), lng = r.d("lng");
			boolean nearby = r.i("book_takeout", 0) == 2;
			if (r.i("city_id", 0) > 0)
				listedCity.put(r.s("token"), r.i("city_id", 0));
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (JsonObject shop : st.shops)
				if (is(shop, "type", r.i("type", 0)) && is(shop, "city_id", r.i("city_id", 0))
						&& is(shop, "area_id", r.i("area_id", 0)) && is(shop, "category_id", r.i("category_id", 0))
						&& (!nearby || (lat != 0 || lng != 0)
								&& Store.km(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble()) <= NEARBY_KM))
					found.add(shop);
			return items(st, r, found, r.i("order_type", 1));
		});

		s.on("api/shop/getSearchShopList", r -> {
			String keyword = r.s("keyword");
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (JsonObject shop : st.shops)
				if (is(shop, "type", r.i("type", 0)) && is(shop, "city_id", r.i("city_id", 0))
						&& (str(shop, "name").contains(keyword) || str(shop, "address").contains(keyword)
								|| category(st, shop).contains(keyword)))
					found.add(shop);
			return items(st, r, found, 1);
		});

		// nearby: every service, or the one that type names (-1 all), nearest first
		s.on("api/shop/shopList", r -> {
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (JsonObject shop : st.shops)
				if (is(shop, "type", r.i("type", -1)))
					found.add(shop);
			return items(st, r, found, 2);
		});

		s.on("api/shop/getShopInfo", r -> {
			JsonObject shop = st.shop(r.s("id"));
			if (shop == null)
				throw new Fail("商家不存在");
			JsonObject o = shop.deepCopy();
			JsonArray pictures = o.getAsJsonArray("pictures");
			JsonArray products = o.getAsJsonArray("products");
			JsonArray comments = o.getAsJsonArray("comments");
			JsonArray foods = new JsonArray();
			for (JsonElement e : products) {
				JsonObject f = new JsonObject();
				f.add("name", e.getAsJsonObject().get("title"));
				f.add("picture", e.getAsJsonObject().get("picture"));
				f.add("price", e.getAsJsonObject().get("price"));
				foods.add(f);
			}
			o.add("product_list", products);
			o.add("foods", foods);
			o.addProperty("fixed_phone", str(shop, "phone"));
			o.addProperty("cover_image", str(shop, "cover"));
			o.addProperty("firstPic", pictures.size() > 0 ? pictures.get(0).getAsString() : str(shop, "cover"));
			o.addProperty("pic_num", String.valueOf(pictures.size()));
			o.addProperty("order_num", str(shop, "order_count"));
			o.addProperty("category_name", category(st, shop));
			o.addProperty("total_comment", String.valueOf(comments.size()));
			if (comments.size() > 0)
				o.add("comment", comments.get(comments.size() - 1));
			User u = r.userOrNull();
			o.addProperty("is_collect", u != null && u.favourites.contains("1:" + str(shop, "uuid")) ? 1 : 0);
			return o;
		});

		// search suggestions of a service: its categories, then its busiest shops in the city the caller last listed
		s.on("api/shop/getPromptList", r -> {
			int type = r.i("type", 0);
			Integer city = listedCity.get(r.s("token"));
			Set<String> words = new LinkedHashSet<String>();
			for (JsonElement e : st.categories(type))
				words.add(e.getAsJsonObject().get("name").getAsString());
			List<JsonObject> shops = new ArrayList<JsonObject>();
			for (JsonObject shop : st.shops)
				if (is(shop, "type", type) && is(shop, "city_id", city == null ? 0 : city))
					shops.add(shop);
			shops.sort(Comparator.comparingInt((JsonObject x) -> -x.get("order_count").getAsInt()));
			for (JsonObject shop : shops)
				if (words.size() < 10)
					words.add(str(shop, "name"));
			return words;
		});

		s.on("api/shop/getCategoryList", r -> st.categories(r.i("type", 0)));
	}

	/** True when want is 0 or -1 (any) or the shop's field holds it. */
	static boolean is(JsonObject shop, String field, int want) {
		return want <= 0 || shop.get(field).getAsInt() == want;
	}

	static String str(JsonObject o, String field) {
		JsonElement e = o.get(field);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	/** The app's code of a shop's service (category_fid), by the shop's type 1 food … 10 discount hotel. */
	private static final String[] CODES = { "", "3", "16", "1", "17", "18", "19", "20", "21", "22", "60" };

	static String categoryFid(JsonObject shop) {
		return CODES[shop.get("type").getAsInt()];
	}

	static String category(Store st, JsonObject shop) {
		return st.categoryName(shop.get("type").getAsInt(), shop.get("category_id").getAsInt());
	}

	/**
	 * One page of shops as the lists read them ({items, sum}), sorted by order: 1 most ordered, 2
	 * nearest to lat/lng, 3 cheapest, 4 best rated.
	 */
	static JsonObject items(Store st, Req r, List<JsonObject> shops, int order) {
		double lat = r.d("lat"), lng = r.d("lng");
		boolean located = lat != 0 || lng != 0;
		Comparator<JsonObject> by;
		if (order == 2 && located)
			by = Comparator.comparingDouble(x -> Store.km(lat, lng, x.get("lat").getAsDouble(), x.get("lng").getAsDouble()));
		else if (order == 3)
			by = Comparator.comparingDouble(x -> x.get("per_capita").getAsDouble());
		else if (order == 4)
			by = Comparator.comparingDouble(x -> -x.get("score").getAsDouble());
		else
			by = Comparator.comparingInt(x -> -x.get("order_count").getAsInt());
		shops.sort(by);
		JsonArray items = new JsonArray();
		for (JsonObject shop : r.page(shops)) {
			JsonObject o = new JsonObject();
			for (String f : new String[] { "id", "uuid", "name", "address", "per_capita", "vip", "score", "can_book",
					"can_takeout", "order_count", "cover" })
				o.addProperty(f, str(shop, f));
			o.addProperty("cover_image", str(shop, "cover"));
			o.addProperty("category_fid", categoryFid(shop));
			o.addProperty("category_name", category(st, shop));
			o.addProperty("distance", located
					? String.format(java.util.Locale.ROOT, "%.2f", Store.km(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble()))
					: "");
			items.add(o);
		}
		JsonObject data = new JsonObject();
		data.add("items", items);
		data.addProperty("sum", String.valueOf(shops.size()));
		return data;
	}
}
