package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/scenery/*: the tickets of the scenic spots (shops.json, type 9, their "products"), their
 * albums, bookings and the scenery orders (kept in Orders, kind "scenery").
 */
final class SceneryPaths {

	static final int TYPE = 9;

	static void register(StubServer s) {
		Store st = s.store;
		Orders orders = Orders.of(st);

		// one ticket of a scenic spot, as type/FunShopType reads it
		s.on("api/scenery/getSceneryInfo", r -> {
			JsonObject shop = shopOfItem(st, r.s("id"));
			if (shop == null)
				throw new Fail("商品不存在");
			JsonObject item = item(shop, r.s("id"));
			JsonObject o = new JsonObject();
			o.add("id", item.get("id"));
			o.add("uuid", item.get("id"));
			o.addProperty("s_uuid", ShopPaths.str(shop, "uuid"));
			o.addProperty("category_id", ShopPaths.str(shop, "category_id"));
			o.add("title", item.get("title"));
			o.addProperty("subtitle", ShopPaths.str(shop, "name"));
			o.add("picture", item.get("picture"));
			o.add("price", item.get("price"));
			o.addProperty("detail", ShopPaths.category(st, shop) + "  " + ShopPaths.str(shop, "address"));
			o.addProperty("notice", ShopPaths.str(shop, "notice"));
			o.addProperty("order_num", ShopPaths.str(shop, "order_count"));
			User u = r.userOrNull();
			o.addProperty("is_collect", u != null && u.favourites.contains("2:" + item.get("id").getAsString()) ? 1 : 0);
			return o;
		});

		// the album: the spot's picture addresses
		s.on("api/scenery/getSceneryPictures", r -> {
			JsonObject shop = st.shop(r.s("s_uuid"));
			if (shop == null || shop.get("type").getAsInt() != TYPE)
				throw new Fail("景区不存在");
			return shop.getAsJsonArray("pictures");
		});

		// product: [{<id>, num}]; the app names the id under its own key, so any key but num is the id
		s.on("api/scenery/sceneryBook", r -> {
			JsonObject shop = st.shop(r.s("s_uuid"));
			if (shop == null || shop.get("type").getAsInt() != TYPE)
				throw new Fail("景区不存在");
			if (r.s("contact").isEmpty())
				throw new Fail("请填写联系人姓名！");
			if (r.s("contact_tel").isEmpty())
				throw new Fail("请填写联系人电话！");
			JsonArray picked = new JsonArray();
			try {
				for (JsonElement e : JsonParser.parseString(r.s("product")).getAsJsonArray()) {
					JsonObject p = new JsonObject();
					for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
						p.add("num".equals(f.getKey()) ? "num" : "id", f.getValue());
					picked.add(p);
				}
			} catch (RuntimeException e) {
				throw new Fail("商品格式错误");
			}
			return orders.book(r, "scenery", shop, "products", picked);
		});

		s.on("api/scenery/getOrderPayInfo", r -> orders.pay(r, "scenery"));
		s.on("api/scenery/sceneryOrderList", r -> orders.list(r, "scenery"));
		s.on("api/scenery/sceneryOrderInfo", r -> orders.get(r, "scenery"));
		s.on("api/scenery/refundOrder", r -> {
			orders.refund(r, "scenery");
			return null;
		});
	}

	static JsonObject shopOfItem(Store st, String id) {
		for (JsonObject shop : st.shops)
			if (shop.get("type").getAsInt() == TYPE && item(shop, id) != null)
				return shop;
		return null;
	}

	static JsonObject item(JsonObject shop, String id) {
		for (JsonElement e : shop.getAsJsonArray("products"))
			if (e.getAsJsonObject().get("id").getAsString().equals(id))
				return e.getAsJsonObject();
		return null;
	}
}
