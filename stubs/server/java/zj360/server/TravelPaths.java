package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * sl/flights/*, sl/train/*, sl/pay/orderPay, api/common/checkHotelTime and api/user/viatorRecord:
 * the flight and train timetables of data/travel.json, their seats left per day, and the flight and
 * train orders of each user (create, list, detail, cancel, pay); sl/pay/orderPay also pays the
 * hotel orders of HotelsPaths.
 */
public final class TravelPaths {

	/** The clock checkHotelTime reads; a test may set another. */
	public static Clock clock = Clock.systemDefaultZone();

	private final JsonObject settings;
	private final List<JsonObject> flights = new ArrayList<JsonObject>();
	private final List<JsonObject> trains = new ArrayList<JsonObject>();
	/** "no|date|cabin or seat type" to the seats sold. */
	private final Map<String, Integer> sold = new HashMap<String, Integer>();
	/** The orders of both kinds, newest last; "kind" is "flight" or "train". */
	private final List<JsonObject> orders = new ArrayList<JsonObject>();
	private int nextOrder = 1;

	private TravelPaths(Store st) throws IOException {
		JsonObject data = st.read("travel.json").getAsJsonObject();
		settings = data.getAsJsonObject("settings");
		for (JsonElement e : data.getAsJsonArray("flights"))
			flights.add(e.getAsJsonObject());
		for (JsonElement e : data.getAsJsonArray("trains"))
			trains.add(e.getAsJsonObject());
	}

	static void register(StubServer s) {
		TravelPaths t;
		try {
			t = new TravelPaths(s.store);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		s.on("sl/flights/getSettingInfo", r -> {
			JsonObject o = new JsonObject();
			o.addProperty("percent", t.settings.get("percent").getAsString());
			o.addProperty("insurance", t.settings.get("insurance").getAsString());
			return o;
		});
		s.on("sl/flights/flistv2", t::flightList);
		s.on("sl/flights/checkPrice", t::checkPrice);
		s.on("sl/flights/visor", t::visor);
		s.on("sl/flights/createOrder", t::createFlightOrder);
		s.on("sl/flights/orderList", r -> t.orderList(r, "flight"));
		s.on("sl/flights/orderInfo", r -> t.order(r, "flight"));
		s.on("sl/flights/cancelOrder", r -> t.cancel(r, "flight"));
		s.on("sl/train/trainList", t::trainList);
		s.on("sl/train/createOrder", t::createTrainOrder);
		s.on("sl/train/orderList", r -> t.orderList(r, "train"));
		s.on("sl/train/orderInfo", r -> t.order(r, "train"));
		s.on("sl/train/cancelOrder", r -> t.cancel(r, "train"));
		s.on("sl/pay/orderPay", t::pay);
		s.on("api/common/checkHotelTime", t::checkTime);
		s.on("api/user/viatorRecord", t::viatorRecord);
	}

	// ---------- flights ----------

	private Object flightList(Req r) {
		String date = day(r.s("sd"));
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject f : flights) {
			if (!f.get("from").getAsString().equals(r.s("s")) || !f.get("to").getAsString().equals(r.s("e")))
				continue;
			JsonObject base = new JsonObject();
			for (String k : new String[] { "FlightNo", "AirLineCode", "CarrinerName", "StartPort", "StartPortName", "EndPort",
					"EndPortName", "StartT", "EndT", "RunTime", "PlaneType", "PlaneModel", "StaFare", "Oil", "Tax" })
				base.addProperty(k, f.get(k).getAsString());
			base.addProperty("OffTime", date + " " + f.get("off").getAsString() + ":00");
			base.addProperty("ArriveTime", date + " " + f.get("arrive").getAsString() + ":00");
			base.addProperty("BookKey", f.get("FlightNo").getAsString() + "|" + date);
			JsonArray cabins = new JsonArray();
			for (JsonElement e : f.getAsJsonArray("cabins")) {
				JsonObject c = e.getAsJsonObject();
				String sale = money(fare(f, c));
				JsonObject seat = new JsonObject();
				seat.addProperty("AirLineCode", f.get("AirLineCode").getAsString());
				seat.addProperty("Cabin", c.get("Cabin").getAsString());
				seat.addProperty("CabinName", c.get("CabinName").getAsString());
				seat.addProperty("Discount", c.get("Discount").getAsString());
				seat.addProperty("Fare", sale);
				seat.addProperty("Sale", sale);
				seat.addProperty("TicketCount", String.valueOf(left(f, c, date)));
				seat.addProperty("TuiGaiQian", c.get("TuiGaiQian").getAsString());
				seat.addProperty("YouHui", money(Math.max(0, f.get("StaFare").getAsDouble() - fare(f, c))));
				seat.addProperty("IsSpe", "0");
				seat.addProperty("IsTeHui", "0");
				seat.addProperty("IsKx", "0");
				seat.addProperty("UserRate", "0");
				seat.addProperty("CabinKey", c.get("Cabin").getAsString());
				cabins.add(seat);
			}
			JsonObject o = new JsonObject();
			o.add("Base", base);
			o.add("CabList", cabins);
			list.add(o);
		}
		list.sort((a, b) -> a.getAsJsonObject("Base").get("OffTime").getAsString()
				.compareTo(b.getAsJsonObject("Base").get("OffTime").getAsString()));
		return list;
	}

	private Object checkPrice(Req r) {
		String date = day(r.s("sd"));
		JsonObject f = flight(r.s("flightno"));
		JsonObject c = cabin(f, r.s("cabin"));
		JsonObject o = new JsonObject();
		o.addProperty("fare", money(fare(f, c)));
		o.addProperty("sale", money(fare(f, c)));
		o.addProperty("iskx", false);
		o.addProperty("canbook", left(f, c, date) > 0);
		return o;
	}

	private Object visor(Req r) {
		JsonObject info;
		try {
			info = JsonParser.parseString(r.s("info")).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new Fail("参数错误");
		}
		JsonObject f = flight(str(info, "alcode"));
		JsonObject c = cabin(f, str(info, "cabin"));
		JsonObject o = new JsonObject();
		o.addProperty("visor", "<b>" + f.get("FlightNo").getAsString() + " " + c.get("CabinName").getAsString() + "("
				+ c.get("Cabin").getAsString() + ")</b><br/>退改签：" + c.get("TuiGaiQian").getAsString()
				+ "<br/>航空意外险 ￥" + settings.get("insurance").getAsString() + "/人");
		return o;
	}

	private Object createFlightOrder(Req r) {
		User u = r.user();
		JsonObject info, extra;
		try {
			info = JsonParser.parseString(r.s("info")).getAsJsonObject();
			extra = JsonParser.parseString(r.s("extra")).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new Fail("订单信息有误");
		}
		JsonArray people = info.has("passenger") ? info.getAsJsonArray("passenger") : new JsonArray();
		if (people.size() == 0)
			throw new Fail("请至少选择一名乘坐人");
		if (r.s("contact").isEmpty() || r.s("mobile").length() != 11)
			throw new Fail("请填写联系人和手机号码");
		String date = day(str(extra, "sdate"));
		JsonObject f = flight(str(extra, "flightno"));
		JsonObject c = cabin(f, str(extra, "cabin"));
		if (left(f, c, date) < people.size())
			throw new Fail("余票不足");
		String[] ids = r.s("viator").split(",");
		JsonArray passengers = new JsonArray();
		for (int i = 0; i < people.size(); i++) {
			JsonObject p = people.get(i).getAsJsonObject();
			JsonObject q = new JsonObject();
			q.addProperty("id", i < ids.length ? ids[i] : "");
			q.addProperty("name", str(p, "pname"));
			q.addProperty("pname", str(p, "pname"));
			q.addProperty("category", str(p, "idtype"));
			q.addProperty("no", str(p, "idno"));
			q.addProperty("idno", str(p, "idno"));
			q.addProperty("tel", str(p, "mobile"));
			passengers.add(q);
		}
		JsonObject detail = new JsonObject();
		for (String k : new String[] { "flightno", "scname", "ecname", "sdate", "edate", "stime", "etime", "st", "et", "cabin", "cabinname" })
			detail.addProperty(k, str(extra, k));
		detail.addProperty("amount", String.valueOf(people.size()));
		detail.add("passenger", passengers);
		sold.merge(key(f.get("FlightNo").getAsString(), date, c.get("Cabin").getAsString()), people.size(), Integer::sum);
		return payInfo(newOrder(u, "flight", "FL", r.d("price"), detail), null);
	}

	private JsonObject flight(String no) {
		for (JsonObject f : flights)
			if (f.get("FlightNo").getAsString().equals(no))
				return f;
		throw new Fail("航班不存在");
	}

	private static JsonObject cabin(JsonObject f, String cabin) {
		for (JsonElement e : f.getAsJsonArray("cabins"))
			if (e.getAsJsonObject().get("Cabin").getAsString().equals(cabin))
				return e.getAsJsonObject();
		throw new Fail("舱位不存在");
	}

	private static double fare(JsonObject f, JsonObject c) {
		return Math.round(f.get("StaFare").getAsDouble() * c.get("Discount").getAsDouble() / 1000) * 10;
	}

	private int left(JsonObject f, JsonObject c, String date) {
		Integer n = sold.get(key(f.get("FlightNo").getAsString(), date, c.get("Cabin").getAsString()));
		return c.get("seats").getAsInt() - (n == null ? 0 : n);
	}

	// ---------- trains ----------

	private Object trainList(Req r) {
		String date = day(r.s("t"));
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject t : trains) {
			if (!t.get("from").getAsString().equals(r.s("s")) || !t.get("to").getAsString().equals(r.s("e")))
				continue;
			JsonObject o = new JsonObject();
			for (String k : new String[] { "TrainID", "TrainType", "StationS", "StationE", "GoTime", "ETime", "RunTime" })
				o.addProperty(k, t.get(k).getAsString());
			JsonArray seats = new JsonArray();
			for (JsonElement e : t.getAsJsonArray("seats")) {
				JsonObject s = e.getAsJsonObject();
				JsonObject seat = new JsonObject();
				seat.addProperty("Type", s.get("Type").getAsString());
				seat.addProperty("Price", s.get("Price").getAsString());
				seat.addProperty("Shengyu", String.valueOf(seatsLeft(t, s, date)));
				seats.add(seat);
			}
			o.add("SeatList", seats);
			list.add(o);
		}
		list.sort((a, b) -> a.get("GoTime").getAsString().compareTo(b.get("GoTime").getAsString()));
		return list;
	}

	private Object createTrainOrder(Req r) {
		User u = r.user();
		JsonObject info;
		try {
			info = JsonParser.parseString(r.s("info")).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new Fail("订单信息有误");
		}
		JsonArray people = info.has("PsgInfo") ? info.getAsJsonArray("PsgInfo") : new JsonArray();
		if (people.size() == 0)
			throw new Fail("请至少选择一名乘坐人");
		if (r.s("contact").isEmpty() || r.s("mobile").length() != 11)
			throw new Fail("请填写联系人和手机号码");
		String date = day(str(info, "SDate"));
		JsonObject t = null;
		for (JsonObject x : trains)
			if (x.get("TrainID").getAsString().equals(str(info, "TrainNo")))
				t = x;
		if (t == null)
			throw new Fail("车次不存在");
		String type = str(people.get(0).getAsJsonObject(), "SeatType");
		JsonObject seat = null;
		for (JsonElement e : t.getAsJsonArray("seats"))
			if (e.getAsJsonObject().get("Type").getAsString().equals(type))
				seat = e.getAsJsonObject();
		if (seat == null)
			throw new Fail("座位类型不存在");
		if (seatsLeft(t, seat, date) < people.size())
			throw new Fail("余票不足");
		String[] ids = r.s("viator").split(",");
		JsonArray passengers = new JsonArray();
		for (int i = 0; i < people.size(); i++) {
			JsonObject p = people.get(i).getAsJsonObject().deepCopy();
			p.addProperty("id", i < ids.length ? ids[i] : "");
			p.addProperty("name", str(p, "PsgName"));
			p.addProperty("no", str(p, "CardNo"));
			p.addProperty("tel", str(p, "Phone"));
			p.addProperty("category", "0");
			passengers.add(p);
		}
		JsonObject detail = new JsonObject();
		for (String k : new String[] { "TrainNo", "SCity", "ECity", "STime", "ETime" })
			detail.addProperty(k, str(info, k));
		detail.addProperty("SDate", date);
		detail.add("PsgInfo", passengers);
		sold.merge(key(t.get("TrainID").getAsString(), date, type), people.size(), Integer::sum);
		return payInfo(newOrder(u, "train", "TR", r.d("price"), detail), null);
	}

	private int seatsLeft(JsonObject t, JsonObject seat, String date) {
		Integer n = sold.get(key(t.get("TrainID").getAsString(), date, seat.get("Type").getAsString()));
		return seat.get("count").getAsInt() - (n == null ? 0 : n);
	}

	// ---------- orders ----------

	private JsonObject newOrder(User u, String kind, String prefix, double price, JsonObject detail) {
		if (price <= 0)
			throw new Fail("订单金额有误");
		JsonObject o = new JsonObject();
		o.addProperty("id", String.valueOf(nextOrder));
		o.addProperty("order_sn", prefix + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date(clock.millis()))
				+ String.format("%05d", nextOrder++));
		o.addProperty("kind", kind);
		o.addProperty("user", u.id);
		o.addProperty("status", "0");
		o.addProperty("pay_type", "1");
		o.addProperty("price", money(price));
		o.addProperty("create_time", String.valueOf(clock.millis() / 1000));
		o.add("info_detail", detail);
		orders.add(o);
		return o;
	}

	private Object orderList(Req r, String kind) {
		User u = r.user();
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (int i = orders.size() - 1; i >= 0; i--)
			if (orders.get(i).get("kind").getAsString().equals(kind) && orders.get(i).get("user").getAsInt() == u.id)
				mine.add(orders.get(i));
		JsonObject o = new JsonObject();
		JsonArray items = new JsonArray();
		for (JsonObject x : r.page(mine))
			items.add(x);
		o.add("items", items);
		return o;
	}

	private JsonObject order(Req r, String kind) {
		User u = r.user();
		for (JsonObject o : orders)
			if (o.get("order_sn").getAsString().equals(r.s("order_sn")) && o.get("user").getAsInt() == u.id
					&& (kind == null || o.get("kind").getAsString().equals(kind)))
				return o;
		throw new Fail("订单不存在");
	}

	private Object cancel(Req r, String kind) {
		JsonObject o = order(r, kind);
		if (!o.get("status").getAsString().equals("0"))
			throw new Fail("该订单不能取消");
		o.addProperty("status", "4");
		o.addProperty("cancel_time", String.valueOf(clock.millis() / 1000));
		JsonObject d = o.getAsJsonObject("info_detail");
		if (kind.equals("flight"))
			sold.merge(key(str(d, "flightno"), str(d, "sdate"), str(d, "cabin")), -d.getAsJsonArray("passenger").size(), Integer::sum);
		else
			sold.merge(key(str(d, "TrainNo"), str(d, "SDate"), str(d.getAsJsonArray("PsgInfo").get(0).getAsJsonObject(), "SeatType")),
					-d.getAsJsonArray("PsgInfo").size(), Integer::sum);
		r.message = "订单已取消";
		return "";
	}

	/** Pay type 1 WeChat, 2 Alipay, 3 UnionPay: the order text each payment service is handed. */
	private Object pay(Req r) {
		JsonObject o = HotelsPaths.payable(r);
		if (o == null)
			o = order(r, null);
		if (!o.get("status").getAsString().equals("0"))
			throw new Fail("该订单不是待付款订单");
		int type = r.i("pay_type", 0);
		if (type < 1 || type > 3)
			throw new Fail("请选择支付方式");
		o.addProperty("pay_type", String.valueOf(type));
		return payInfo(o, type);
	}

	private static JsonObject payInfo(JsonObject o, Integer type) {
		JsonObject p = new JsonObject();
		p.addProperty("order_id", o.get("id").getAsString());
		p.addProperty("order_sn", o.get("order_sn").getAsString());
		p.addProperty("price", o.get("price").getAsString());
		if (type != null) {
			String sn = o.get("order_sn").getAsString(), price = o.get("price").getAsString();
			if (type == 1)
				p.addProperty("payinfo", "{\"out_trade_no\":\"" + sn + "\",\"total_fee\":\"" + price + "\"}");
			else if (type == 2)
				p.addProperty("payinfo", "out_trade_no=\"" + sn + "\"&subject=\"zj360\"&total_fee=\"" + price + "\"");
			else
				p.addProperty("payinfo", sn.replaceAll("\\D", "") + o.get("id").getAsString());
		}
		return p;
	}

	// ---------- common ----------

	/** flag 1 while tickets are sold (settings.booking_hours, from hour to hour), else 0. */
	private Object checkTime(Req r) {
		JsonArray hours = settings.getAsJsonArray("booking_hours");
		int h = LocalTime.now(clock).getHour();
		JsonObject o = new JsonObject();
		o.addProperty("flag", h >= hours.get(0).getAsInt() && h < hours.get(1).getAsInt() ? 1 : 0);
		return o;
	}

	/** The passengers of the user's latest order: type 1 trains, 2 flights. */
	private Object viatorRecord(Req r) {
		User u = r.user();
		String kind = r.i("type", 0) == 1 ? "train" : "flight";
		JsonObject o = new JsonObject();
		JsonArray list = new JsonArray();
		for (int i = orders.size() - 1; i >= 0; i--) {
			JsonObject x = orders.get(i);
			if (x.get("kind").getAsString().equals(kind) && x.get("user").getAsInt() == u.id) {
				JsonObject d = x.getAsJsonObject("info_detail");
				list = d.getAsJsonArray(kind.equals("train") ? "PsgInfo" : "passenger");
				break;
			}
		}
		o.add("list", list);
		return o;
	}

	private static String day(String s) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		f.setLenient(false);
		try {
			return f.format(f.parse(s));
		} catch (ParseException e) {
			throw new Fail("请选择正确的日期");
		}
	}

	private static String key(String no, String date, String seat) {
		return no + "|" + date + "|" + seat;
	}

	private static String str(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static String money(double d) {
		return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
	}
}
