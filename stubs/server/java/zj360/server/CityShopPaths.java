package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import zj360.server.StubServer.Fail;
import zj360.server.Store.Address;
import zj360.server.Store.Area;
import zj360.server.Store.City;
import zj360.server.Store.User;

/**
 * tc/*: the city shop: its areas, categories, goods, reviews, each user's cart, checkout, payment
 * and orders. Categories and goods come from data/cityshop.json; carts and orders live in memory.
 * Order status: 0 unpaid, 1 paid (to confirm), 5 done, -1 cancelled, -2 refund asked.
 */
final class CityShopPaths {

	/** One line of a cart: a good with its chosen spec ids ("" without specs). */
	static class Line {
		String good_uuid;
		String spec_ids;
		int num;
	}

	private final Store st;
	private final JsonObject data;
	private final List<JsonObject> goods = new ArrayList<JsonObject>();
	private final Map<Integer, List<Line>> carts = new HashMap<Integer, List<Line>>();
	/** Orders by order_sn, each with the id of its user under "user_id". */
	private final Map<String, JsonObject> orders = new LinkedHashMap<String, JsonObject>();
	private long nextOrder = 1;

	private CityShopPaths(Store st) throws IOException {
		this.st = st;
		this.data = st.read("cityshop.json").getAsJsonObject();
		for (JsonElement e : data.getAsJsonArray("goods"))
			goods.add(e.getAsJsonObject());
	}

	static void register(StubServer s) {
		CityShopPaths c;
		try {
			c = new CityShopPaths(s.store);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		s.on("tc/common/getAreaList", r -> {
			City city = c.st.city(r.i("city_id", 0));
			List<JsonObject> list = new ArrayList<JsonObject>();
			if (city != null)
				for (Area a : city.areas)
					list.add(CommonPaths.idName(a.id, a.name));
			return list;
		});
		s.on("tc/good/goodCategory", r -> {
			JsonArray list = new JsonArray();
			for (JsonElement e : c.data.getAsJsonArray("categories"))
				if (e.getAsJsonObject().get("fid").getAsInt() == r.i("fid", 0))
					list.add(e);
			return list;
		});
		s.on("tc/good/goodList", c::goodList);
		s.on("tc/good/goodInfo", c::goodInfo);
		s.on("tc/good/commentList", r -> {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonElement e : c.good(r.s("good_uuid")).getAsJsonArray("comments"))
				list.add(e.getAsJsonObject());
			JsonObject o = new JsonObject();
			o.add("items", s.gson.toJsonTree(r.page(list)));
			return o;
		});
		s.on("tc/good/cartNum", r -> {
			int num = 0;
			for (Line l : c.cart(r.user()))
				num += l.num;
			JsonObject o = new JsonObject();
			o.addProperty("cart_num", String.valueOf(num));
			return o;
		});
		s.on("tc/good/cart", r -> c.cartList(r.user()));
		s.on("tc/good/insertCart", c::insertCart);
		s.on("tc/good/updateCartNum", c::updateCartNum);
		s.on("tc/good/checkOrder", c::checkOrder);
		s.on("tc/good/submitOrder", c::submitOrder);
		s.on("tc/good/payOrder", c::payOrder);
		s.on("tc/order/orderList", r -> {
			int user = r.user().id;
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject o : c.orders.values())
				if (o.get("user_id").getAsInt() == user)
					list.add(0, o);
			JsonArray items = new JsonArray();
			for (JsonObject o : r.page(list)) {
				JsonObject item = new JsonObject();
				for (String f : new String[] { "order_sn", "area_name", "total_price", "status", "created_at", "type", "pay_type", "address" })
					item.add(f, o.get(f));
				items.add(item);
			}
			JsonObject data = new JsonObject();
			data.add("items", items);
			return data;
		});
		s.on("tc/order/orderInfo", r -> c.order(r));
		s.on("tc/order/orderAction", c::orderAction);
	}

	// ---- goods

	private JsonObject good(String key) {
		for (JsonObject g : goods)
			if (str(g, "id").equals(key) || str(g, "uuid").equals(key))
				return g;
		throw new Fail("商品不存在");
	}

	private boolean inCategory(JsonObject g, int category) {
		if (category <= 0)
			return true;
		int id = g.get("category_id").getAsInt();
		if (id == category)
			return true;
		for (JsonElement e : data.getAsJsonArray("categories"))
			if (e.getAsJsonObject().get("id").getAsInt() == id)
				return e.getAsJsonObject().get("fid").getAsInt() == category;
		return false;
	}

	private String categoryName(JsonObject g) {
		for (JsonElement e : data.getAsJsonArray("categories"))
			if (e.getAsJsonObject().get("id").getAsInt() == g.get("category_id").getAsInt())
				return str(e.getAsJsonObject(), "name");
		return "";
	}

	private String areaName(int area) {
		Area a = st.area(area);
		return a == null ? "" : a.name;
	}

	/** A good in the fields ShopType reads for a list row. */
	private JsonObject row(JsonObject g) {
		JsonObject o = new JsonObject();
		for (String f : new String[] { "id", "uuid", "name", "desc", "price", "old_price", "cover", "courier", "free_shipping", "errands_fee" })
			o.add(f, g.get(f));
		o.addProperty("stock", str(g, "stock"));
		o.addProperty("sales_number", str(g, "sales_number"));
		o.addProperty("category_name", categoryName(g));
		o.addProperty("area_name", areaName(g.get("area_id").getAsInt()));
		o.addProperty("is_spec", g.getAsJsonArray("specs").size() > 0 ? 1 : 0);
		return o;
	}

	/**
	 * The goods of a city (and area, category, keyword; 0 or empty is any), sorted by order_type: 2
	 * most sold, 3 cheapest, 4 newest, 5 oldest, else as listed.
	 */
	private Object goodList(Req r) {
		int city = r.i("city_id", 0), area = r.i("area_id", 0), category = r.i("category_id", 0);
		String keyword = r.s("keyword");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject g : goods)
			if ((city <= 0 || g.get("city_id").getAsInt() == city) && (area <= 0 || g.get("area_id").getAsInt() == area)
					&& inCategory(g, category) && (keyword.isEmpty() || str(g, "name").contains(keyword) || str(g, "desc").contains(keyword)))
				found.add(g);
		int order = r.i("order_type", 1);
		if (order == 2)
			found.sort(Comparator.comparingInt(g -> -g.get("sales_number").getAsInt()));
		else if (order == 3)
			found.sort(Comparator.comparingDouble(g -> g.get("price").getAsDouble()));
		else if (order == 4)
			found.sort(Comparator.comparing((JsonObject g) -> str(g, "created_at")).reversed());
		else if (order == 5)
			found.sort(Comparator.comparing((JsonObject g) -> str(g, "created_at")));
		JsonArray items = new JsonArray();
		for (JsonObject g : r.page(found))
			items.add(row(g));
		JsonObject o = new JsonObject();
		o.add("items", items);
		return o;
	}

	private Object goodInfo(Req r) {
		JsonObject g = good(r.s("id"));
		JsonObject o = row(g);
		o.add("detail", g.get("detail"));
		o.add("picsArr", g.get("pics"));
		o.add("spec_detail", g.get("specs"));
		o.addProperty("time_info", timeInfo(g));
		JsonArray comments = g.getAsJsonArray("comments");
		double stars = 0;
		for (JsonElement e : comments)
			stars += e.getAsJsonObject().get("star").getAsDouble();
		o.addProperty("comment_number", String.valueOf(comments.size()));
		o.addProperty("star_average", comments.size() == 0 ? "0" : String.format(Locale.ROOT, "%.1f", stars / comments.size()));
		JsonArray latest = new JsonArray();
		for (int i = 0; i < comments.size() && i < 3; i++)
			latest.add(comments.get(i));
		o.add("comment_list", latest);
		JsonArray recommend = new JsonArray();
		for (JsonObject other : goods)
			if (other != g && other.get("city_id").getAsInt() == g.get("city_id").getAsInt() && recommend.size() < 6)
				recommend.add(row(other));
		o.add("recommend_list", recommend);
		User u = r.userOrNull();
		o.addProperty("collect_flag", u != null && u.favourites.contains("3:" + str(g, "uuid")) ? 1 : 0);
		return o;
	}

	private static String timeInfo(JsonObject g) {
		return g.get("shipping_type").getAsInt() == 1 ? "同城配送，下单后当日送达" : "第三方物流，下单后2-3天送达";
	}

	/** The names of the spec ids ("201,202") of a good, joined by spaces. */
	private String specNames(JsonObject g, String specIds) {
		StringBuilder b = new StringBuilder();
		for (String id : specIds.split(","))
			for (JsonElement group : g.getAsJsonArray("specs"))
				for (JsonElement e : group.getAsJsonObject().getAsJsonArray("spec"))
					if (str(e.getAsJsonObject(), "id").equals(id.trim()))
						b.append(b.length() > 0 ? " " : "").append(str(e.getAsJsonObject(), "name"));
		return b.toString();
	}

	// ---- cart

	private List<Line> cart(User u) {
		return carts.computeIfAbsent(u.id, k -> new ArrayList<Line>());
	}

	private Line line(User u, String good, String specs) {
		for (Line l : cart(u))
			if (l.good_uuid.equals(good) && l.spec_ids.equals(specs))
				return l;
		return null;
	}

	private Object insertCart(Req r) {
		User u = r.user();
		JsonObject g = good(r.s("good_uuid"));
		String specs = r.s("spec_ids");
		if (g.getAsJsonArray("specs").size() > 0 && specs.isEmpty())
			throw new Fail("请选择商品规格");
		int num = Math.max(1, r.i("num", 1));
		Line l = line(u, str(g, "uuid"), specs);
		int have = l == null ? 0 : l.num;
		if (have + num > g.get("stock").getAsInt())
			throw new Fail("商品库存不足");
		if (l == null) {
			l = new Line();
			l.good_uuid = str(g, "uuid");
			l.spec_ids = specs;
			cart(u).add(l);
		}
		l.num += num;
		r.message = "已加入购物车";
		return null;
	}

	/** type 1 adds one, type 2 takes one away; a line that reaches 0 leaves the cart. */
	private Object updateCartNum(Req r) {
		User u = r.user();
		Line l = line(u, r.s("good_uuid"), r.s("spec_ids"));
		if (l == null)
			throw new Fail("购物车中没有该商品");
		if (r.i("type", 0) == 1) {
			if (l.num + 1 > good(l.good_uuid).get("stock").getAsInt())
				throw new Fail("商品库存不足");
			l.num++;
		} else if (r.i("type", 0) == 2) {
			if (--l.num <= 0)
				cart(u).remove(l);
		} else {
			throw new Fail("参数错误");
		}
		return null;
	}

	/** The cart grouped by area, as CartListType reads it. */
	private Object cartList(User u) {
		Map<Integer, JsonObject> areas = new LinkedHashMap<Integer, JsonObject>();
		int num = 0;
		double price = 0;
		for (Line l : cart(u)) {
			JsonObject g = good(l.good_uuid);
			int area = g.get("area_id").getAsInt();
			JsonObject a = areas.computeIfAbsent(area, k -> {
				JsonObject o = new JsonObject();
				o.addProperty("area_id", String.valueOf(k));
				o.addProperty("name", areaName(k));
				o.add("item", new JsonArray());
				return o;
			});
			JsonObject item = new JsonObject();
			item.addProperty("good_id", str(g, "id"));
			item.addProperty("good_uuid", l.good_uuid);
			item.addProperty("spec_ids", l.spec_ids);
			item.addProperty("spec", specNames(g, l.spec_ids));
			item.addProperty("num", l.num);
			for (String f : new String[] { "cover", "name", "price", "old_price" })
				item.add(f, g.get(f));
			item.addProperty("stock", str(g, "stock"));
			item.addProperty("status", "1");
			a.getAsJsonArray("item").add(item);
			num += l.num;
			price += l.num * g.get("price").getAsDouble();
		}
		JsonObject o = new JsonObject();
		o.add("list", st.gson.toJsonTree(new ArrayList<JsonObject>(areas.values())));
		o.addProperty("num", String.valueOf(num));
		o.addProperty("price", money(price));
		return o;
	}

	// ---- checkout

	/** The delivery address of the order: the user's saved address of that id, else the default one. */
	private JsonObject address(User u, int id) {
		Address found = null;
		for (Address a : u.addresses)
			if (a.id == id || (found == null && a.is_default == 1))
				found = a;
		if (found == null)
			throw new Fail("请选择收货地址");
		return st.gson.toJsonTree(found).getAsJsonObject();
	}

	/** Prices the lines of data ([{good_uuid, spec_ids, num}]) into one order per area. */
	private Object checkOrder(Req r) {
		User u = r.user();
		JsonArray lines;
		try {
			lines = JsonParser.parseString(r.s("data")).getAsJsonArray();
		} catch (RuntimeException e) {
			throw new Fail("请选择商品");
		}
		if (lines.size() == 0)
			throw new Fail("请选择商品");
		Map<Integer, JsonObject> byArea = new LinkedHashMap<Integer, JsonObject>();
		double goodsTotal = 0, freight = 0;
		for (JsonElement e : lines) {
			JsonObject line = e.getAsJsonObject();
			JsonObject g = good(str(line, "good_uuid"));
			int num = line.get("num").getAsInt();
			if (num <= 0)
				throw new Fail("商品数量不能小于1");
			if (num > g.get("stock").getAsInt())
				throw new Fail(str(g, "name") + "库存不足");
			int area = g.get("area_id").getAsInt();
			JsonObject order = byArea.computeIfAbsent(area, k -> {
				JsonObject o = new JsonObject();
				o.addProperty("area_id", String.valueOf(k));
				o.addProperty("a_uuid", "area" + k);
				o.addProperty("name", areaName(k));
				o.addProperty("shipping_type", g.get("shipping_type").getAsInt());
				o.add("courier", g.get("courier"));
				o.add("errands_fee", g.get("errands_fee"));
				o.add("free_shipping", g.get("free_shipping"));
				o.addProperty("time_info", timeInfo(g));
				o.addProperty("goods", 0.0);
				o.add("item", new JsonArray());
				return o;
			});
			JsonObject item = new JsonObject();
			item.addProperty("good_uuid", str(g, "uuid"));
			item.addProperty("spec_ids", str(line, "spec_ids"));
			item.addProperty("spec", specNames(g, str(line, "spec_ids")));
			item.addProperty("num", num);
			for (String f : new String[] { "name", "cover", "price", "old_price" })
				item.add(f, g.get(f));
			order.getAsJsonArray("item").add(item);
			order.addProperty("goods", order.get("goods").getAsDouble() + num * g.get("price").getAsDouble());
		}
		for (JsonObject order : byArea.values()) {
			double goodsPrice = order.remove("goods").getAsDouble();
			double fee = deliveryFee(order, goodsPrice);
			order.addProperty("total_price", money(goodsPrice + fee));
			goodsTotal += goodsPrice;
			freight += fee;
		}
		JsonObject o = new JsonObject();
		o.add("address", address(u, r.i("address_id", 0)));
		o.add("order_list", st.gson.toJsonTree(new ArrayList<JsonObject>(byArea.values())));
		o.addProperty("good_total_price", round(goodsTotal));
		o.addProperty("shopping_price", round(freight));
		o.addProperty("order_price", round(goodsTotal + freight));
		return o;
	}

	/** Same-city delivery costs errands_fee below free_shipping; other orders pay the courier. */
	private static double deliveryFee(JsonObject order, double goodsPrice) {
		if (order.get("shipping_type").getAsInt() == 1)
			return goodsPrice >= order.get("free_shipping").getAsDouble() ? 0 : order.get("errands_fee").getAsDouble();
		return order.get("courier").getAsDouble();
	}

	/** Makes one unpaid order per entry of data's order_list, priced again here, and empties those lines from the cart. */
	private Object submitOrder(Req r) {
		User u = r.user();
		JsonObject in;
		try {
			in = JsonParser.parseString(r.s("data")).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new Fail("订单数据错误");
		}
		JsonArray list = in.getAsJsonArray("order_list");
		if (list == null || list.size() == 0)
			throw new Fail("请选择商品");
		JsonObject address = address(u, in.has("address_id") ? in.get("address_id").getAsInt() : 0);
		// check every line before any order is made
		for (JsonElement e : list)
			for (JsonElement l : e.getAsJsonObject().getAsJsonArray("good_list")) {
				JsonObject g = good(str(l.getAsJsonObject(), "good_uuid"));
				if (l.getAsJsonObject().get("num").getAsInt() > g.get("stock").getAsInt())
					throw new Fail(str(g, "name") + "库存不足");
			}
		JsonArray made = new JsonArray();
		double total = 0;
		for (JsonElement e : list) {
			JsonObject in1 = e.getAsJsonObject();
			JsonObject o = new JsonObject();
			String sn = String.format("TC%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()), nextOrder++);
			o.addProperty("order_sn", sn);
			o.addProperty("user_id", u.id);
			o.addProperty("area_name", areaName(in1.get("area_id").getAsInt()));
			o.addProperty("type", str(in1, "shipping_type"));
			o.addProperty("pay_type", "");
			o.addProperty("status", "0");
			o.addProperty("is_refund", 0);
			o.addProperty("created_at", now());
			o.addProperty("address", str(address, "province") + str(address, "city") + str(address, "area") + str(address, "address"));
			o.addProperty("contact", str(address, "name"));
			o.addProperty("contact_tel", str(address, "tel"));
			o.addProperty("invoice_title", str(in1, "invoice_title"));
			o.addProperty("remark", str(in1, "remark"));
			o.addProperty("service_phone", str(data, "service_phone"));
			JsonArray goodList = new JsonArray();
			double goodsPrice = 0;
			JsonObject fees = null;
			for (JsonElement l : in1.getAsJsonArray("good_list")) {
				JsonObject line = l.getAsJsonObject();
				JsonObject g = good(str(line, "good_uuid"));
				fees = g;
				int num = line.get("num").getAsInt();
				JsonObject item = new JsonObject();
				item.addProperty("good_uuid", str(g, "uuid"));
				item.addProperty("good_name", str(g, "name"));
				item.addProperty("good_cover", str(g, "cover"));
				item.addProperty("good_price", str(g, "price"));
				item.addProperty("good_spec", specNames(g, str(line, "spec_ids")));
				item.addProperty("good_num", String.valueOf(num));
				item.addProperty("flag", 0);
				goodList.add(item);
				goodsPrice += num * g.get("price").getAsDouble();
				g.addProperty("stock", g.get("stock").getAsInt() - num);
				g.addProperty("sales_number", g.get("sales_number").getAsInt() + num);
				Line inCart = line(u, str(g, "uuid"), str(line, "spec_ids"));
				if (inCart != null)
					cart(u).remove(inCart);
			}
			JsonObject shipping = new JsonObject();
			shipping.addProperty("shipping_type", in1.get("shipping_type").getAsInt());
			shipping.add("free_shipping", fees.get("free_shipping"));
			shipping.add("errands_fee", fees.get("errands_fee"));
			shipping.add("courier", fees.get("courier"));
			double fee = deliveryFee(shipping, goodsPrice);
			o.addProperty("courier", money(fee));
			o.addProperty("total_price", money(goodsPrice + fee));
			o.add("good_list", goodList);
			o.add("time_list", new JsonArray());
			orders.put(sn, o);
			total += goodsPrice + fee;
			JsonObject sub = new JsonObject();
			sub.addProperty("order_sn", sn);
			made.add(sub);
		}
		JsonObject o = new JsonObject();
		o.addProperty("order_price", round(total));
		o.addProperty("currency", u.currency);
		o.addProperty("num", made.size());
		o.add("order_list", made);
		r.message = "提交成功";
		return o;
	}

	/**
	 * Pays the orders of data ({order_price, pay_type, order_list}). pay_type 1 takes the V coins
	 * (currency) at once; 2 WeChat, 3 Alipay, 4 UnionPay hand back the pay info for the app's
	 * payment stand-ins, which answer unpaid, so those orders stay unpaid.
	 */
	private Object payOrder(Req r) {
		User u = r.user();
		JsonObject in;
		try {
			in = JsonParser.parseString(r.s("data")).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new Fail("订单数据错误");
		}
		List<JsonObject> list = new ArrayList<JsonObject>();
		double total = 0;
		JsonArray sns = new JsonArray();
		for (JsonElement e : in.getAsJsonArray("order_list")) {
			JsonObject o = orders.get(str(e.getAsJsonObject(), "order_sn"));
			if (o == null || o.get("user_id").getAsInt() != u.id)
				throw new Fail("订单不存在");
			if (!"0".equals(str(o, "status")))
				throw new Fail("订单" + str(o, "order_sn") + "不是待付款状态");
			list.add(o);
			total += o.get("total_price").getAsDouble();
			sns.add(str(o, "order_sn"));
		}
		int type = str(in, "pay_type").matches("\\d") ? Integer.parseInt(str(in, "pay_type")) : 0;
		JsonObject pay = new JsonObject();
		pay.add("order_sn", sns);
		if (type == 1) {
			double coins = Double.parseDouble(u.currency.isEmpty() ? "0" : u.currency);
			if (coins + 1e-9 < total)
				throw new Fail("V币余额不足，请选择其他支付方式");
			u.currency = money(coins - total);
			for (JsonObject o : list) {
				o.addProperty("status", "1");
				o.addProperty("pay_type", "1");
				time(o, "1");
			}
			pay.addProperty("payinfo", "paid");
			r.message = "支付成功";
		} else if (type >= 2 && type <= 4) {
			for (JsonObject o : list)
				o.addProperty("pay_type", String.valueOf(type));
			pay.addProperty("payinfo", "order_sn=" + String.join(",", toStrings(sns)) + "&total_fee=" + money(total) + "&pay_type=" + type);
		} else {
			throw new Fail("请选择支付方式");
		}
		return pay;
	}

	// ---- orders

	private JsonObject order(Req r) {
		JsonObject o = orders.get(r.s("order_sn"));
		if (o == null || o.get("user_id").getAsInt() != r.user().id)
			throw new Fail("订单不存在");
		return o;
	}

	/** type 1 cancels an unpaid order, 2 confirms a delivered one, 3 asks a refund of a paid one. */
	private Object orderAction(Req r) {
		JsonObject o = order(r);
		String status = str(o, "status");
		switch (r.i("type", 0)) {
		case 1:
			if (!"0".equals(status))
				throw new Fail("该订单不能取消");
			o.addProperty("status", "-1");
			time(o, "5");
			for (JsonElement e : o.getAsJsonArray("good_list")) {
				JsonObject g = good(str(e.getAsJsonObject(), "good_uuid"));
				g.addProperty("stock", g.get("stock").getAsInt() + e.getAsJsonObject().get("good_num").getAsInt());
			}
			break;
		case 2:
			if (!"4".equals(status))
				throw new Fail("该订单还未送达");
			o.addProperty("status", "5");
			time(o, "4");
			break;
		case 3:
			if (!"1".equals(status) && !"2".equals(status) && !"3".equals(status))
				throw new Fail("该订单不能申请退款");
			o.addProperty("status", "-2");
			o.addProperty("is_refund", 0);
			time(o, "7");
			break;
		default:
			throw new Fail("参数错误");
		}
		return null;
	}

	private static void time(JsonObject o, String type) {
		JsonObject t = new JsonObject();
		t.addProperty("order_sn", str(o, "order_sn"));
		t.addProperty("type", type);
		t.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
		o.getAsJsonArray("time_list").add(t);
	}

	// ---- helpers

	static String str(JsonObject o, String field) {
		JsonElement e = o.get(field);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static List<String> toStrings(JsonArray a) {
		List<String> list = new ArrayList<String>();
		for (JsonElement e : a)
			list.add(e.getAsString());
		return list;
	}

	private static String money(double v) {
		return String.format(Locale.ROOT, "%.2f", v);
	}

	private static double round(double v) {
		return Math.round(v * 100) / 100.0;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
	}
}
