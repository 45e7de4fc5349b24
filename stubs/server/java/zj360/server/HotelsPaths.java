package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Clock;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * sl/hotels/*: the hotels of data/hotels.json ("hotels"), their rooms and rate plans, rooms left per
 * night, and the hotel orders (paid at the hotel, or online through sl/pay/orderPay of TravelPaths).
 * api/hotel/* and api/shop/getShopAlbum: the discount hotels ("tehui", kept in Store.shops as type
 * 10 so favourites and comments find them), their star and price filters, reviews, albums and
 * bookings (orders of Orders, kind "hotel").
 */
public final class HotelsPaths {

	static final int TYPE = 10;

	/** The clock that dates bookings and ends stays; a test may set another. */
	public static Clock clock = Clock.systemDefaultZone();

	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuu-M-d").withResolverStyle(ResolverStyle.STRICT);

	private static final Map<Store, HotelsPaths> ALL = new WeakHashMap<Store, HotelsPaths>();

	private final Store st;
	private final JsonObject data;
	private final List<JsonObject> hotels = new ArrayList<JsonObject>();
	/** The hotel orders (sl/hotels), oldest first. */
	private final List<JsonObject> orders = new ArrayList<JsonObject>();
	/** The discount-hotel orders, kept in Orders (kind "hotel"); here to count the rooms taken. */
	private final List<JsonObject> tehuiOrders = new ArrayList<JsonObject>();
	private int nextOrder = 1;

	private HotelsPaths(Store st) throws IOException {
		this.st = st;
		data = st.read("hotels.json").getAsJsonObject();
		for (JsonElement e : data.getAsJsonArray("hotels"))
			hotels.add(e.getAsJsonObject());
		for (JsonElement e : data.getAsJsonArray("tehui"))
			st.shops.add(e.getAsJsonObject());
	}

	static void register(StubServer s) {
		HotelsPaths h;
		try {
			h = new HotelsPaths(s.store);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		ALL.put(s.store, h);
		Orders orders = Orders.of(s.store);

		s.on("sl/hotels/hList", h::hotelList);
		s.on("sl/hotels/hotelInfo", r -> {
			JsonObject x = h.hotel(r.s("hid"));
			JsonObject d = new JsonObject();
			d.add("hotelname", x.get("Name"));
			d.add("address", x.get("Address"));
			d.add("kaiye", x.get("kaiye"));
			d.add("service", x.get("Service"));
			d.add("content", x.get("content"));
			JsonObject o = new JsonObject();
			o.add("d", d);
			return o;
		});
		s.on("sl/hotels/pictures", r -> {
			JsonObject o = new JsonObject();
			o.add("d", h.hotel(r.s("hid")).get("pictures"));
			return o;
		});
		s.on("sl/hotels/rooms", h::rooms);
		s.on("sl/hotels/roomsrid", h::roomsrid);
		s.on("sl/hotels/createOrder", h::createOrder);
		s.on("sl/hotels/orderList", r -> {
			User u = r.user();
			List<JsonObject> mine = new ArrayList<JsonObject>();
			for (JsonObject o : h.orders)
				if (o.get("user").getAsInt() == u.id)
					mine.add(o);
			Collections.reverse(mine);
			JsonObject o = new JsonObject();
			o.add("items", s.gson.toJsonTree(r.page(mine)));
			return o;
		});
		s.on("sl/hotels/orderInfo", h::order);
		s.on("sl/hotels/cancelOrder", r -> {
			JsonObject o = h.order(r);
			String hs = ShopPaths.str(o, "hotel_status"), status = ShopPaths.str(o, "status");
			if (!(hs.equals("1") && status.equals("1")) && !(hs.equals("2") && status.equals("0")))
				throw new Fail("该订单不能取消");
			o.addProperty("status", "4");
			o.addProperty("cancel_time", String.valueOf(System.currentTimeMillis() / 1000));
			r.message = "订单已取消";
			return null;
		});

		s.on("api/hotel/getStarList", r -> h.data.get("stars"));
		s.on("api/hotel/getPriceList", r -> {
			JsonArray out = new JsonArray();
			for (JsonElement e : h.data.getAsJsonArray("prices")) {
				JsonObject p = new JsonObject();
				p.add("id", e.getAsJsonObject().get("id"));
				p.add("name", e.getAsJsonObject().get("name"));
				out.add(p);
			}
			return out;
		});
		s.on("api/hotel/getSearchList", h::searchList);
		s.on("api/hotel/getHotelInfo", h::tehuiInfo);
		s.on("api/hotel/getComment", h::comments);
		s.on("api/shop/getShopAlbum", r -> {
			JsonObject shop = s.store.shop(r.s("s_uuid"));
			if (shop == null)
				throw new Fail("商家不存在");
			JsonArray out = new JsonArray();
			for (JsonElement e : album(shop)) {
				JsonObject a = e.getAsJsonObject().deepCopy();
				a.addProperty("num", String.valueOf(a.getAsJsonArray("img").size()));
				a.add("uuid", shop.get("uuid"));
				out.add(a);
			}
			return out;
		});
		s.on("api/hotel/hotelBook", r -> h.book(r, orders));
		s.on("api/hotel/getOrderPayInfo", r -> orders.pay(r, "hotel"));
		s.on("api/hotel/hotelOrderList", r -> {
			h.checkOut();
			return orders.list(r, "hotel");
		});
		s.on("api/hotel/hotelOrderInfo", r -> {
			h.checkOut();
			return orders.get(r, "hotel");
		});
		s.on("api/hotel/orderAction", r -> {
			JsonObject o = orders.get(r, "hotel");
			if (r.i("status", 0) != 1 || !"0".equals(ShopPaths.str(o, "status")))
				throw new Fail("该订单不能取消");
			Orders.setStatus(o, "4", "5");
			r.message = "订单已取消";
			return null;
		});
		s.on("api/hotel/refundOrder", r -> {
			orders.refund(r, "hotel");
			return null;
		});
	}

	/** The signed-in user's sl/hotels order named by order_sn, or null: sl/pay/orderPay asks. */
	static JsonObject payable(Req r) {
		HotelsPaths h = ALL.get(r.store);
		if (h == null)
			return null;
		for (JsonObject o : h.orders)
			if (ShopPaths.str(o, "order_sn").equals(r.s("order_sn")) && o.get("user").getAsInt() == r.user().id)
				return o;
		return null;
	}

	// ---------- sl/hotels ----------

	private JsonObject hotel(String id) {
		for (JsonObject x : hotels)
			if (x.get("ID").getAsString().equals(id))
				return x;
		throw new Fail("酒店不存在");
	}

	/**
	 * Filters as the app sends them: a blank, -1 or 0 value is no filter; star 2 means two stars or
	 * fewer; yufu 1 keeps the hotels with an offer (Service).
	 */
	private Object hotelList(Req r) {
		int star = r.i("star", 0);
		int min = r.i("minprice", 0), max = r.i("maxprice", 0);
		String city = r.s("city");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject x : hotels) {
			String name = x.get("CityName").getAsString();
			int price = lowest(x), hs = x.get("Star").getAsInt();
			if (!city.isEmpty() && !city.contains(name) && !name.contains(city))
				continue;
			if (star > 0 && (star == 2 ? hs > 2 : hs != star))
				continue;
			if (min > 0 && price < min || max > 0 && price > max)
				continue;
			if (!matches(x, r.s("hn")) || r.s("yufu").equals("1") && x.get("Service").getAsString().isEmpty())
				continue;
			JsonObject row = new JsonObject();
			for (String k : new String[] { "ID", "Name", "CityName", "Address", "Picture", "Service", "Star", "X", "Y" })
				row.add(k, x.get(k));
			row.addProperty("Price", String.valueOf(price));
			found.add(row);
		}
		int size = Math.max(1, r.i("pgsize", 10)), from = (Math.max(1, r.i("pgindex", 1)) - 1) * size;
		JsonObject d = new JsonObject();
		d.add("reqdata", st.gson.toJsonTree(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))));
		d.addProperty("totalput", String.valueOf(found.size()));
		JsonObject o = new JsonObject();
		o.addProperty("c", "");
		o.add("d", d);
		return o;
	}

	private static boolean matches(JsonObject x, String key) {
		return key.isEmpty() || x.get("Name").getAsString().contains(key) || x.get("Address").getAsString().contains(key);
	}

	private static int lowest(JsonObject x) {
		int min = Integer.MAX_VALUE;
		for (JsonElement room : x.getAsJsonArray("rooms"))
			for (JsonElement p : room.getAsJsonObject().getAsJsonArray("plans"))
				min = Math.min(min, p.getAsJsonObject().get("price").getAsInt());
		return min;
	}

	/** The rooms and how many are left on every night from tm1 to tm2 ("订完" for none); each plan's totalprice covers all nights. */
	private Object rooms(Req r) {
		JsonObject x = hotel(r.s("hid"));
		LocalDate in = date(r.s("tm1")), out = date(r.s("tm2"));
		long nights = nights(in, out);
		JsonArray rooms = new JsonArray();
		for (JsonElement e : x.getAsJsonArray("rooms")) {
			JsonObject room = e.getAsJsonObject();
			int left = Math.max(0, left(x, room, in, out));
			JsonObject o = room.deepCopy();
			o.remove("count");
			o.addProperty("AvailableAmount", left > 0 ? String.valueOf(left) : "订完");
			for (JsonElement p : o.getAsJsonArray("plans")) {
				JsonObject plan = p.getAsJsonObject();
				plan.addProperty("totalprice", String.valueOf(plan.remove("price").getAsInt() * nights));
				plan.addProperty("availableAmount", String.valueOf(left));
			}
			rooms.add(o);
		}
		JsonObject o = new JsonObject();
		o.add("hotelid", x.get("ID"));
		o.addProperty("tm1", in.toString());
		o.addProperty("tm2", out.toString());
		o.add("rooms", rooms);
		JsonArray list = new JsonArray();
		list.add(o);
		return list;
	}

	private Object roomsrid(Req r) {
		JsonObject x = hotel(r.s("hid"));
		LocalDate in = date(r.s("tm1")), out = date(r.s("tm2"));
		JsonObject room = room(x, r.s("rid"));
		JsonObject plan = plan(room, r.s("pid"));
		int total = plan.get("price").getAsInt() * (int) nights(in, out) * Math.max(1, r.i("rooms", 1));
		JsonObject o = new JsonObject();
		o.add("roomtype", room.get("roomtype"));
		o.addProperty("ratetype", plan.get("planid").getAsString());
		o.addProperty("allotmenttype", "1");
		o.add("hotelsupplier", room.get("hotelsupplier"));
		o.addProperty("supplierid", room.get("hotelsupplier").getAsString() + "-" + x.get("ID").getAsString());
		o.addProperty("includebreakfastqty2", room.get("notes").getAsString().contains("早") ? "1" : "0");
		o.addProperty("allrate", String.valueOf(total));
		o.addProperty("faceprice", String.valueOf(total));
		o.addProperty("facepaytype", room.get("roomtype").getAsString());
		o.addProperty("yuding", left(x, room, in, out) >= Math.max(1, r.i("rooms", 1)) ? "1" : "0");
		JsonObject rule = new JsonObject();
		rule.addProperty("status", "0");
		rule.addProperty("norule", "");
		rule.addProperty("romms", plan.get("cancelremark").getAsString());
		o.add("GaranteeRule", rule);
		return o;
	}

	private Object createOrder(Req r) {
		User u = r.user();
		JsonObject info, extra;
		try {
			info = JsonParser.parseString(r.s("info")).getAsJsonObject();
			extra = JsonParser.parseString(r.s("extra")).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new Fail("订单信息有误");
		}
		if (r.s("contact").isEmpty() || r.s("mobile").length() != 11)
			throw new Fail("请填写联系人和手机号码");
		if (ShopPaths.str(info, "passenger").isEmpty())
			throw new Fail("请填写入住人");
		JsonObject x = hotel(ShopPaths.str(info, "hid"));
		JsonObject room = room(x, ShopPaths.str(info, "rid"));
		JsonObject plan = plan(room, ShopPaths.str(info, "pid"));
		LocalDate in = date(ShopPaths.str(info, "tm1")), out = date(ShopPaths.str(info, "tm2"));
		int n = Math.max(1, info.has("rooms") ? info.get("rooms").getAsInt() : 1);
		if (in.isBefore(LocalDate.now(clock)))
			throw new Fail("入住日期不能早于今天");
		if (left(x, room, in, out) < n)
			throw new Fail("该房型已满房");
		JsonObject o = new JsonObject();
		o.addProperty("id", nextOrder);
		o.addProperty("order_sn", "HO" + LocalDate.now(clock).toString().replace("-", "") + String.format("%05d", nextOrder++));
		o.addProperty("user", u.id);
		o.addProperty("hotel_status", r.s("hotel_status").equals("1") ? "1" : "2");
		o.addProperty("status", r.s("hotel_status").equals("1") ? "1" : "0");
		o.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
		o.addProperty("cancel_time", "");
		o.addProperty("pay_time", "");
		// an online order pays as the pay screen the booking opens preselects (1), until sl/pay/orderPay names another
		o.addProperty("pay_type", r.s("hotel_status").equals("1") ? "" : "1");
		o.addProperty("contact", r.s("contact"));
		o.addProperty("mobile", r.s("mobile"));
		o.addProperty("price", String.valueOf(plan.get("price").getAsInt() * nights(in, out) * n));
		o.addProperty("type", "hotel");
		o.addProperty("content", plan.get("cancelremark").getAsString());
		JsonObject detail = new JsonObject();
		detail.add("hid", x.get("ID"));
		detail.add("hname", x.get("Name"));
		detail.add("rid", room.get("rid"));
		detail.add("roomtype", room.get("title"));
		detail.addProperty("tm1", in.toString());
		detail.addProperty("tm2", out.toString());
		detail.addProperty("passenger", ShopPaths.str(info, "passenger"));
		detail.addProperty("contacts", r.s("contact"));
		detail.addProperty("rooms", String.valueOf(n));
		detail.addProperty("iscard", ShopPaths.str(info, "iscard"));
		o.add("info_detail", detail);
		JsonObject place = new JsonObject();
		place.addProperty("address", r.s("hotel_address").isEmpty() ? x.get("Address").getAsString() : r.s("hotel_address"));
		place.addProperty("room", ShopPaths.str(extra, "room"));
		o.add("extra_info", place);
		orders.add(o);
		JsonObject p = new JsonObject();
		p.addProperty("order_id", String.valueOf(o.get("id").getAsInt()));
		p.add("order_sn", o.get("order_sn"));
		p.add("price", o.get("price"));
		p.addProperty("service", "0");
		return p;
	}

	private JsonObject order(Req r) {
		JsonObject o = payable(r);
		if (o == null)
			throw new Fail("订单不存在");
		return o;
	}

	private static JsonObject room(JsonObject x, String rid) {
		for (JsonElement e : x.getAsJsonArray("rooms"))
			if (e.getAsJsonObject().get("rid").getAsString().equals(rid))
				return e.getAsJsonObject();
		throw new Fail("房型不存在");
	}

	private static JsonObject plan(JsonObject room, String pid) {
		for (JsonElement e : room.getAsJsonArray("plans"))
			if (e.getAsJsonObject().get("planid").getAsString().equals(pid))
				return e.getAsJsonObject();
		throw new Fail("价格计划不存在");
	}

	/** Rooms of this type free on every night from in to out, less those of orders not cancelled. */
	private int left(JsonObject x, JsonObject room, LocalDate in, LocalDate out) {
		int most = 0;
		for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
			int taken = 0;
			for (JsonObject o : orders) {
				JsonObject i = o.getAsJsonObject("info_detail");
				if (!"4".equals(ShopPaths.str(o, "status")) && ShopPaths.str(i, "hid").equals(x.get("ID").getAsString())
						&& ShopPaths.str(i, "rid").equals(room.get("rid").getAsString())
						&& !d.isBefore(LocalDate.parse(ShopPaths.str(i, "tm1"))) && d.isBefore(LocalDate.parse(ShopPaths.str(i, "tm2"))))
					taken += Integer.parseInt(ShopPaths.str(i, "rooms"));
			}
			most = Math.max(most, taken);
		}
		return room.get("count").getAsInt() - most;
	}

	// ---------- api/hotel (discount hotels) ----------

	private static JsonObject st(Store st, String key) {
		JsonObject shop = st.shop(key);
		if (shop == null || shop.get("type").getAsInt() != TYPE)
			throw new Fail("酒店不存在");
		return shop;
	}

	/** A discount hotel's albums; any other shop's pictures are one album, none when it has none. */
	private static JsonArray album(JsonObject shop) {
		if (shop.has("album"))
			return shop.getAsJsonArray("album");
		JsonArray albums = new JsonArray();
		JsonArray img = BeautyPaths.pairs(shop);
		if (img.size() > 0) {
			JsonObject a = new JsonObject();
			a.addProperty("id", "1");
			a.addProperty("name", "商家图片");
			a.add("img", img);
			albums.add(a);
		}
		return albums;
	}

	private List<JsonObject> tehui() {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject shop : st.shops)
			if (shop.get("type").getAsInt() == TYPE)
				list.add(shop);
		return list;
	}

	private String starName(int id) {
		for (JsonElement e : data.getAsJsonArray("stars"))
			if (e.getAsJsonObject().get("id").getAsInt() == id)
				return e.getAsJsonObject().get("name").getAsString();
		return "";
	}

	/**
	 * city, star, price and area filters (0 or -1 for any) and keyword; order_type 2 nearest first,
	 * 3 farthest first, and the 排序 tab's 4 cheapest first, 5 dearest first.
	 */
	private Object searchList(Req r) {
		JsonObject range = null;
		for (JsonElement e : data.getAsJsonArray("prices"))
			if (e.getAsJsonObject().get("id").getAsInt() == r.i("price_id", 0))
				range = e.getAsJsonObject();
		double lat = r.d("lat"), lng = r.d("lng");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject shop : tehui()) {
			double price = shop.get("per_capita").getAsDouble();
			if (r.i("city_id", 0) > 0 && shop.get("city_id").getAsInt() != r.i("city_id", 0)
					|| r.i("area_id", 0) > 0 && shop.get("area_id").getAsInt() != r.i("area_id", 0)
					|| r.i("star_id", 0) > 0 && shop.get("hotel_star_id").getAsInt() != r.i("star_id", 0)
					|| range != null && (price < range.get("min").getAsDouble() || range.get("max").getAsDouble() > 0 && price > range.get("max").getAsDouble())
					|| !shop.get("name").getAsString().contains(r.s("keyword")) && !shop.get("address").getAsString().contains(r.s("keyword")))
				continue;
			JsonObject o = new JsonObject();
			for (String k : new String[] { "id", "uuid", "name", "address", "city_id", "area_id", "cover", "per_capita", "hotel_star_id", "score", "vip" })
				o.addProperty(k, ShopPaths.str(shop, k));
			o.addProperty("cover_image", covers(r, shop));
			Store.City c = st.city(shop.get("city_id").getAsInt());
			Store.Area a = st.area(shop.get("area_id").getAsInt());
			o.addProperty("city", c == null ? "" : c.name);
			o.addProperty("area", a == null ? "" : a.name);
			o.addProperty("category_fid", ShopPaths.categoryFid(shop));
			o.addProperty("category_name", "酒店");
			o.addProperty("hotel_star_name", starName(shop.get("hotel_star_id").getAsInt()));
			o.addProperty("hotel_facilities_ids", facilityIds(shop));
			double km = lat == 0 && lng == 0 ? 0 : Store.km(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble());
			o.addProperty("distance", String.format(java.util.Locale.ROOT, "%.2f", km));
			found.add(o);
		}
		int order = r.i("order_type", 0);
		if (order == 2 || order == 3)
			found.sort((a, b) -> (order == 2 ? 1 : -1) * Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
		else if (order == 4 || order == 5)
			found.sort((a, b) -> (order == 4 ? 1 : -1) * Double.compare(a.get("per_capita").getAsDouble(), b.get("per_capita").getAsDouble()));
		JsonObject out = new JsonObject();
		out.add("items", st.gson.toJsonTree(r.page(found)));
		return out;
	}

	/** cover_image is a comma-separated list of pictures; each "img/…" becomes an address here. */
	private static String covers(Req r, JsonObject shop) {
		StringBuilder b = new StringBuilder();
		for (String part : ShopPaths.str(shop, "cover_image").split(","))
			b.append(b.length() == 0 ? "" : ",").append(part.startsWith("img/") ? r.base + "/" + part : part);
		return b.toString();
	}

	private static String facilityIds(JsonObject shop) {
		StringBuilder b = new StringBuilder();
		for (JsonElement e : shop.getAsJsonArray("facilities"))
			b.append(b.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("id").getAsString());
		return b.toString();
	}

	private Object tehuiInfo(Req r) {
		JsonObject shop = st(st, r.s("id"));
		JsonObject o = new JsonObject();
		for (String k : new String[] { "id", "uuid", "name", "cover", "address", "bus_lines", "notice", "per_capita", "open_24_hours",
				"hotel_star_id", "hotel_price_id", "phone", "score", "hotel_open_year", "hotel_desc", "vip" })
			o.addProperty(k, ShopPaths.str(shop, k));
		o.addProperty("cover_image", covers(r, shop));
		o.addProperty("fixed_phone", ShopPaths.str(shop, "phone"));
		o.addProperty("category_fid", ShopPaths.categoryFid(shop));
		o.addProperty("hotel_star_name", starName(shop.get("hotel_star_id").getAsInt()));
		o.addProperty("hotel_facilities_ids", facilityIds(shop));
		o.addProperty("comment_num", String.valueOf(shop.getAsJsonArray("comments").size()));
		User u = r.userOrNull();
		o.addProperty("is_collect", u != null && u.favourites.contains("1:" + shop.get("uuid").getAsString()) ? 1 : 0);
		JsonArray album = new JsonArray();
		for (JsonElement a : shop.getAsJsonArray("album"))
			album.addAll(a.getAsJsonObject().getAsJsonArray("img"));
		o.add("album", album);
		o.add("facilities", shop.get("facilities"));
		JsonArray products = new JsonArray();
		for (JsonElement e : shop.getAsJsonArray("products")) {
			JsonObject p = e.getAsJsonObject().deepCopy();
			p.addProperty("hotel_full", p.remove("stock").getAsInt() <= 0 ? 1 : 0);
			products.add(p);
		}
		o.add("product_list", products);
		return o;
	}

	/** The averages of each score and one page of the reviews, newest first. */
	private Object comments(Req r) {
		JsonObject shop = st(st, r.s("uuid"));
		List<JsonObject> all = new ArrayList<JsonObject>();
		for (JsonElement e : shop.getAsJsonArray("comments"))
			all.add(e.getAsJsonObject());
		Collections.reverse(all);
		JsonObject o = new JsonObject();
		o.add("id", shop.get("id"));
		o.add("uuid", shop.get("uuid"));
		o.add("score", shop.get("score"));
		for (String k : new String[] { "environment", "facility", "service", "sanitation" }) {
			double sum = 0;
			for (JsonObject c : all)
				sum += c.has(k) ? c.get(k).getAsDouble() : 0;
			o.addProperty(k, all.isEmpty() ? "0" : String.format(java.util.Locale.ROOT, "%.1f", sum / all.size()));
		}
		o.add("comment_list", st.gson.toJsonTree(r.page(all)));
		return o;
	}

	/**
	 * A paid discount-hotel order is used (status 2, open to a review) once its check-out day has
	 * come; while paid and unused it may ask for its refund (is_refund "1").
	 */
	private void checkOut() {
		for (JsonObject o : tehuiOrders) {
			if ("1".equals(ShopPaths.str(o, "status")) && !LocalDate.now(clock).isBefore(LocalDate.parse(ShopPaths.str(o, "leave_date"))))
				Orders.setStatus(o, "2", "3");
			o.addProperty("is_refund", "1".equals(ShopPaths.str(o, "status")) ? "1" : "0");
		}
	}

	/** num rooms of one product for each night from arrive_date to leave_date, while its stock lasts. */
	private Object book(Req r, Orders orders) {
		JsonObject shop = st(st, r.s("s_uuid"));
		if (r.s("contact").isEmpty())
			throw new Fail("请填写联系人姓名！");
		if (r.s("contact_tel").isEmpty())
			throw new Fail("请填写联系人电话！");
		LocalDate in = date(r.s("arrive_date")), out = date(r.s("leave_date"));
		if (in.isBefore(LocalDate.now(clock)))
			throw new Fail("入住日期不能早于今天");
		int nights = (int) nights(in, out), num = r.i("num", 0);
		JsonObject product = null;
		for (JsonElement e : shop.getAsJsonArray("products"))
			if (ShopPaths.str(e.getAsJsonObject(), "uuid").equals(r.s("product_uuid")) || ShopPaths.str(e.getAsJsonObject(), "id").equals(r.s("product_uuid")))
				product = e.getAsJsonObject();
		if (product == null)
			throw new Fail("房型不存在");
		if (num <= 0)
			throw new Fail("请选择房间数");
		int taken = 0;
		for (JsonObject o : tehuiOrders)
			if (ShopPaths.str(o, "product_uuid").equals(ShopPaths.str(product, "uuid")) && !"4".equals(ShopPaths.str(o, "status"))
					&& LocalDate.parse(ShopPaths.str(o, "arrive_date")).isBefore(out) && in.isBefore(LocalDate.parse(ShopPaths.str(o, "leave_date"))))
				taken += Integer.parseInt(ShopPaths.str(o, "num"));
		if (product.get("stock").getAsInt() - taken < num)
			throw new Fail("该房型已订完");
		JsonArray picked = new JsonArray();
		JsonObject p = new JsonObject();
		p.add("id", product.get("id"));
		p.addProperty("num", num * nights);
		picked.add(p);
		JsonObject created = orders.book(r, "hotel", shop, "products", picked);
		r.params.put("order_sn", created.get("order_sn").getAsString());
		JsonObject o = orders.get(r, "hotel");
		o.addProperty("id", o.get("order_sn").getAsString());
		o.addProperty("u_uuid", r.user().uuid);
		o.addProperty("s_uuid", shop.get("uuid").getAsString());
		o.addProperty("arrive_date", in.toString());
		o.addProperty("leave_date", out.toString());
		o.addProperty("num", String.valueOf(num));
		o.addProperty("night_num", String.valueOf(nights));
		o.addProperty("product_uuid", ShopPaths.str(product, "uuid"));
		o.addProperty("product_name", ShopPaths.str(product, "title"));
		o.addProperty("product_price", ShopPaths.str(product, "price"));
		o.addProperty("pay_time", "");
		o.addProperty("is_refund", "0");
		tehuiOrders.add(o);
		return created;
	}

	// ---------- common ----------

	/** A day as the app sends it, its month and day padded or not ("2027-01-11", "2027-1-11"). */
	private static LocalDate date(String s) {
		try {
			return LocalDate.parse(s, DAY);
		} catch (DateTimeParseException e) {
			throw new Fail("请选择正确的日期");
		}
	}

	private static long nights(LocalDate in, LocalDate out) {
		long n = ChronoUnit.DAYS.between(in, out);
		if (n <= 0)
			throw new Fail("离店日期须晚于入住日期");
		return n;
	}
}
