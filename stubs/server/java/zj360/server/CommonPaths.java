package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import zj360.server.StubServer.Fail;
import zj360.server.Store.Area;
import zj360.server.Store.City;
import zj360.server.Store.Province;
import zj360.server.Store.User;

/** api/common/*, tc/common/* and the ads: places, versions, SMS codes, sharing, messages, sign-in checks. */
final class CommonPaths {

	static void register(StubServer s) {
		Store st = s.store;

		s.on("api/common/version", r -> {
			JsonElement v = st.versions.get(r.s("type"));
			if (v == null)
				throw new Fail("暂无版本信息");
			return v;
		});

		s.on("api/common/getProvince", r -> {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (Province p : st.provinces)
				list.add(idName(p.id, p.name));
			return list;
		});

		s.on("api/common/getCity", r -> {
			Province p = st.province(r.i("province_id", 0));
			List<JsonObject> list = new ArrayList<JsonObject>();
			if (p != null)
				for (City c : p.cities)
					list.add(idName(c.id, c.name));
			return list;
		});

		s.on("api/common/getArea", r -> {
			City c = st.city(r.i("city_id", 0));
			List<JsonObject> list = new ArrayList<JsonObject>();
			if (c != null)
				for (Area a : c.areas)
					list.add(idName(a.id, a.name));
			return list;
		});

		s.on("api/common/getOpenCity", r -> {
			String keyword = r.s("keyword").toLowerCase();
			Map<String, JsonArray> groups = new TreeMap<String, JsonArray>();
			JsonArray hot = new JsonArray();
			City near = null;
			double lat = r.d("lat"), lng = r.d("lng");
			for (City c : st.cities()) {
				if (near == null || Store.km(lat, lng, c.lat, c.lng) < Store.km(lat, lng, near.lat, near.lng))
					near = c;
				if (c.open != 1 || !(c.name.contains(keyword) || c.pinyin.startsWith(keyword)))
					continue;
				String first = c.pinyin.substring(0, 1).toUpperCase();
				JsonObject item = idName(c.id, c.name);
				item.addProperty("first", first);
				groups.computeIfAbsent(first, k -> new JsonArray()).add(item);
				if (c.hot == 1) {
					JsonObject h = idName(c.id, c.name);
					h.addProperty("pinyin", c.pinyin);
					h.addProperty("ishot", "1");
					hot.add(h);
				}
			}
			JsonArray open = new JsonArray();
			for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
				JsonObject o = new JsonObject();
				o.addProperty("name", g.getKey());
				o.add("items", g.getValue());
				open.add(o);
			}
			JsonObject current;
			if ((lat == 0 && lng == 0) || near == null || Store.km(lat, lng, near.lat, near.lng) > 100) {
				current = idName(0, "定位失败");
			} else {
				current = idName(near.open == 1 ? near.id : 0, near.name);
			}
			JsonObject data = new JsonObject();
			data.add("hotCity", hot);
			data.add("openCity", open);
			data.add("currentCity", current);
			return data;
		});

		s.on("api/common/getCode", r -> {
			String mobile = r.s("mobile");
			int type = r.i("type", 0);
			if (!mobile.matches("1\\d{10}"))
				throw new Fail("请输入正确的手机号");
			// type 2 sends to a new number (sign-up, new phone), type 1 to an account's number
			if (type == 2 && st.users.containsKey(mobile))
				throw new Fail("该手机号已注册");
			if (type == 1 && !st.users.containsKey(mobile))
				throw new Fail("该手机号未注册");
			st.sendCode(mobile, type);
			r.message = "验证码已发送";
			return null;
		});

		s.on("api/common/share", r -> {
			JsonElement e = st.shares.get(r.s("type"));
			if (e == null)
				throw new Fail("暂无分享内容");
			JsonObject share = e.getAsJsonObject().deepCopy();
			share.addProperty("url", r.base + "/share");
			JsonArray param = new JsonArray();
			param.add("type");
			param.add("tel");
			param.add("uuid");
			share.add("param", param);
			return share;
		});

		s.on("api/common/isNewMessage", r -> {
			int isNew = 0;
			for (JsonObject m : r.user().messages)
				if (m.get("is_read").getAsInt() == 0)
					isNew = 1;
			JsonObject o = new JsonObject();
			o.addProperty("isNew", isNew);
			return o;
		});

		s.on("api/common/onlyLogin", r -> {
			User u = r.user();
			if (!u.uuid.equals(r.s("uuid")))
				throw new Fail("请先登录");
			return null;
		});

		s.on("api/ad/getAdList", r -> ads(st, "home", r.i("city_id", 0), 0));
		s.on("tc/common/getAdList", r -> ads(st, "tc", r.i("city_id", 0), r.i("area_id", 0)));

		s.on("tc/common/validatePayPwd", r -> {
			User u = r.user();
			if (u.pay_pwd.isEmpty())
				throw new Fail("请先设置支付密码");
			if (!u.pay_pwd.equals(r.s("payPwd")))
				throw new Fail("支付密码错误");
			return null;
		});
	}

	static JsonObject idName(int id, String name) {
		JsonObject o = new JsonObject();
		o.addProperty("id", id);
		o.addProperty("name", name);
		return o;
	}

	/** The ads of a place for a city and area; an ad with city or area 0 shows everywhere. */
	private static List<JsonObject> ads(Store st, String place, int city, int area) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject ad : st.ads) {
			int adCity = ad.get("city_id").getAsInt(), adArea = ad.get("area_id").getAsInt();
			if (ad.get("place").getAsString().equals(place) && (adCity == 0 || adCity == city)
					&& (adArea == 0 || area == 0 || adArea == area))
				list.add(ad);
		}
		return list;
	}
}
