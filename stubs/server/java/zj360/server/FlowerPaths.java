package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/flower/*: the flowers of the flower shops (shops.json, type 4, their "products"), the shops'
 * albums, bookings and the flower orders (kept in Orders, kind "flower"). data/flower.json adds its
 * "shops" to the store's shops.
 */
final class FlowerPaths {

	static final int TYPE = 4;

	static void register(StubServer s) {
		Store st = s.store;
		Orders orders = Orders.of(st);
		try {
			for (JsonElement e : st.read("flower.json").getAsJsonObject().getAsJsonArray("shops"))
				st.shops.add(e.getAsJsonObject());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		// one flower of a shop, as type/FunShopType reads it
		s.on("api/flower/getFlowerInfo", r -> {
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

		// the album: the addresses of the shop's pictures
		s.on("api/flower/getFlowerPictures", r -> shop(st, r.s("s_uuid")).getAsJsonArray("pictures"));

		s.on("api/flower/flowerBook", r -> {
			JsonObject shop = shop(st, r.s("s_uuid"));
			if (r.s("contact").isEmpty())
				throw new Fail("请填写联系人姓名！");
			if (r.s("contact_tel").isEmpty())
				throw new Fail("请填写联系人电话！");
			JsonArray picked;
			try {
				picked = JsonParser.parseString(r.s("product")).getAsJsonArray();
			} catch (RuntimeException e) {
				throw new Fail("商品格式错误");
			}
			return orders.book(r, "flower", shop, "products", picked);
		});

		s.on("api/flower/getOrderPayInfo", r -> orders.pay(r, "flower"));
		s.on("api/flower/flowerOrderList", r -> orders.list(r, "flower"));
		s.on("api/flower/flowerOrderInfo", r -> orders.get(r, "flower"));
		s.on("api/flower/refundOrder", r -> {
			orders.refund(r, "flower");
			return null;
		});
	}

	static JsonObject shop(Store st, String uuid) {
		JsonObject shop = st.shop(uuid);
		if (shop == null || shop.get("type").getAsInt() != TYPE)
			throw new Fail("商家不存在");
		return shop;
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
