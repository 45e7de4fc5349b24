package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/shake/*: shake for prizes, as data/shake.json sets it. shakeAction draws one of the weighted
 * prizes for the signed-in user within the day's time window and number of shakes (none left: the
 * reply carries no data); type 1 adds its points (云红包) to the user at once, type 2 is a cash red
 * packet that getShake claims into the V-coin balance, type 3 a gift, type 4 nothing. Points and
 * cash come out of a pool; a prize the pool can't pay becomes nothing. getList pages the prizes the
 * user has won, newest first; shakeIntro gives the time window and what is left in the pool.
 */
final class ShakePaths {

	private final String startTime;
	private final String endTime;
	private final int timesPerDay;
	private int pointPool;
	private double currencyPool;
	private final List<JsonObject> prizes = new ArrayList<JsonObject>();
	/** "user uuid|date" to the shakes used that day */
	private final Map<String, Integer> used = new HashMap<String, Integer>();
	/** every prize drawn, oldest first; "user" holds the winner's uuid, "claimed" whether it is won */
	private final List<JsonObject> records = new ArrayList<JsonObject>();
	private int nextId = 1;

	private ShakePaths(Store st) throws IOException {
		JsonObject data = st.read("shake.json").getAsJsonObject();
		startTime = data.get("start_time").getAsString();
		endTime = data.get("end_time").getAsString();
		timesPerDay = data.get("times_per_day").getAsInt();
		pointPool = data.getAsJsonObject("pool").get("point").getAsInt();
		currencyPool = data.getAsJsonObject("pool").get("currency").getAsDouble();
		for (JsonElement e : data.getAsJsonArray("prizes"))
			prizes.add(e.getAsJsonObject());
	}

	static void register(StubServer s) {
		ShakePaths p;
		try {
			p = new ShakePaths(s.store);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		s.on("api/shake/shakeIntro", p::intro);
		s.on("api/shake/shakeAction", p::shake);
		s.on("api/shake/getShake", p::claim);
		s.on("api/shake/getList", p::list);
	}

	private Object intro(Req r) {
		r.user();
		JsonObject o = new JsonObject();
		o.addProperty("pointNum", String.valueOf(pointPool));
		o.addProperty("currencyNum", money(currencyPool));
		o.addProperty("start_time", startTime);
		o.addProperty("end_time", endTime);
		return o;
	}

	private Object shake(Req r) {
		User u = r.user();
		LocalTime now = LocalTime.now();
		if (now.isBefore(LocalTime.parse(startTime)) || now.isAfter(LocalTime.parse(endTime)))
			throw new Fail("现在不是摇红包时间");
		String day = u.uuid + "|" + LocalDate.now();
		int times = used.getOrDefault(day, 0);
		if (times >= timesPerDay)
			return null;
		used.put(day, times + 1);

		JsonObject prize = draw(r.store);
		int type = prize.get("type").getAsInt();
		int point = type == 1 ? prize.get("point").getAsInt() : 0;
		double cash = type == 2 ? prize.get("currecny").getAsDouble() : 0;
		if (point > pointPool || cash > currencyPool + 1e-9) {
			prize = null;
			type = 4;
		}
		JsonObject o = new JsonObject();
		o.addProperty("type", type);
		o.addProperty("integral", u.integral);
		if (type == 4)
			return o;

		JsonObject rec = new JsonObject();
		rec.addProperty("id", String.valueOf(nextId++));
		rec.addProperty("user", u.uuid);
		rec.addProperty("type", type);
		rec.addProperty("title", prize.get("title").getAsString());
		rec.addProperty("content", prize.get("content").getAsString());
		rec.addProperty("get_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
		if (type == 1) {
			pointPool -= point;
			u.integral = String.valueOf(Integer.parseInt(u.integral) + point);
			o.addProperty("point", String.valueOf(point));
		} else if (type == 2) {
			currencyPool -= cash;
			rec.addProperty("currency", cash);
			o.addProperty("currecny", money(cash));
		} else {
			o.addProperty("point", prize.get("point").getAsString());
		}
		// a cash red packet counts as won once getShake claims it
		rec.addProperty("claimed", type != 2);
		records.add(rec);
		o.addProperty("shakeId", rec.get("id").getAsString());
		o.addProperty("integral", u.integral);
		return o;
	}

	private JsonObject draw(Store st) {
		int total = 0;
		for (JsonObject p : prizes)
			total += p.get("weight").getAsInt();
		int n = st.random.nextInt(total);
		for (JsonObject p : prizes) {
			n -= p.get("weight").getAsInt();
			if (n < 0)
				return p;
		}
		return prizes.get(prizes.size() - 1);
	}

	private Object claim(Req r) {
		User u = r.user();
		for (JsonObject rec : records) {
			if (rec.get("id").getAsString().equals(r.s("shakeId")) && rec.get("user").getAsString().equals(u.uuid)
					&& rec.get("type").getAsInt() == 2) {
				if (rec.get("claimed").getAsBoolean())
					throw new Fail("该红包已领取");
				rec.addProperty("claimed", true);
				double coins = Double.parseDouble(u.currency.isEmpty() ? "0" : u.currency);
				u.currency = money(coins + rec.get("currency").getAsDouble());
				r.message = "领取成功";
				return null;
			}
		}
		throw new Fail("该红包不存在");
	}

	private Object list(Req r) {
		User u = r.user();
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (int i = records.size() - 1; i >= 0; i--) {
			JsonObject rec = records.get(i);
			if (rec.get("user").getAsString().equals(u.uuid) && rec.get("claimed").getAsBoolean())
				mine.add(rec);
		}
		int count = r.i("count", 10);
		if (count <= 0)
			count = 10;
		int from = (Math.max(1, r.i("page", 1)) - 1) * count;
		JsonArray items = new JsonArray();
		for (JsonObject rec : mine.subList(Math.min(from, mine.size()), Math.min(from + count, mine.size()))) {
			JsonObject o = new JsonObject();
			for (String k : new String[] { "id", "title", "content", "get_time" })
				o.add(k, rec.get(k));
			items.add(o);
		}
		JsonObject o = new JsonObject();
		o.add("items", items);
		return o;
	}

	private static String money(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}
}
