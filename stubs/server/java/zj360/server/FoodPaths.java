package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import zj360.server.StubServer.Fail;
import zj360.server.Store.Address;
import zj360.server.Store.User;

/**
 * api/res/* and api/takeout/*: the food part's menus, tables, time slots, bookings, takeout orders,
 * their payment and actions; api/user/*Address: the delivery addresses. Menus, tables and slots come
 * from data/food.json; orders live in memory, addresses in Store.User.addresses.
 */
final class FoodPaths {

	private final Store st;
	private final JsonObject data;
	/** Orders by order_sn, in Orders' map; "kind" is "res" or "takeout". */
	private final Map<String, JsonObject> orders;

	private FoodPaths(Store st) throws IOException {
		this.st = st;
		this.data = st.read("food.json").getAsJsonObject();
		this.orders = Orders.of(st).orders;
	}

	static void register(StubServer s) {
		FoodPaths f;
		try {
			f = new FoodPaths(s.store);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		s.on("api/res/getResCategory", r -> f.menu(f.bookable(r.s("uuid"))).get("categories"));
		s.on("api/res/getResFood", r -> f.foods(f.bookable(r.s("uuid")), r.s("cate_id")));
		s.on("api/takeout/getTakeoutCategory", r -> f.menu(f.takeout(r.s("uuid"))).get("categories"));
		s.on("api/takeout/getTakeoutFood", r -> f.foods(f.takeout(r.s("uuid")), r.s("cate_id")));
		s.on("api/res/getTableCate", r -> f.data.get("tableCategories"));
		s.on("api/res/getResTable", f::tables);
		s.on("api/res/getResTimeList", r -> {
			// the order screen asks with no restaurant's uuid ("13") for the server's clock
			JsonObject shop = f.st.shop(r.s("uuid"));
			if (shop == null || shop.get("type").getAsInt() != 1) {
				JsonObject clock = new JsonObject();
				clock.addProperty("curTime", System.currentTimeMillis());
				clock.add("timeArray", new JsonArray());
				return clock;
			}
			f.bookable(r.s("uuid"));
			return f.data.get("periods");
		});
		s.on("api/takeout/getTakeoutTimeList", r -> {
			f.takeout(r.s("uuid"));
			return f.data.get("deliveryTimes");
		});
		s.on("api/res/resBook", f::resBook);
		s.on("api/takeout/takeoutBook", f::takeoutBook);
		s.on("api/res/getOrderPayInfo", r -> f.pay(r, "res"));
		s.on("api/takeout/getOrderPayInfo", r -> f.pay(r, "takeout"));
		s.on("api/res/resOrderList", r -> f.orderList(r, "res"));
		s.on("api/takeout/takeoutOrderList", r -> f.orderList(r, "takeout"));
		s.on("api/res/resOrderInfo", r -> f.order(r, "res"));
		s.on("api/takeout/takeoutOrderInfo", r -> f.order(r, "takeout"));
		s.on("api/res/refundOrder", r -> {
			JsonObject o = f.order(r, "res");
			if (!"1".equals(str(o, "status")))
				throw new Fail("该订单不能退款");
			Orders.setStatus(o, "5", "7");
			r.message = "申请退款成功";
			return null;
		});
		s.on("api/takeout/orderAction", f::orderAction);
		s.on("api/user/getAddressList", r -> f.addressesOf(r.user()));
		s.on("api/user/defaultAddress", r -> {
			for (Address a : f.addressesOf(r.user()))
				if (a.is_default == 1)
					return a;
			return null;
		});
		s.on("api/user/addAddress", r -> f.saveAddress(r, new Address()));
		s.on("api/user/editAddress", r -> f.saveAddress(r, f.address(r)));
		s.on("api/user/delAddress", r -> {
			Address a = f.address(r);
			f.addressesOf(r.user()).remove(a);
			r.message = "删除成功";
			return null;
		});
	}

	// ---- shops and menus

	private JsonObject foodShop(String uuid) {
		JsonObject shop = st.shop(uuid);
		if (shop == null || shop.get("type").getAsInt() != 1)
			throw new Fail("商家不存在");
		return shop;
	}

	private JsonObject bookable(String uuid) {
		JsonObject shop = foodShop(uuid);
		if (!"1".equals(str(shop, "can_book")))
			throw new Fail("该商家暂不支持预购");
		return shop;
	}

	private JsonObject takeout(String uuid) {
		JsonObject shop = foodShop(uuid);
		if (!"1".equals(str(shop, "can_takeout")))
			throw new Fail("该商家暂不支持外卖");
		return shop;
	}

	private JsonObject menu(JsonObject shop) {
		JsonObject m = data.getAsJsonObject("menus").getAsJsonObject(str(shop, "uuid"));
		if (m == null)
			throw new Fail("该商家暂无菜单");
		return m;
	}

	/** The dishes of one category; "0", "-1" or none means all. */
	private JsonArray foods(JsonObject shop, String category) {
		JsonArray out = new JsonArray();
		for (JsonElement e : menu(shop).getAsJsonArray("foods"))
			if (category.isEmpty() || "0".equals(category) || "-1".equals(category)
					|| category.equals(str(e.getAsJsonObject(), "category_id"))) {
				JsonObject food = e.getAsJsonObject().deepCopy();
				food.addProperty("num", 0);
				out.add(food);
			}
		return out;
	}

	private JsonObject dish(JsonObject shop, String id) {
		for (JsonElement e : menu(shop).getAsJsonArray("foods"))
			if (id.equals(str(e.getAsJsonObject(), "id")))
				return e.getAsJsonObject();
		throw new Fail("菜品不存在");
	}

	/** The tables of a category ("0" all) still free at day and time. */
	private Object tables(Req r) {
		bookable(r.s("uuid"));
		String cate = r.s("cate_id");
		JsonArray out = new JsonArray();
		for (JsonElement e : data.getAsJsonArray("tables")) {
			JsonObject t = e.getAsJsonObject();
			if (!cate.isEmpty() && !"0".equals(cate) && !cate.equals(str(t, "tableType")))
				continue;
			if (!booked(r.s("uuid"), r.s("day"), r.s("time"), str(t, "id")))
				out.add(t);
		}
		return out;
	}

	private boolean booked(String shop, String day, String time, String table) {
		for (JsonObject o : orders.values())
			if ("res".equals(str(o, "kind")) && shop.equals(str(o, "s_uuid")) && day.equals(str(o, "day"))
					&& time.equals(str(o, "time")) && table.equals(str(o, "room_id"))
					&& !"4".equals(str(o, "status")) && !"3".equals(str(o, "status")))
				return true;
		return false;
	}

	private JsonObject table(String id) {
		for (JsonElement e : data.getAsJsonArray("tables"))
			if (id.equals(str(e.getAsJsonObject(), "id")))
				return e.getAsJsonObject();
		return null;
	}

	// ---- orders

	/** The ordered dishes [{id,num}] as menu rows, with their total in "price". */
	private JsonObject dishes(JsonObject shop, String json) {
		JsonArray menu = new JsonArray();
		double total = 0;
		JsonArray picked;
		try {
			picked = JsonParser.parseString(json.isEmpty() ? "[]" : json).getAsJsonArray();
		} catch (RuntimeException e) {
			throw new Fail("菜品格式错误");
		}
		for (JsonElement e : picked) {
			JsonObject p = e.getAsJsonObject();
			int num = p.get("num").getAsInt();
			if (num <= 0)
				continue;
			JsonObject d = dish(shop, p.get("id").getAsString());
			JsonObject row = new JsonObject();
			row.addProperty("name", str(d, "name"));
			row.addProperty("picture", str(d, "picture"));
			row.addProperty("price", str(d, "price"));
			row.addProperty("num", String.valueOf(num));
			menu.add(row);
			total += Double.parseDouble(str(d, "price")) * num;
		}
		JsonObject out = new JsonObject();
		out.add("menu", menu);
		out.addProperty("price", money(total));
		return out;
	}

	private JsonObject newOrder(String kind, User u, JsonObject shop) {
		JsonObject o = new JsonObject();
		String sn = Orders.of(st).newSn();
		o.addProperty("kind", kind);
		o.addProperty("user_id", u.id);
		o.addProperty("order_sn", sn);
		o.addProperty("created_at", now());
		o.addProperty("status", "0");
		o.addProperty("status_pay", "0");
		o.addProperty("pay_type", "");
		o.addProperty("is_reply", "0");
		o.addProperty("s_uuid", str(shop, "uuid"));
		o.addProperty("s_name", str(shop, "name"));
		o.addProperty("phone", str(shop, "phone"));
		o.addProperty("shop_address", str(shop, "address"));
		o.addProperty("lat", str(shop, "lat"));
		o.addProperty("lng", str(shop, "lng"));
		Store.City c = st.city(shop.get("city_id").getAsInt());
		Store.Area a = st.area(shop.get("area_id").getAsInt());
		o.addProperty("city", c == null ? "" : c.name);
		o.addProperty("area", a == null ? "" : a.name);
		o.addProperty("province", "");
		o.add("time_list", new JsonArray());
		orders.put(sn, o);
		return o;
	}

	private Object resBook(Req r) {
		User u = r.user();
		JsonObject shop = bookable(r.s("uuid"));
		if (r.s("day").isEmpty() || r.s("time").isEmpty())
			throw new Fail("请选择就餐时间！");
		if (r.s("contact_tel").isEmpty())
			throw new Fail("请填写联系人电话！");
		JsonObject t = r.s("room_id").isEmpty() || "0".equals(r.s("room_id")) ? null : table(r.s("room_id"));
		if (t != null && booked(r.s("uuid"), r.s("day"), r.s("time"), r.s("room_id")))
			throw new Fail("该桌位已被预订，请重新选择");
		JsonObject dishes = dishes(shop, r.s("food"));
		if (t != null && Double.parseDouble(dishes.get("price").getAsString()) < Double.parseDouble(str(t, "min_consume")))
			throw new Fail("点菜金额需大于选桌的最低消费！");
		JsonObject o = newOrder("res", u, shop);
		for (String f : new String[] { "day", "time", "people_num", "contact", "contact_tel", "remark" })
			o.addProperty(f, r.s(f));
		o.addProperty("room_id", t == null ? "" : str(t, "id"));
		o.addProperty("room_name", t == null ? "" : str(t, "name"));
		o.addProperty("address", str(shop, "address"));
		o.add("menu", dishes.get("menu"));
		o.add("price", dishes.get("price"));
		o.addProperty("consume_code", String.format("%012d", Math.abs(st.random.nextLong()) % 1000000000000L));
		return created(o);
	}

	private Object takeoutBook(Req r) {
		User u = r.user();
		JsonObject shop = takeout(r.s("uuid"));
		if (r.s("contact").isEmpty() || r.s("address").isEmpty())
			throw new Fail("请选择收货地址！");
		if (r.s("time").isEmpty())
			throw new Fail("请选择送餐时间！");
		JsonObject dishes = dishes(shop, r.s("food"));
		if (dishes.getAsJsonArray("menu").size() == 0)
			throw new Fail("请选择菜品");
		String up = str(shop, "deliverUp");
		if (!up.isEmpty() && Double.parseDouble(dishes.get("price").getAsString()) < Double.parseDouble(up))
			throw new Fail("未达到起送金额");
		JsonObject o = newOrder("takeout", u, shop);
		for (String f : new String[] { "contact", "contact_tel", "address", "remark", "invoice_title", "day", "time", "arrive_datetime" })
			o.addProperty(f, r.s(f));
		o.addProperty("type", "2".equals(r.s("type")) ? "货到付款" : "在线支付");
		o.add("menu", dishes.get("menu"));
		o.add("price", dishes.get("price"));
		return created(o);
	}

	private static JsonObject created(JsonObject o) {
		JsonObject out = new JsonObject();
		out.add("order_sn", o.get("order_sn"));
		out.add("price", o.get("price"));
		out.addProperty("service", "0");
		return out;
	}

	private JsonObject order(Req r, String kind) {
		return Orders.of(st).get(r, kind);
	}

	/**
	 * payType 4 pays from the V-coin balance at once; 1 WeChat, 2 Alipay and 3 UnionPay get the
	 * order's pay info, and the order stays unpaid until their stand-ins report paid.
	 */
	private Object pay(Req r, String kind) {
		JsonObject o = order(r, kind);
		if (!"0".equals(str(o, "status")) || "1".equals(str(o, "status_pay")))
			throw new Fail("该订单已支付或已取消");
		int payType = r.i("payType", 0);
		JsonObject out = created(o);
		if (payType >= 1 && payType <= 3) {
			out.addProperty("payinfo", "order_sn=" + str(o, "order_sn") + "&total_fee=" + str(o, "price") + "&pay_type=" + payType);
			return out;
		}
		if (payType != 4)
			throw new Fail("不支持的支付方式");
		User u = r.user();
		double currency = Double.parseDouble(u.currency.isEmpty() ? "0" : u.currency);
		double price = Double.parseDouble(str(o, "price"));
		if (currency < price)
			throw new Fail("V币余额不足，请选择其他支付方式");
		u.currency = money(currency - price);
		o.addProperty("status_pay", "1");
		o.addProperty("pay_type", "4");
		Orders.setStatus(o, "1", "1");
		r.message = "支付成功";
		return out;
	}

	private Object orderList(Req r, String kind) {
		User u = r.user();
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (JsonObject o : orders.values())
			if (kind.equals(str(o, "kind")) && o.get("user_id").getAsInt() == u.id)
				mine.add(0, o);
		JsonArray items = new JsonArray();
		for (JsonObject o : r.page(mine)) {
			JsonObject row = new JsonObject();
			for (String f : new String[] { "order_sn", "s_name", "created_at", "price", "status", "status_pay", "is_reply",
					"province", "city", "area", "address", "type" })
				row.addProperty(f, str(o, f));
			items.add(row);
		}
		JsonObject out = new JsonObject();
		out.add("items", items);
		out.addProperty("sum", String.valueOf(mine.size()));
		return out;
	}

	/** status 1 cancels, 2 asks a refund of a paid order, 3 confirms the delivery. */
	private Object orderAction(Req r) {
		JsonObject o = order(r, "takeout");
		String status = str(o, "status");
		boolean paid = "1".equals(str(o, "status_pay"));
		switch (r.i("status", 0)) {
		case 1:
			if (!"0".equals(status) && !"1".equals(status))
				throw new Fail("该订单不能取消");
			Orders.setStatus(o, paid ? "-2" : "-1", paid ? "7" : "5");
			r.message = "订单取消成功";
			break;
		case 2:
			if (!paid || "-2".equals(status) || "-3".equals(status) || "9".equals(status))
				throw new Fail("该订单不能退款");
			Orders.setStatus(o, "-2", "7");
			r.message = "申请退款成功";
			break;
		case 3:
			if (!"1".equals(status) && !"7".equals(status) && !"8".equals(status)
					&& !("0".equals(status) && "货到付款".equals(str(o, "type"))))
				throw new Fail("该订单不能确认送达");
			Orders.setStatus(o, "9", "4");
			r.message = "确认送达";
			break;
		default:
			throw new Fail("不支持的操作");
		}
		return null;
	}

	// ---- addresses

	private List<Address> addressesOf(User u) {
		return u.addresses;
	}

	private Address address(Req r) {
		for (Address a : addressesOf(r.user()))
			if (a.id == r.i("id", -1))
				return a;
		throw new Fail("地址不存在");
	}

	private Object saveAddress(Req r, Address a) {
		User u = r.user();
		Store.Province p = st.province(r.i("province_id", 0));
		Store.City c = st.city(r.i("city_id", 0));
		Store.Area ar = st.area(r.i("area_id", 0));
		if (p == null || c == null || ar == null)
			throw new Fail("请选择省份、城市和区域！");
		if (r.s("name").isEmpty() || r.s("tel").isEmpty() || r.s("address").isEmpty())
			throw new Fail("请填写完整的收货人信息！");
		List<Address> list = addressesOf(u);
		if (a.id == 0) {
			a.id = st.nextAddressId++;
			a.user_id = u.id;
			list.add(a);
		}
		a.name = r.s("name");
		a.tel = r.s("tel");
		a.address = r.s("address");
		a.province_id = p.id;
		a.province = p.name;
		a.city_id = c.id;
		a.city = c.name;
		a.area_id = ar.id;
		a.area = ar.name;
		// the first address, or one marked default, becomes the only default
		if (r.i("is_default", 0) == 1 || list.size() == 1) {
			for (Address other : list)
				other.is_default = 0;
			a.is_default = 1;
		} else {
			a.is_default = 0;
		}
		r.message = "保存成功";
		return a;
	}

	// ---- helpers

	static String str(JsonObject o, String field) {
		return ShopPaths.str(o, field);
	}

	static String money(double d) {
		return String.format(java.util.Locale.ROOT, "%.2f", d);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}
}
