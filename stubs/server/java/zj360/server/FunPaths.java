package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/enjoy/*: the items of the fun shops (shops.json, type 6, their "products", grouped by the
 * categories of data/fun.json), the pictures of any shop, bookings and the fun orders (kept in
 * Orders, kind "enjoy"); api/common/getComList and getComTotal: the comments of any shop.
 */
final class FunPaths {

	static final int TYPE = 6;

	static void register(StubServer s) {
		Store st = s.store;
		Orders orders = Orders.of(st);
		JsonObject groups;
		try {
			groups = st.read("fun.json").getAsJsonObject();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		// one item of a fun shop, as type/FunShopType reads it
		s.on("api/enjoy/getEnjoyInfo", r -> {
			JsonObject shop = shopOfItem(st, r.s("id"));
			if (shop == null)
				throw new Fail("商品不存在");
			JsonObject o = item(st, groups, shop, product(shop, r.s("id")));
			o.addProperty("subtitle", ShopPaths.str(shop, "name"));
			o.addProperty("detail", ShopPaths.category(st, shop) + "  " + ShopPaths.str(shop, "address"));
			o.addProperty("notice", ShopPaths.str(shop, "notice"));
			o.addProperty("order_num", ShopPaths.str(shop, "order_count"));
			User u = r.userOrNull();
			o.addProperty("is_collect", u != null && u.favourites.contains("2:" + r.s("id")) ? 1 : 0);
			return o;
		});

		// the album of any shop: its picture addresses
		s.on("api/enjoy/getEnjoyPictures", r -> shop(st, r, 0).getAsJsonArray("pictures"));

		s.on("api/enjoy/getEnjoyCategory", r -> {
			JsonArray out = new JsonArray();
			for (JsonElement e : categories(groups, shop(st, r, TYPE))) {
				JsonObject c = new JsonObject();
				c.add("id", e.getAsJsonObject().get("id"));
				c.add("name", e.getAsJsonObject().get("name"));
				out.add(c);
			}
			return out;
		});

		// the items of a shop, of one category or (cate_id 0 or none) all
		s.on("api/enjoy/getEnjoyProduct", r -> {
			JsonObject shop = shop(st, r, TYPE);
			String cate = r.s("cate_id");
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonElement e : shop.getAsJsonArray("products")) {
				JsonObject o = item(st, groups, shop, e.getAsJsonObject());
				if (cate.isEmpty() || "0".equals(cate) || cate.equals(ShopPaths.str(o, "category_id")))
					out.add(o);
			}
			return out;
		});

		s.on("api/enjoy/enjoyBook", r -> {
			JsonObject shop = shop(st, r, TYPE);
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
			return orders.book(r, "enjoy", shop, "products", picked);
		});

		s.on("api/enjoy/getOrderPayInfo", r -> orders.pay(r, "enjoy"));
		s.on("api/enjoy/enjoyOrderList", r -> orders.list(r, "enjoy"));
		s.on("api/enjoy/enjoyOrderInfo", r -> orders.get(r, "enjoy"));
		s.on("api/enjoy/refundOrder", r -> {
			orders.refund(r, "enjoy");
			return null;
		});

		// the comments of any shop, newest first, a page at a time
		s.on("api/common/getComList", r -> {
			List<JsonElement> all = new ArrayList<JsonElement>();
			for (JsonElement e : comments(st, r))
				all.add(0, e);
			JsonObject out = new JsonObject();
			out.add("items", st.gson.toJsonTree(r.page(all)));
			return out;
		});

		s.on("api/common/getComTotal", r -> {
			JsonArray comments = comments(st, r);
			double sum = 0;
			for (JsonElement e : comments)
				sum += Double.parseDouble(ShopPaths.str(e.getAsJsonObject(), "total_evaluation"));
			JsonObject out = new JsonObject();
			out.addProperty("avg", comments.size() == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / comments.size()));
			out.addProperty("sum", String.valueOf(comments.size()));
			return out;
		});
	}

	/** The shop that s_uuid names, of service type (0 any). */
	static JsonObject shop(Store st, Req r, int type) {
		JsonObject shop = st.shop(r.s("s_uuid"));
		if (shop == null || (type != 0 && shop.get("type").getAsInt() != type))
			throw new Fail("商家不存在");
		return shop;
	}

	static JsonArray comments(Store st, Req r) {
		JsonObject shop = st.shop(r.s("uuid"));
		if (shop == null)
			throw new Fail("商家不存在");
		return shop.getAsJsonArray("comments");
	}

	static JsonArray categories(JsonObject groups, JsonObject shop) {
		JsonElement g = groups.get(ShopPaths.str(shop, "uuid"));
		return g == null ? new JsonArray() : g.getAsJsonArray();
	}

	static JsonObject shopOfItem(Store st, String id) {
		for (JsonObject shop : st.shops)
			if (shop.get("type").getAsInt() == TYPE && product(shop, id) != null)
				return shop;
		return null;
	}

	static JsonObject product(JsonObject shop, String id) {
		for (JsonElement e : shop.getAsJsonArray("products"))
			if (e.getAsJsonObject().get("id").getAsString().equals(id))
				return e.getAsJsonObject();
		return null;
	}

	/** An item of a fun shop with its shop and category, as type/FunShopType reads it. */
	static JsonObject item(Store st, JsonObject groups, JsonObject shop, JsonObject item) {
		JsonObject o = new JsonObject();
		o.add("id", item.get("id"));
		o.add("uuid", item.get("id"));
		o.addProperty("s_uuid", ShopPaths.str(shop, "uuid"));
		o.addProperty("category_id", "");
		for (JsonElement g : categories(groups, shop))
			if (g.getAsJsonObject().getAsJsonArray("products").contains(item.get("id")))
				o.add("category_id", g.getAsJsonObject().get("id"));
		o.add("title", item.get("title"));
		o.add("picture", item.get("picture"));
		o.add("price", item.get("price"));
		o.addProperty("num", 0);
		return o;
	}
}
