/*
 * Orders keeps one shared set of shop orders per Store: the synchronized of() finds or makes it in
 * a weak map, so every service on the same store sees one orders map, kept by order number in
 * booking order. book prices each picked item from the shop's named array and skips counts of zero
 * or less. It fails on an unknown item or when nothing is left, and stores an unpaid order with a
 * random twelve-digit consume code; callers get only number, price and service through created().
 * get, any and list filter by the signed-in user, and list reverses booking order so the newest
 * comes first. Each later state change goes through setStatus, which sets status and also appends
 * a Unix-seconds step to time_list.
 */
package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * The orders that the shop services share (one kind each: "beauty", …): one shop's items booked,
 * paid from the V-coin balance or through a pay stand-in, listed, shown and refunded. Status as the
 * order screens read it: 0 unpaid, 1 paid and unused, 2 used, 3 refunded, 4 cancelled, 5 refund
 * asked; time_list holds each step as the order screens read it (type 1 paid, 2 confirmed, 3 used,
 * 5 cancelled, 7 refund asked…).
 */
public class Orders {

	private static final Map<Store, Orders> ALL = new WeakHashMap<Store, Orders>();

	final Store st;
	/** By order_sn; FoodPaths keeps its orders here too, so api/common/comment finds them. */
	final Map<String, JsonObject> orders = new LinkedHashMap<String, JsonObject>();
	private long next = 1;

	private Orders(Store st) {
		this.st = st;
	}

	/** The orders of the server that holds st. */
	public static synchronized Orders of(Store st) {
		Orders o = ALL.get(st);
		if (o == null)
			ALL.put(st, o = new Orders(st));
		return o;
	}

	/**
	 * A new unpaid order of u at shop for items [{id,num}] priced by the rows of the shop's array
	 * named list ({id,title,picture,price}); contact and contact_tel from the request.
	 */
	public JsonObject book(Req r, String kind, JsonObject shop, String list, JsonArray picked) {
		User u = r.user();
		JsonArray menu = new JsonArray();
		double total = 0;
		for (JsonElement e : picked) {
			JsonObject p = e.getAsJsonObject();
			int num = p.get("num").getAsInt();
			JsonObject item = null;
			for (JsonElement i : shop.getAsJsonArray(list))
				if (i.getAsJsonObject().get("id").getAsString().equals(p.get("id").getAsString()))
					item = i.getAsJsonObject();
			if (item == null)
				throw new Fail("商品不存在");
			if (num <= 0)
				continue;
			JsonObject row = new JsonObject();
			row.add("name", item.get("title"));
			row.add("picture", item.get("picture"));
			row.add("price", item.get("price"));
			row.addProperty("num", String.valueOf(num));
			menu.add(row);
			total += item.get("price").getAsDouble() * num;
		}
		if (menu.size() == 0)
			throw new Fail("请选择数量");
		JsonObject o = new JsonObject();
		String sn = newSn();
		o.addProperty("kind", kind);
		o.addProperty("user_id", u.id);
		o.addProperty("order_sn", sn);
		o.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		o.addProperty("status", "0");
		o.addProperty("status_pay", "0");
		o.addProperty("pay_type", "");
		o.addProperty("is_reply", "0");
		o.addProperty("s_uuid", ShopPaths.str(shop, "uuid"));
		o.addProperty("s_name", ShopPaths.str(shop, "name"));
		o.addProperty("phone", ShopPaths.str(shop, "phone"));
		o.addProperty("address", ShopPaths.str(shop, "address"));
		o.addProperty("lat", ShopPaths.str(shop, "lat"));
		o.addProperty("lng", ShopPaths.str(shop, "lng"));
		Store.City c = st.city(shop.get("city_id").getAsInt());
		Store.Area a = st.area(shop.get("area_id").getAsInt());
		o.addProperty("city", c == null ? "" : c.name);
		o.addProperty("area", a == null ? "" : a.name);
		o.addProperty("province", "");
		o.addProperty("contact", r.s("contact"));
		o.addProperty("contact_tel", r.s("contact_tel"));
		o.addProperty("consume_code", String.format("%012d", Math.abs(st.random.nextLong()) % 1000000000000L));
		o.add("menu", menu);
		o.addProperty("price", money(total));
		o.add("time_list", new JsonArray());
		orders.put(sn, o);
		return created(o);
	}

	static JsonObject created(JsonObject o) {
		JsonObject out = new JsonObject();
		out.add("order_sn", o.get("order_sn"));
		out.add("price", o.get("price"));
		out.addProperty("service", "0");
		return out;
	}

	/** The signed-in user's order of this kind named by order_sn. */
	public JsonObject get(Req r, String kind) {
		User u = r.user();
		JsonObject o = orders.get(r.s("order_sn"));
		if (o == null || !kind.equals(ShopPaths.str(o, "kind")) || o.get("user_id").getAsInt() != u.id)
			throw new Fail("订单不存在");
		return o;
	}

	/** A new order number, of this day. */
	synchronized String newSn() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", next++);
	}

	/** The signed-in user's order of any kind named by order_sn. */
	public JsonObject any(Req r) {
		User u = r.user();
		JsonObject o = orders.get(r.s("order_sn"));
		if (o == null || o.get("user_id").getAsInt() != u.id)
			throw new Fail("订单不存在");
		return o;
	}

	/** One page ({items}) of the user's orders of this kind, newest first. */
	public JsonObject list(Req r, String kind) {
		User u = r.user();
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (JsonObject o : orders.values())
			if (kind.equals(ShopPaths.str(o, "kind")) && o.get("user_id").getAsInt() == u.id)
				mine.add(o);
		Collections.reverse(mine);
		JsonObject out = new JsonObject();
		out.add("items", st.gson.toJsonTree(r.page(mine)));
		return out;
	}

	/**
	 * payType 4 pays from the V-coin balance at once; 1, 2 and 3 (the pay stand-ins) get the
	 * order's pay info, and the order stays unpaid until a stand-in reports paid.
	 */
	public JsonObject pay(Req r, String kind) {
		JsonObject o = get(r, kind);
		if (!"0".equals(ShopPaths.str(o, "status")))
			throw new Fail("该订单已支付或已取消");
		int payType = r.i("payType", 0);
		JsonObject out = created(o);
		if (payType >= 1 && payType <= 3) {
			out.addProperty("payinfo", "order_sn=" + ShopPaths.str(o, "order_sn") + "&total_fee=" + ShopPaths.str(o, "price") + "&pay_type=" + payType);
			return out;
		}
		if (payType != 4)
			throw new Fail("不支持的支付方式");
		User u = r.user();
		double currency = Double.parseDouble(u.currency.isEmpty() ? "0" : u.currency);
		double price = Double.parseDouble(ShopPaths.str(o, "price"));
		if (currency < price)
			throw new Fail("V币余额不足，请选择其他支付方式");
		u.currency = money(currency - price);
		o.addProperty("status_pay", "1");
		o.addProperty("pay_type", "4");
		setStatus(o, "1", "1");
		r.message = "支付成功";
		return out;
	}

	/** A paid, unused order asks for its refund. */
	public void refund(Req r, String kind) {
		refund(r, kind, "7");
	}

	/** A paid, unused order asks for its refund, the step kept as timelineType. */
	public void refund(Req r, String kind, String timelineType) {
		JsonObject o = get(r, kind);
		if (!"1".equals(ShopPaths.str(o, "status")))
			throw new Fail("该订单不能退款");
		setStatus(o, "5", timelineType);
		r.message = "申请退款成功";
	}

	/** The shop takes the order's consume code (no screen of the app does this): paid becomes used. */
	public void use(String sn) {
		JsonObject o = orders.get(sn);
		if (o == null || !"1".equals(ShopPaths.str(o, "status")))
			throw new Fail("该订单不能消费");
		setStatus(o, "2", "3");
	}

	public static void setStatus(JsonObject o, String status, String timelineType) {
		o.addProperty("status", status);
		JsonObject t = new JsonObject();
		t.add("order_sn", o.get("order_sn"));
		t.addProperty("type", timelineType);
		t.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
		o.getAsJsonArray("time_list").add(t);
	}

	static String money(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}
}
