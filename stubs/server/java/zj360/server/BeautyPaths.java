package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/beauty/*: the items of the beauty shops (type 2 of shops.json, and beauty.json: their
 * "products"), their albums, bookings and the beauty orders (kept in Orders, kind "beauty");
 * api/common/comment for an order of Orders, and the comments of a shop (api/res/getComTotal,
 * getComList).
 */
final class BeautyPaths {

	static final int TYPE = 2;

	static void register(StubServer s) {
		Store st = s.store;
		Orders orders = Orders.of(st);
		try {
			// beauty shops not kept in shops.json: the plain ones (vip "0") without items
			for (JsonElement e : st.read("beauty.json").getAsJsonArray())
				st.shops.add(e.getAsJsonObject());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}

		// one item of a beauty shop, as type/FunShopType reads it
		s.on("api/beauty/getBeautyInfo", r -> {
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

		// the album: [thumbnail, picture] pairs
		s.on("api/beauty/getBeautyPictures", r -> {
			JsonObject shop = st.shop(r.s("s_uuid"));
			if (shop == null || shop.get("type").getAsInt() != TYPE)
				throw new Fail("商家不存在");
			JsonArray out = new JsonArray();
			for (JsonElement e : shop.getAsJsonArray("pictures")) {
				JsonArray pair = new JsonArray();
				pair.add(e);
				pair.add(e);
				out.add(pair);
			}
			return out;
		});

		s.on("api/beauty/beautyBook", r -> {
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
			return orders.book(r, "beauty", shop, "products", picked);
		});

		s.on("api/beauty/getOrderPayInfo", r -> orders.pay(r, "beauty"));
		s.on("api/beauty/beautyOrderList", r -> orders.list(r, "beauty"));
		s.on("api/beauty/beautyOrderInfo", r -> orders.get(r, "beauty"));
		s.on("api/beauty/refundOrder", r -> {
			orders.refund(r, "beauty");
			return null;
		});

		// the comments of a shop (beauty/ReplyListAcivity): their average and count, then a page of them
		s.on("api/res/getComTotal", r -> {
			JsonArray comments = comments(st, r);
			double sum = 0;
			for (JsonElement e : comments)
				sum += Double.parseDouble(ShopPaths.str(e.getAsJsonObject(), "total_evaluation"));
			JsonObject o = new JsonObject();
			o.addProperty("avg", comments.size() == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / comments.size()));
			o.addProperty("sum", String.valueOf(comments.size()));
			return o;
		});
		s.on("api/res/getComList", r -> {
			List<JsonElement> newest = new ArrayList<JsonElement>();
			for (JsonElement e : comments(st, r))
				newest.add(0, e);
			JsonObject o = new JsonObject();
			o.add("items", st.gson.toJsonTree(r.page(newest)));
			return o;
		});

		// a used order's comment, kept with its shop
		s.on("api/common/comment", r -> {
			User u = r.user();
			JsonObject o = orders.any(r);
			if (!"2".equals(ShopPaths.str(o, "status")) || !"0".equals(ShopPaths.str(o, "is_reply")))
				throw new Fail("该订单不能评价");
			if (r.s("content").isEmpty())
				throw new Fail("请输入评价内容");
			JsonObject shop = st.shop(ShopPaths.str(o, "s_uuid"));
			JsonObject c = new JsonObject();
			c.addProperty("nick", u.nick.isEmpty() ? u.tel : u.nick);
			c.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			c.addProperty("content", r.s("content"));
			c.addProperty("total_evaluation", String.valueOf(r.i("comment", 5)));
			c.addProperty("evaluate", String.valueOf(r.i("comment", 5)));
			c.addProperty("environment", String.valueOf(r.i("environment", 0)));
			for (String k : new String[] { "facility", "services", "sanitation" })
				c.addProperty(k.equals("services") ? "service" : k, String.valueOf(r.i(k, 0)));
			c.addProperty("creator", u.uuid);
			if (shop != null)
				shop.getAsJsonArray("comments").add(c);
			o.addProperty("is_reply", "1");
			r.message = "评价成功";
			return null;
		});
	}

	static JsonArray comments(Store st, Req r) {
		JsonObject shop = st.shop(r.s("uuid"));
		if (shop == null)
			throw new Fail("商家不存在");
		return shop.getAsJsonArray("comments");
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
