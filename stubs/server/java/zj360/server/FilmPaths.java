package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/film/*: the items of the cinemas (shops.json, type 7, their "products"), their categories
 * (data/film.json), albums, bookings and the film orders (kept in Orders, kind "film").
 * data/film.json also adds its "shops" to the store's shops.
 */
final class FilmPaths {

	static final int TYPE = 7;

	static void register(StubServer s) {
		Store st = s.store;
		Orders orders = Orders.of(st);
		JsonObject data;
		try {
			data = st.read("film.json").getAsJsonObject();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		for (JsonElement e : data.getAsJsonArray("shops"))
			st.shops.add(e.getAsJsonObject());
		JsonObject categories = data.getAsJsonObject("categories");
		JsonObject productCategory = data.getAsJsonObject("productCategory");

		// the categories of a cinema's items, as type/TableSort reads them
		s.on("api/film/getFilmCategory", r -> {
			JsonArray a = categories.getAsJsonArray(ShopPaths.str(shop(st, r.s("s_uuid")), "uuid"));
			return a == null ? new JsonArray() : a;
		});

		// the items of one category ("0", "-1" or none: all), as type/FunShopType reads them
		s.on("api/film/getFilmProduct", r -> {
			JsonObject shop = shop(st, r.s("s_uuid"));
			String cate = r.s("cate_id");
			JsonArray out = new JsonArray();
			for (JsonElement e : shop.getAsJsonArray("products")) {
				JsonObject item = item(st, shop, e.getAsJsonObject(), productCategory, null);
				if (cate.isEmpty() || "0".equals(cate) || "-1".equals(cate) || cate.equals(ShopPaths.str(item, "category_id")))
					out.add(item);
			}
			return out;
		});

		// one item by its id
		s.on("api/film/getFilmInfo", r -> {
			for (JsonObject shop : st.shops)
				if (shop.get("type").getAsInt() == TYPE)
					for (JsonElement e : shop.getAsJsonArray("products"))
						if (e.getAsJsonObject().get("id").getAsString().equals(r.s("id")))
							return item(st, shop, e.getAsJsonObject(), productCategory, r.userOrNull());
			throw new Fail("商品不存在");
		});

		s.on("api/film/getFilmPictures", r -> shop(st, r.s("s_uuid")).getAsJsonArray("pictures"));

		s.on("api/film/filmBook", r -> {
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
			return orders.book(r, "film", shop, "products", picked);
		});

		s.on("api/film/getOrderPayInfo", r -> orders.pay(r, "film"));
		s.on("api/film/filmOrderList", r -> orders.list(r, "film"));
		s.on("api/film/filmOrderInfo", r -> orders.get(r, "film"));
		// a paid, unused order asks for its refund; timeline type 7 is what the order screen shows
		// as the refund request
		s.on("api/film/refundOrder", r -> {
			JsonObject o = orders.get(r, "film");
			if (!"1".equals(ShopPaths.str(o, "status")))
				throw new Fail("该订单不能退款");
			Orders.setStatus(o, "5", "7");
			r.message = "申请退款成功";
			return null;
		});
	}

	static JsonObject shop(Store st, String uuid) {
		JsonObject shop = st.shop(uuid);
		if (shop == null || shop.get("type").getAsInt() != TYPE)
			throw new Fail("商家不存在");
		return shop;
	}

	/** One item of a cinema as type/FunShopType reads it; is_collect for u (null: 0). */
	static JsonObject item(Store st, JsonObject shop, JsonObject item, JsonObject productCategory, User u) {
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
		o.addProperty("detail", ShopPaths.str(shop, "name") + "  " + ShopPaths.str(shop, "address"));
		o.addProperty("notice", ShopPaths.str(shop, "notice"));
		o.addProperty("order_num", ShopPaths.str(shop, "order_count"));
		o.addProperty("num", 0);
		o.addProperty("is_collect", u != null && u.favourites.contains("2:" + id) ? 1 : 0);
		return o;
	}
}
