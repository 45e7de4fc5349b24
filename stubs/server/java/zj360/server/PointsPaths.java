/*
 * register reads points.json once into one instance and binds every path to lambdas that share its
 * goods, carts, orders and comments, all held in memory only; comment ids carry on from those
 * loaded. An order is made through totals (points and cash times count, plus one courier fee per
 * line) and makeOrder. makeOrder checks the chosen address, the user's points and each line's
 * stock before it changes anything, then takes stock and points, adds to sales and appends the
 * order; an order with no cash due is marked paid by paid, which ships it with a courier number.
 * pay with type 1 takes the cash from the V-coin balance and calls paid, while types 2 to 4 only
 * return a pay string. orderAction moves an order by pay_status and status: cancel needs
 * pay_status 0 and gives back points and stock, and confirm needs a shipped order. A review needs
 * status 3 and is allowed once per line. time() puts each step into the order's times array in
 * Unix seconds.
 */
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
import java.util.List;
import java.util.Map;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * integral/good/*, integral/order/* and api/common/upload: the points mall of data/points.json.
 * Its goods and categories, each user's cart, the exchange orders (the points are taken when the
 * order is made and given back when it is cancelled; a cash part is paid from the V-coin balance,
 * while WeChat, Alipay and UnionPay only get a pay request, which their stand-ins leave unpaid),
 * the order states and the reviews of each good. There is no merchant here: a paid order is
 * shipped at once, so the user can confirm receipt and review it. Orders go to one of the user's
 * saved addresses (Store.User.addresses).
 */
final class PointsPaths {

	private final List<JsonObject> goods = new ArrayList<JsonObject>();
	private final JsonArray categories;
	private final JsonArray keywords;
	private final JsonArray ads;
	private final String getInfo;
	/** user uuid to the lines of the cart */
	private final Map<String, List<JsonObject>> carts = new HashMap<String, List<JsonObject>>();
	/** every order, oldest first; "user" holds the owner's uuid */
	private final List<JsonObject> orders = new ArrayList<JsonObject>();
	private final List<JsonObject> comments = new ArrayList<JsonObject>();
	private int nextOrder = 1;
	private int nextComment = 1;
	private int nextUpload = 1;

	private PointsPaths(Store st) throws IOException {
		JsonObject data = st.read("points.json").getAsJsonObject();
		for (JsonElement e : data.getAsJsonArray("goods"))
			goods.add(e.getAsJsonObject());
		categories = data.getAsJsonArray("categories");
		keywords = data.getAsJsonArray("hot_keywords");
		ads = data.getAsJsonArray("ads");
		getInfo = data.get("get_info").getAsString();
		for (JsonElement e : data.getAsJsonArray("comments")) {
			JsonObject c = e.getAsJsonObject();
			c.addProperty("id", String.valueOf(nextComment++));
			comments.add(c);
		}
	}

	static void register(StubServer s) {
		PointsPaths p;
		try {
			p = new PointsPaths(s.store);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		s.on("integral/good/showIndex", r -> {
			JsonObject o = new JsonObject();
			o.add("ad", p.ads);
			JsonArray cats = new JsonArray();
			for (JsonElement e : p.categories) {
				JsonObject c = e.getAsJsonObject();
				JsonArray items = new JsonArray();
				for (JsonObject g : p.goods)
					if (g.get("category_id").getAsInt() == c.get("id").getAsInt() && items.size() < 4)
						items.add(item(g));
				JsonObject pc = new JsonObject();
				pc.addProperty("id", c.get("id").getAsString());
				pc.addProperty("name", c.get("name").getAsString());
				pc.add("goods", items);
				cats.add(pc);
			}
			o.add("category", cats);
			return o;
		});

		s.on("integral/good/goodCategory", r -> p.categories);

		s.on("integral/good/hotKeyword", r -> p.keywords);

		s.on("integral/good/latestGood", r -> {
			List<JsonObject> list = new ArrayList<JsonObject>(p.goods);
			list.sort(Comparator.comparingInt((JsonObject g) -> g.get("id").getAsInt()).reversed());
			return items(r, list);
		});

		s.on("integral/good/goodByCategoryId", r -> {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject g : p.goods)
				if (g.get("category_id").getAsString().equals(r.s("category_id")))
					list.add(g);
			return items(r, byPrice(list));
		});

		s.on("integral/good/goodSearch", r -> {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject g : p.goods)
				if (!r.s("keyword").isEmpty() && str(g, "name").contains(r.s("keyword")))
					list.add(g);
			return items(r, byPrice(list));
		});

		s.on("integral/good/goodDetail", r -> {
			JsonObject g = p.good(r.s("good_id"));
			JsonObject o = g.deepCopy();
			o.remove("category_id");
			o.remove("stock");
			// several pictures in one string: each gets this server's address
			StringBuilder pics = new StringBuilder();
			for (String pic : str(g, "pics").split(","))
				pics.append(pics.length() > 0 ? "," : "").append(pic.startsWith("img/") ? r.base + "/" + pic : pic);
			o.addProperty("pics", pics.toString());
			List<JsonObject> cs = p.commentsOf(str(g, "uuid"));
			double sum = 0;
			for (JsonObject c : cs)
				sum += Double.parseDouble(str(c, "score"));
			o.addProperty("comment_num", String.valueOf(cs.size()));
			o.addProperty("comment_score", cs.isEmpty() ? "0" : money(sum / cs.size()));
			if (!cs.isEmpty())
				o.add("newComment", comment(cs.get(cs.size() - 1)));
			return o;
		});

		s.on("integral/good/cart", r -> p.cart(r.user()));

		s.on("integral/good/insertCart", r -> {
			JsonObject g = p.good(r.s("good_uuid"));
			int num = r.i("num", 0);
			if (num < 1)
				throw new Fail("请输入正确的兑换数量！");
			List<JsonObject> cart = p.cart(r.user());
			JsonObject line = find(cart, str(g, "uuid"), r.s("spec_ids"));
			if (line == null) {
				line = new JsonObject();
				line.addProperty("good_id", str(g, "id"));
				line.addProperty("good_uuid", str(g, "uuid"));
				line.addProperty("good_name", str(g, "name"));
				line.addProperty("good_price", str(g, "price"));
				line.addProperty("good_old_price", str(g, "old_price"));
				line.addProperty("good_integral", str(g, "integral"));
				line.addProperty("good_buy_type", str(g, "buy_type"));
				line.addProperty("courier_price", str(g, "courier_price"));
				line.addProperty("image", str(g, "pics").split(",")[0]);
				line.addProperty("spec_ids", r.s("spec_ids"));
				line.addProperty("spec_detail", r.s("spec_detail"));
				line.addProperty("good_spec_detail", r.s("spec_detail"));
				line.addProperty("num", 0);
				cart.add(line);
			}
			line.addProperty("num", line.get("num").getAsInt() + num);
			r.message = "已加入购物车";
			return null;
		});

		s.on("integral/good/updateCartNum", r -> {
			List<JsonObject> cart = p.cart(r.user());
			JsonObject line = find(cart, r.s("good_uuid"), r.s("spec_ids"));
			if (line == null)
				throw new Fail("购物车中没有该商品");
			int num = line.get("num").getAsInt();
			switch (r.i("type", 0)) {
			case 1:
				line.addProperty("num", num + 1);
				break;
			case 2:
				if (num <= 1)
					throw new Fail("兑换数量至少为1");
				line.addProperty("num", num - 1);
				break;
			case 3:
				cart.remove(line);
				break;
			default:
				throw new Fail("操作类型错误");
			}
			return null;
		});

		s.on("integral/good/checkOrder", r -> {
			JsonObject t = p.totals(lines(r.s("data")));
			t.remove("buy_type");
			return t;
		});

		s.on("integral/good/submitOrder", r -> {
			User u = r.user();
			JsonObject d;
			try {
				d = JsonParser.parseString(r.s("data")).getAsJsonObject();
			} catch (RuntimeException e) {
				throw new Fail("订单数据错误");
			}
			JsonArray list = d.has("good_list") ? d.getAsJsonArray("good_list") : new JsonArray();
			List<JsonObject> ls = new ArrayList<JsonObject>();
			for (JsonElement e : list)
				ls.add(e.getAsJsonObject());
			JsonObject order = p.makeOrder(u, ls, str(d, "address_id"), "");
			List<JsonObject> cart = p.cart(u);
			for (JsonObject l : ls)
				cart.remove(find(cart, str(l, "good_uuid"), str(l, "spec_ids")));
			return brief(order);
		});

		s.on("integral/good/goodBuyView", r -> {
			User u = r.user();
			JsonObject g = p.good(r.s("good_id"));
			JsonObject o = new JsonObject();
			o.addProperty("user_integral", u.integral);
			o.addProperty("get_info", p.getInfo);
			o.addProperty("buy_type", str(g, "buy_type"));
			JsonArray list = new JsonArray();
			for (Store.Address a : u.addresses)
				list.add(r.store.gson.toJsonTree(a));
			o.add("address", list);
			return o;
		});

		s.on("integral/good/goodBuy", r -> {
			JsonObject g = p.good(r.s("good_id"));
			JsonObject l = new JsonObject();
			l.addProperty("good_uuid", str(g, "uuid"));
			l.addProperty("num", String.valueOf(r.i("num", 0)));
			l.addProperty("spec_ids", r.s("spec"));
			l.addProperty("spec_detail", r.s("spec_detail"));
			List<JsonObject> ls = new ArrayList<JsonObject>();
			ls.add(l);
			return brief(p.makeOrder(r.user(), ls, r.s("address_id"), r.s("remark")));
		});

		s.on("integral/order/getOrderPayInfo", r -> p.pay(r, r.i("payType", 0)));

		s.on("integral/order/getBigOrderPayInfo", r -> p.pay(r, r.i("payType", 0)));

		s.on("integral/order/orderList", r -> p.orderList(r, r.i("buyType", 0)));

		// the second version's lists and details count an unpaid order as pay_status 1
		s.on("integral/order/orderList2", r -> {
			JsonObject res = (JsonObject) p.orderList(r, r.i("buyType", 0));
			for (JsonElement e : res.getAsJsonArray("items"))
				unpaidAs1(e.getAsJsonObject());
			return res;
		});

		s.on("integral/order/orderDetail", r -> p.detail(p.order(r)));

		s.on("integral/order/orderDetail2", r -> unpaidAs1(p.detail(p.order(r))));

		s.on("integral/order/orderAction", r -> {
			JsonObject o = p.order(r);
			String pay = str(o, "pay_status");
			String status = str(o, "status");
			switch (r.i("status", -1)) {
			case 0:
				if (!pay.equals("0"))
					throw new Fail("该订单不能取消");
				o.addProperty("pay_status", "3");
				User u = r.user();
				u.integral = String.valueOf(Integer.parseInt(u.integral) + o.get("pay_integral").getAsInt());
				for (JsonElement e : o.getAsJsonArray("good_list")) {
					JsonObject g = p.good(str(e.getAsJsonObject(), "good_uuid"));
					g.addProperty("stock", g.get("stock").getAsInt() + parseInt(str(e.getAsJsonObject(), "num")));
				}
				time(o, "5");
				r.message = "订单已取消";
				break;
			case 3:
				if (!pay.equals("2") || !status.equals("2"))
					throw new Fail("该订单不能确认收货");
				o.addProperty("status", "3");
				time(o, "3");
				r.message = "已确认收货";
				break;
			case 4:
				if (!pay.equals("2") || !(status.equals("1") || status.equals("3")))
					throw new Fail("该订单不能申请退款");
				o.addProperty("status", "4");
				r.message = "已申请退款";
				break;
			case 5:
				if (!pay.equals("2") || !status.equals("2"))
					throw new Fail("该订单不能申请退货");
				o.addProperty("status", "6");
				r.message = "已申请退货";
				break;
			default:
				throw new Fail("操作类型错误");
			}
			return null;
		});

		s.on("integral/order/comment", r -> {
			User u = r.user();
			JsonObject o = p.order(r);
			if (!str(o, "status").equals("3"))
				throw new Fail("确认收货后才能评价");
			JsonObject line = null;
			for (JsonElement e : o.getAsJsonArray("good_list"))
				if (str(e.getAsJsonObject(), "good_uuid").equals(r.s("good_uuid")))
					line = e.getAsJsonObject();
			if (line == null)
				throw new Fail("订单中没有该商品");
			if (line.get("is_reply").getAsInt() == 1)
				throw new Fail("您已评价过了");
			int score = r.i("score", 0);
			if (score < 1 || score > 5)
				throw new Fail("请选择评分");
			if (r.s("content").isEmpty())
				throw new Fail("请填写评价内容");
			JsonObject c = new JsonObject();
			c.addProperty("id", String.valueOf(p.nextComment++));
			c.addProperty("good_uuid", r.s("good_uuid"));
			c.addProperty("nick", u.nick.isEmpty() ? u.tel : u.nick);
			c.addProperty("score", String.valueOf(score));
			c.addProperty("tag", r.s("tag").isEmpty() ? (score >= 4 ? "好评" : score == 3 ? "中评" : "差评") : r.s("tag"));
			c.addProperty("content", r.s("content"));
			c.addProperty("pics", r.s("pics"));
			c.addProperty("spec_ids", r.s("spec_ids"));
			c.addProperty("spec_detail", r.s("spec_detail"));
			c.addProperty("created_at", now());
			c.addProperty("buy_time", str(o, "created_at"));
			c.addProperty("reply", "");
			p.comments.add(c);
			line.addProperty("is_reply", 1);
			boolean all = true;
			for (JsonElement e : o.getAsJsonArray("good_list"))
				all &= e.getAsJsonObject().get("is_reply").getAsInt() == 1;
			o.addProperty("is_reply", all ? 1 : 0);
			r.message = "评价成功";
			return null;
		});

		s.on("integral/order/commentList", r -> {
			List<JsonObject> cs = p.commentsOf(r.s("good_uuid"));
			String[] tags = { "", "好评", "中评", "差评" };
			int[] counts = new int[4];
			List<JsonObject> shown = new ArrayList<JsonObject>();
			int type = r.i("type", 1);
			for (int i = cs.size() - 1; i >= 0; i--) {
				JsonObject c = cs.get(i);
				for (int t = 1; t < 4; t++)
					if (tags[t].equals(str(c, "tag")))
						counts[t]++;
				if (type <= 1 || (type <= 4 && tags[type - 1].equals(str(c, "tag"))))
					shown.add(c);
			}
			JsonObject st = new JsonObject();
			st.addProperty("total", String.valueOf(cs.size()));
			st.addProperty("tag1", String.valueOf(counts[1]));
			st.addProperty("tag2", String.valueOf(counts[2]));
			st.addProperty("tag3", String.valueOf(counts[3]));
			JsonArray items = new JsonArray();
			for (JsonObject c : r.page(shown))
				items.add(comment(c));
			JsonObject list = new JsonObject();
			list.add("items", items);
			JsonObject o = new JsonObject();
			o.add("statistics", st);
			o.add("commentList", list);
			return o;
		});

		s.on("api/common/upload", r -> {
			r.user();
			if (r.s("userfile").isEmpty())
				throw new Fail("请选择图片");
			JsonObject o = new JsonObject();
			o.addProperty("photo", "img/upload-" + (p.nextUpload++) + ".jpg");
			o.addProperty("message", "上传成功");
			return o;
		});
	}

	private JsonObject good(String idOrUuid) {
		for (JsonObject g : goods)
			if (str(g, "id").equals(idOrUuid) || str(g, "uuid").equals(idOrUuid))
				return g;
		throw new Fail("商品不存在");
	}

	private List<JsonObject> cart(User u) {
		return carts.computeIfAbsent(u.uuid, k -> new ArrayList<JsonObject>());
	}

	private List<JsonObject> commentsOf(String goodUuid) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject c : comments)
			if (str(c, "good_uuid").equals(goodUuid))
				list.add(c);
		return list;
	}

	/** The goods and numbers that data (a JSON array of {good_uuid, spec_ids, num}) names. */
	private static List<JsonObject> lines(String data) {
		List<JsonObject> ls = new ArrayList<JsonObject>();
		try {
			for (JsonElement e : JsonParser.parseString(data).getAsJsonArray())
				ls.add(e.getAsJsonObject());
		} catch (RuntimeException e) {
			throw new Fail("订单数据错误");
		}
		return ls;
	}

	/** Points, cash and courier fee of the lines, from the goods' own prices. */
	private JsonObject totals(List<JsonObject> ls) {
		if (ls.isEmpty())
			throw new Fail("请选择要兑换的商品");
		int integral = 0;
		double price = 0;
		double courier = 0;
		String buyType = "1";
		for (JsonObject l : ls) {
			JsonObject g = good(str(l, "good_uuid"));
			int num = parseInt(str(l, "num"));
			if (num < 1)
				throw new Fail("请输入正确的兑换数量！");
			integral += Integer.parseInt(str(g, "integral")) * num;
			price += Double.parseDouble(str(g, "price")) * num;
			courier += Double.parseDouble(str(g, "courier_price"));
			if (str(g, "buy_type").equals("2"))
				buyType = "2";
		}
		JsonObject t = new JsonObject();
		t.addProperty("pay_integral", String.valueOf(integral));
		t.addProperty("pay_price", money(price + courier));
		t.addProperty("courier_price", money(courier));
		t.addProperty("buy_type", buyType);
		return t;
	}

	private JsonObject makeOrder(User u, List<JsonObject> ls, String addressId, String remark) {
		Store.Address ad = null;
		for (Store.Address a : u.addresses)
			if (String.valueOf(a.id).equals(addressId))
				ad = a;
		if (ad == null)
			throw new Fail("请选择收货地址");
		JsonObject t = totals(ls);
		int integral = Integer.parseInt(str(t, "pay_integral"));
		if (integral > parseInt(u.integral))
			throw new Fail("云红包不足，无法兑换");
		JsonArray list = new JsonArray();
		int num = 0;
		for (JsonObject l : ls) {
			JsonObject g = good(str(l, "good_uuid"));
			int n = parseInt(str(l, "num"));
			if (n > g.get("stock").getAsInt())
				throw new Fail(str(g, "name") + "库存不足");
			num += n;
			JsonObject gl = new JsonObject();
			gl.addProperty("id", str(g, "id"));
			gl.addProperty("good_uuid", str(g, "uuid"));
			gl.addProperty("good_name", str(g, "name"));
			gl.addProperty("good_price", str(g, "price"));
			gl.addProperty("good_integral", str(g, "integral"));
			gl.addProperty("image", str(g, "pics").split(",")[0]);
			gl.addProperty("num", String.valueOf(n));
			gl.addProperty("is_spec", String.valueOf(g.get("is_spec").getAsInt()));
			gl.addProperty("spec_ids", str(l, "spec_ids"));
			gl.addProperty("spec_detail", str(l, "spec_detail"));
			gl.addProperty("is_reply", 0);
			list.add(gl);
		}
		for (JsonObject l : ls) {
			JsonObject g = good(str(l, "good_uuid"));
			int n = parseInt(str(l, "num"));
			g.addProperty("stock", g.get("stock").getAsInt() - n);
			g.addProperty("sales_num", String.valueOf(parseInt(str(g, "sales_num")) + n));
		}
		u.integral = String.valueOf(parseInt(u.integral) - integral);
		JsonObject first = list.get(0).getAsJsonObject();
		JsonObject o = new JsonObject();
		o.addProperty("user", u.uuid);
		o.addProperty("id", String.valueOf(nextOrder));
		o.addProperty("order_sn", "PT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", nextOrder++));
		o.addProperty("buy_type", str(t, "buy_type"));
		o.addProperty("good_name", str(first, "good_name") + (list.size() > 1 ? "等" + list.size() + "件商品" : ""));
		o.addProperty("good_pic", str(first, "image"));
		o.addProperty("num", String.valueOf(num));
		o.addProperty("integral", str(t, "pay_integral"));
		o.addProperty("pay_integral", str(t, "pay_integral"));
		o.addProperty("pay_price", str(t, "pay_price"));
		o.addProperty("price", str(t, "pay_price"));
		o.addProperty("courier_price", str(t, "courier_price"));
		o.addProperty("courier_no", "");
		o.addProperty("pay_type", "");
		o.addProperty("address_id", addressId);
		o.addProperty("contact", ad.name);
		o.addProperty("contact_tel", ad.tel);
		o.addProperty("province", ad.province);
		o.addProperty("city", ad.city);
		o.addProperty("area", ad.area);
		o.addProperty("address", ad.address);
		o.addProperty("remark", remark);
		o.addProperty("spec", str(first, "spec_ids"));
		o.addProperty("spec_detail", str(first, "spec_detail"));
		o.addProperty("created_at", now());
		o.addProperty("is_reply", 0);
		o.add("good_list", list);
		o.add("times", new JsonArray());
		time(o, "1");
		o.addProperty("pay_status", "0");
		o.addProperty("status", "1");
		if (Double.parseDouble(str(t, "pay_price")) <= 0)
			paid(o, "0");
		orders.add(o);
		return o;
	}

	/** The order is paid: the merchant ships it at once. */
	private static void paid(JsonObject o, String payType) {
		o.addProperty("pay_status", "2");
		o.addProperty("pay_type", payType);
		o.addProperty("status", "2");
		o.addProperty("courier_no", "SF" + (100000000L + o.get("id").getAsLong()));
		time(o, "2");
	}

	private Object pay(Req r, int payType) {
		User u = r.user();
		JsonObject o = order(r);
		if (!str(o, "pay_status").equals("0"))
			throw new Fail(str(o, "pay_status").equals("2") ? "订单已支付" : "订单已取消");
		String price = str(o, "pay_price");
		JsonObject info = new JsonObject();
		info.addProperty("order_sn", str(o, "order_sn"));
		info.addProperty("order_id", str(o, "id"));
		info.addProperty("price", price);
		if (payType == 1) {
			double left = Double.parseDouble(u.currency) - Double.parseDouble(price);
			if (left < 0)
				throw new Fail("V币余额不足，请选择其他支付方式");
			u.currency = money(left);
			paid(o, "1");
			r.message = "支付成功";
		} else if (payType >= 2 && payType <= 4) {
			info.addProperty("service", payType == 2 ? "wxpay" : payType == 3 ? "alipay" : "unionpay");
			info.addProperty("payinfo", "out_trade_no=\"" + str(o, "order_sn") + "\"&subject=\"" + str(o, "good_name")
					+ "\"&total_fee=\"" + price + "\"");
		} else {
			throw new Fail("请选择支付方式");
		}
		return info;
	}

	private JsonObject order(Req r) {
		User u = r.user();
		for (JsonObject o : orders)
			if (str(o, "order_sn").equals(r.s("order_sn")) && str(o, "user").equals(u.uuid))
				return o;
		throw new Fail("订单不存在");
	}

	private Object orderList(Req r, int buyType) {
		User u = r.user();
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (int i = orders.size() - 1; i >= 0; i--) {
			JsonObject o = orders.get(i);
			if (str(o, "user").equals(u.uuid) && (buyType == 0 || str(o, "buy_type").equals(String.valueOf(buyType))))
				mine.add(o);
		}
		JsonArray items = new JsonArray();
		for (JsonObject o : r.page(mine)) {
			JsonObject it = new JsonObject();
			for (String f : new String[] { "id", "order_sn", "buy_type", "good_name", "pay_price", "pay_integral", "pay_status",
					"pay_type", "status", "created_at" })
				it.addProperty(f, str(o, f));
			it.addProperty("is_reply", o.get("is_reply").getAsInt());
			items.add(it);
		}
		JsonObject res = new JsonObject();
		res.add("items", items);
		return res;
	}

	private JsonObject detail(JsonObject o) {
		JsonObject d = o.deepCopy();
		d.remove("user");
		d.remove("address_id");
		JsonObject first = o.getAsJsonArray("good_list").get(0).getAsJsonObject();
		JsonObject g = good(str(first, "good_uuid"));
		JsonObject info = new JsonObject();
		for (String f : new String[] { "uuid", "name", "integral", "price", "old_price", "courier_price", "buy_type", "pics" })
			info.addProperty(f, str(g, f));
		d.add("good_info", info);
		return d;
	}

	private static void time(JsonObject o, String type) {
		JsonObject t = new JsonObject();
		t.addProperty("type", type);
		t.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
		o.getAsJsonArray("times").add(t);
	}

	private static JsonObject unpaidAs1(JsonObject o) {
		if (str(o, "pay_status").equals("0"))
			o.addProperty("pay_status", "1");
		return o;
	}

	private static JsonObject brief(JsonObject o) {
		JsonObject b = new JsonObject();
		for (String f : new String[] { "order_sn", "good_name", "pay_price", "num", "pay_integral" })
			b.addProperty(f, str(o, f));
		return b;
	}

	private static JsonObject comment(JsonObject c) {
		JsonObject o = c.deepCopy();
		JsonArray pics = new JsonArray();
		for (String pic : str(c, "pics").split(","))
			if (!pic.isEmpty())
				pics.add(pic);
		o.add("picsArr", pics);
		o.remove("good_uuid");
		return o;
	}

	/** A good as the lists show it. */
	private static JsonObject item(JsonObject g) {
		JsonObject o = new JsonObject();
		for (String f : new String[] { "id", "uuid", "name", "integral", "price", "old_price", "sales_num" })
			o.addProperty(f, str(g, f));
		o.addProperty("pics", str(g, "pics").split(",")[0]);
		o.addProperty("buy_type", g.get("buy_type").getAsInt());
		return o;
	}

	private static Object items(Req r, List<JsonObject> list) {
		JsonArray items = new JsonArray();
		for (JsonObject g : r.page(list))
			items.add(item(g));
		JsonObject o = new JsonObject();
		o.add("items", items);
		return o;
	}

	/** Cheapest first: by the cash part, then by the points. */
	private static List<JsonObject> byPrice(List<JsonObject> list) {
		list.sort(Comparator.comparingDouble((JsonObject g) -> Double.parseDouble(str(g, "price")))
				.thenComparingInt(g -> Integer.parseInt(str(g, "integral"))));
		return list;
	}

	private static JsonObject find(List<JsonObject> cart, String goodUuid, String specIds) {
		for (JsonObject l : cart)
			if (str(l, "good_uuid").equals(goodUuid) && str(l, "spec_ids").equals(specIds))
				return l;
		return null;
	}

	private static String str(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static int parseInt(String s) {
		try {
			return (int) Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String money(double v) {
		return String.format("%.2f", v);
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}
}
