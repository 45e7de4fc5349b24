package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/enjoy/*: the items of the fun shops (shops.json, type 6, their "products", grouped by the
 * categories of data/fun.json) as ProductPaths serves them, the pictures of any shop, and
 * api/common/getComList and getComTotal: the comments of any shop.
 */
final class FunPaths extends ProductPaths {

	final JsonObject groups;

	FunPaths(StubServer s) {
		super(s, "Enjoy", 6, "商家不存在");
		groups = read("fun.json").getAsJsonObject();
	}

	@Override
	void register(StubServer s) {
		super.register(s);
		s.on("api/enjoy/getEnjoyCategory", r -> {
			JsonArray out = new JsonArray();
			for (JsonElement e : categories(shop(r.s("s_uuid")))) {
				JsonObject c = new JsonObject();
				c.add("id", e.getAsJsonObject().get("id"));
				c.add("name", e.getAsJsonObject().get("name"));
				out.add(c);
			}
			return out;
		});

		// the items of a shop, of one category or (cate_id 0 or none) all
		s.on("api/enjoy/getEnjoyProduct", r -> {
			JsonObject shop = shop(r.s("s_uuid"));
			String cate = r.s("cate_id");
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonElement e : shop.getAsJsonArray("products")) {
				JsonObject o = item(shop, e.getAsJsonObject());
				if (cate.isEmpty() || "0".equals(cate) || cate.equals(ShopPaths.str(o, "category_id")))
					out.add(o);
			}
			return out;
		});

		registerComments(s, "api/common/");
	}

	/** One item of a fun shop, as type/FunShopType reads it. */
	@Override
	Object info(Req r) {
		JsonObject shop = shopOfItem(r.s("id"));
		if (shop == null)
			throw new Fail("商品不存在");
		JsonObject o = item(shop, item(shop, r.s("id")));
		o.addProperty("subtitle", ShopPaths.str(shop, "name"));
		o.addProperty("detail", ShopPaths.category(st, shop) + "  " + ShopPaths.str(shop, "address"));
		o.addProperty("notice", ShopPaths.str(shop, "notice"));
		o.addProperty("order_num", ShopPaths.str(shop, "order_count"));
		User u = r.userOrNull();
		o.addProperty("is_collect", u != null && u.favourites.contains("2:" + r.s("id")) ? 1 : 0);
		return o;
	}

	/**
	 * The album of any shop: its picture addresses; a beauty shop's (beauty/PhotoActivity's tabs ask)
	 * as [thumbnail, picture] pairs.
	 */
	@Override
	Object pictures(Req r) {
		JsonObject shop = st.shop(r.s("s_uuid"));
		if (shop == null)
			throw new Fail("商家不存在");
		return shop.get("type").getAsInt() == 2 ? BeautyPaths.pairs(shop) : shop.getAsJsonArray("pictures");
	}

	JsonArray categories(JsonObject shop) {
		JsonElement g = groups.get(ShopPaths.str(shop, "uuid"));
		return g == null ? new JsonArray() : g.getAsJsonArray();
	}

	/** An item of a fun shop with its shop and category, as type/FunShopType reads it. */
	JsonObject item(JsonObject shop, JsonObject item) {
		JsonObject o = new JsonObject();
		o.add("id", item.get("id"));
		o.add("uuid", item.get("id"));
		o.addProperty("s_uuid", ShopPaths.str(shop, "uuid"));
		o.addProperty("category_id", "");
		for (JsonElement g : categories(shop))
			if (g.getAsJsonObject().getAsJsonArray("products").contains(item.get("id")))
				o.add("category_id", g.getAsJsonObject().get("id"));
		o.add("title", item.get("title"));
		o.add("picture", item.get("picture"));
		o.add("price", item.get("price"));
		o.addProperty("num", 0);
		return o;
	}
}
