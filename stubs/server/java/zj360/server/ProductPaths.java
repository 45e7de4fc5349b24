/*
 * Each instance binds one service's paths under api/<kind>/ to its own instance methods or to the
 * store's shared Orders; the bindings call through this, so a subclass that overrides info, book,
 * picked or refund changes what those paths do. The static register adds the file's shops to the
 * store before binding. shop() fails with noShop when the uuid names a shop of another type, and
 * shopOfItem returns the first shop of this type whose products hold the id. registerComments
 * serves comments for a shop of any type.
 */
package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/<service>/*: one booking service whose shops (shops.json, one type each) sell "products":
 * an item, a shop's album, the booking and the service's orders (kept in Orders, the service's
 * kind). The word names the paths: "Cake" serves api/cake/getCakeInfo, getCakePictures, cakeBook,
 * getOrderPayInfo, cakeOrderList, cakeOrderInfo and refundOrder, orders of kind "cake". Cake,
 * flower and KTV are this alone; SceneryPaths, FilmPaths, FunPaths and BeautyPaths add to it.
 */
class ProductPaths {

	final Store st;
	final Orders orders;
	final String word;
	/** The paths' folder and the Orders kind: the word in lower case. */
	final String kind;
	final int type;
	final String noShop;

	ProductPaths(StubServer s, String word, int type, String noShop) {
		this.st = s.store;
		this.orders = Orders.of(st);
		this.word = word;
		this.kind = word.toLowerCase(Locale.ROOT);
		this.type = type;
		this.noShop = noShop;
	}

	/** The service of word whose shops are of type; data/file adds its shops to the store's. */
	static void register(StubServer s, String word, int type, String file) {
		ProductPaths p = new ProductPaths(s, word, type, "商家不存在");
		p.addShops(file);
		p.register(s);
	}

	void register(StubServer s) {
		String path = "api/" + kind + "/";
		s.on(path + "get" + word + "Info", this::info);
		s.on(path + "get" + word + "Pictures", this::pictures);
		s.on(path + kind + "Book", this::book);
		s.on(path + "getOrderPayInfo", r -> orders.pay(r, kind));
		s.on(path + kind + "OrderList", r -> orders.list(r, kind));
		s.on(path + kind + "OrderInfo", r -> orders.get(r, kind));
		s.on(path + "refundOrder", this::refund);
	}

	/** data/file: the shops it lists (the file itself, or its "shops") join the store's. */
	JsonElement addShops(String file) {
		JsonElement data = read(file);
		for (JsonElement e : data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray("shops"))
			st.shops.add(e.getAsJsonObject());
		return data;
	}

	JsonElement read(String file) {
		try {
			return st.read(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** One item of a shop, as type/FunShopType reads it. */
	Object info(Req r) {
		JsonObject shop = shopOfItem(r.s("id"));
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
	}

	/** The album: the addresses of the shop's pictures. */
	Object pictures(Req r) {
		return shop(r.s("s_uuid")).getAsJsonArray("pictures");
	}

	Object book(Req r) {
		JsonObject shop = shop(r.s("s_uuid"));
		if (r.s("contact").isEmpty())
			throw new Fail("请填写联系人姓名！");
		if (r.s("contact_tel").isEmpty())
			throw new Fail("请填写联系人电话！");
		JsonArray picked;
		try {
			picked = picked(JsonParser.parseString(r.s("product")).getAsJsonArray());
		} catch (RuntimeException e) {
			throw new Fail("商品格式错误");
		}
		return orders.book(r, kind, shop, "products", picked);
	}

	/** The booked items [{id, num}] of the request's product. */
	JsonArray picked(JsonArray product) {
		return product;
	}

	Object refund(Req r) {
		orders.refund(r, kind);
		return null;
	}

	/** The shop of this service that uuid names. */
	JsonObject shop(String uuid) {
		JsonObject shop = st.shop(uuid);
		if (shop == null || shop.get("type").getAsInt() != type)
			throw new Fail(noShop);
		return shop;
	}

	JsonObject shopOfItem(String id) {
		for (JsonObject shop : st.shops)
			if (shop.get("type").getAsInt() == type && item(shop, id) != null)
				return shop;
		return null;
	}

	static JsonObject item(JsonObject shop, String id) {
		for (JsonElement e : shop.getAsJsonArray("products"))
			if (e.getAsJsonObject().get("id").getAsString().equals(id))
				return e.getAsJsonObject();
		return null;
	}

	/**
	 * folder + getComTotal and getComList: the comments of any shop, their average and count, then a
	 * page of them, newest first.
	 */
	static void registerComments(StubServer s, String folder) {
		Store st = s.store;
		s.on(folder + "getComTotal", r -> {
			JsonArray comments = comments(st, r);
			double sum = 0;
			for (JsonElement e : comments)
				sum += Double.parseDouble(ShopPaths.str(e.getAsJsonObject(), "total_evaluation"));
			JsonObject o = new JsonObject();
			o.addProperty("avg", comments.size() == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / comments.size()));
			o.addProperty("sum", String.valueOf(comments.size()));
			return o;
		});
		s.on(folder + "getComList", r -> {
			List<JsonElement> newest = new ArrayList<JsonElement>();
			for (JsonElement e : comments(st, r))
				newest.add(0, e);
			JsonObject o = new JsonObject();
			o.add("items", st.gson.toJsonTree(r.page(newest)));
			return o;
		});
	}

	static JsonArray comments(Store st, Req r) {
		JsonObject shop = st.shop(r.s("uuid"));
		if (shop == null)
			throw new Fail("商家不存在");
		return shop.getAsJsonArray("comments");
	}
}
