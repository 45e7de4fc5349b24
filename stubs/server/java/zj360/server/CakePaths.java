package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/cake/*: the cakes of the cake shops (shops.json, type 5, their "products"), the shops'
 * albums, bookings and the cake orders (kept in Orders, kind "cake"). data/cake.json adds its
 * "shops" to the store's shops.
 */
final class CakePaths {

	static final int TYPE = 5;

	static void register(StubServer s) {
		Store st = s.store;
		Orders orders = Orders.of(st);
		try {
			for (JsonElement e : st.read("cake.json").getAsJsonObject().getAsJsonArray("shops"))
				st.shops.add(e.getAsJsonObject());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		// one cake of a shop, as type/FunShopType reads it
		s.on("api/cake/getCakeInfo", r -> {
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
		s.on("api/cake/getCakePictures", r -> shop(st, r.s("s_uuid")).getAsJsonArray("pictures"));

		s.on("api/cake/cakeBook", r -> {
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
			return orders.book(r, "cake", shop, "products", picked);
		});

		s.on("api/cake/getOrderPayInfo", r -> orders.pay(r, "cake"));
		s.on("api/cake/cakeOrderList", r -> orders.list(r, "cake"));
		s.on("api/cake/cakeOrderInfo", r -> orders.get(r, "cake"));
		s.on("api/cake/refundOrder", r -> {
			orders.refund(r, "cake");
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
