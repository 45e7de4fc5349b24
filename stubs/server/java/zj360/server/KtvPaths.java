package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/ktv/*: the room offers of the KTV shops (type 3 of shops.json, and ktv.json: their
 * "products"), their albums, bookings and the KTV orders (kept in Orders, kind "ktv").
 */
final class KtvPaths {

	static final int TYPE = 3;

	static void register(StubServer s) {
		Store st = s.store;
		Orders orders = Orders.of(st);
		try {
			// KTV shops not kept in shops.json: the plain ones (vip "0") without room offers
			for (JsonElement e : st.read("ktv.json").getAsJsonArray())
				st.shops.add(e.getAsJsonObject());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}

		// one room offer of a KTV shop, as type/FunShopType reads it
		s.on("api/ktv/getKtvInfo", r -> {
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

		// the album of a shop: its picture addresses
		s.on("api/ktv/getKtvPictures", r -> {
			JsonObject shop = st.shop(r.s("s_uuid"));
			if (shop == null || shop.get("type").getAsInt() != TYPE)
				throw new Fail("商家不存在");
			return shop.getAsJsonArray("pictures");
		});

		s.on("api/ktv/ktvBook", r -> {
			JsonObject shop = st.shop(r.s("s_uuid"));
			if (shop == null || shop.get("type").getAsInt() != TYPE)
				throw new Fail("商家不存在");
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
			return orders.book(r, "ktv", shop, "products", picked);
		});

		s.on("api/ktv/getOrderPayInfo", r -> orders.pay(r, "ktv"));
		s.on("api/ktv/ktvOrderList", r -> orders.list(r, "ktv"));
		s.on("api/ktv/ktvOrderInfo", r -> orders.get(r, "ktv"));
		s.on("api/ktv/refundOrder", r -> {
			orders.refund(r, "ktv");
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
