package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/film/* and api/massage/*: the items of the cinemas (type 7, data/film.json) and of the foot
 * massage shops (type 8, data/foot.json) as ProductPaths serves them, with their categories (the
 * data file's "categories" and "productCategory") and the refund asked as timeline type 7.
 */
final class FilmPaths extends ProductPaths {

	final JsonObject categories;
	final JsonObject productCategory;
	/** The item's detail starts with the shop's name (cinemas) or its category (massage). */
	final boolean nameInDetail;

	FilmPaths(StubServer s, String word, int type, String file, boolean nameInDetail) {
		super(s, word, type, "商家不存在");
		JsonObject data = addShops(file).getAsJsonObject();
		categories = data.getAsJsonObject("categories");
		productCategory = data.getAsJsonObject("productCategory");
		this.nameInDetail = nameInDetail;
	}

	@Override
	void register(StubServer s) {
		super.register(s);
		// the categories of a shop's items, as type/TableSort reads them
		s.on("api/" + kind + "/get" + word + "Category", r -> {
			JsonArray a = categories.getAsJsonArray(ShopPaths.str(shop(r.s("s_uuid")), "uuid"));
			return a == null ? new JsonArray() : a;
		});

		// the items of one category ("0", "-1" or none: all), as type/FunShopType reads them
		s.on("api/" + kind + "/get" + word + "Product", r -> {
			JsonObject shop = shop(r.s("s_uuid"));
			String cate = r.s("cate_id");
			JsonArray out = new JsonArray();
			for (JsonElement e : shop.getAsJsonArray("products")) {
				JsonObject item = item(shop, e.getAsJsonObject(), null);
				if (cate.isEmpty() || "0".equals(cate) || "-1".equals(cate) || cate.equals(ShopPaths.str(item, "category_id")))
					out.add(item);
			}
			return out;
		});
	}

	/** One item by its id. */
	@Override
	Object info(Req r) {
		JsonObject shop = shopOfItem(r.s("id"));
		if (shop == null)
			throw new Fail("商品不存在");
		return item(shop, item(shop, r.s("id")), r.userOrNull());
	}

	/** A paid, unused order asks for its refund; timeline type 7 is what the order screen shows as the refund request. */
	@Override
	Object refund(Req r) {
		orders.refund(r, kind, "7");
		return null;
	}

	/** One item of a shop as type/FunShopType reads it; is_collect for u (null: 0). */
	JsonObject item(JsonObject shop, JsonObject item, User u) {
		String id = item.get("id").getAsString();
		JsonObject o = new JsonObject();
		o.addProperty("id", id);
		o.addProperty("uuid", id);
		o.addProperty("s_uuid", ShopPaths.str(shop, "uuid"));
		o.addProperty("category_id", productCategory.has(id) ? productCategory.get(id).getAsString() : "");
		o.add("title", item.get("title"));
		o.addProperty("subtitle", ShopPaths.str(shop, "name"));
		o.add("picture", item.get("picture"));
		o.add("price", item.get("price"));
		o.addProperty("detail", (nameInDetail ? ShopPaths.str(shop, "name") : ShopPaths.category(st, shop)) + "  " + ShopPaths.str(shop, "address"));
		o.addProperty("notice", ShopPaths.str(shop, "notice"));
		o.addProperty("order_num", ShopPaths.str(shop, "order_count"));
		o.addProperty("num", 0);
		o.addProperty("is_collect", u != null && u.favourites.contains("2:" + id) ? 1 : 0);
		return o;
	}
}
