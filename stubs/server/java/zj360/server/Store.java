package zj360.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/** The in-memory state of the server replacement, seeded from the data folder. */
public class Store {

	public static class Province {
		public int id;
		public String name;
		public List<City> cities = new ArrayList<City>();
	}

	public static class City {
		public int id;
		public String name;
		public String pinyin;
		public int hot;
		public int open;
		public double lat;
		public double lng;
		public List<Area> areas = new ArrayList<Area>();
	}

	public static class Area {
		public int id;
		public String name;
	}

	/** One delivery address of a user, in the fields AddressType reads. */
	public static class Address {
		public int id;
		public int user_id;
		public String name, tel, address, province, city, area;
		public int province_id, city_id, area_id;
		public int is_default;
	}

	public static class User {
		public int id;
		public String uuid;
		public String tel;
		public String password;
		public String nick = "";
		public String gender = "0";
		public String image = "";
		public String intro = "";
		public String name = "";
		public String signed = "";
		public String invite = "";
		public int province_id;
		public int city_id;
		public int area_id;
		public String street = "";
		public String balance = "0.00";
		public String point = "0";
		public String integral = "0";
		public String currency = "0";
		public String pay_pwd = "";
		public String push_user = "";
		public String push_channel = "";
		/** "type:uuid" of each favourite, in the order they were added. */
		public Set<String> favourites = new LinkedHashSet<String>();
		public List<JsonObject> messages = new ArrayList<JsonObject>();
		/** The saved delivery addresses, served by FoodPaths (api/user/*Address), read by any part. */
		public List<Address> addresses = new ArrayList<Address>();
	}

	public final File dir;
	public final Gson gson = new Gson();
	public final Random random = new Random();
	public final List<Province> provinces;
	public final List<JsonObject> shops = new ArrayList<JsonObject>();
	/** Service type ("1" food … "9" scenery) to its categories. */
	public final JsonObject categories;
	public final List<JsonObject> ads = new ArrayList<JsonObject>();
	public final JsonObject versions;
	public final JsonObject shares;
	/** Users by mobile number. */
	public final Map<String, User> users = new LinkedHashMap<String, User>();
	public final Map<String, User> tokens = new HashMap<String, User>();
	/** "type:mobile" to the last code sent there. */
	public final Map<String, String> codes = new HashMap<String, String>();
	private int nextUserId = 10001;
	public int nextAddressId = 1;

	public Store(File dir) throws IOException {
		this.dir = dir;
		provinces = gson.fromJson(read("cities.json"), new TypeToken<List<Province>>() {
		}.getType());
		for (JsonElement e : read("shops.json").getAsJsonArray())
			shops.add(e.getAsJsonObject());
		categories = read("categories.json").getAsJsonObject();
		for (JsonElement e : read("ads.json").getAsJsonArray())
			ads.add(e.getAsJsonObject());
		versions = read("versions.json").getAsJsonObject();
		shares = read("shares.json").getAsJsonObject();
		List<User> seed = gson.fromJson(read("users.json"), new TypeToken<List<User>>() {
		}.getType());
		for (User u : seed)
			addUser(u);
	}

	public JsonElement read(String name) throws IOException {
		return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
	}

	public static String newId() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	// addUser, signIn and sendCode are called by the tests too: they take the lock the server takes for each request
	public synchronized User addUser(User u) {
		u.id = nextUserId++;
		u.uuid = newId();
		users.put(u.tel, u);
		return u;
	}

	/** A new token for u; its older tokens stop working, so one account is signed in once. */
	public synchronized String signIn(User u) {
		tokens.values().removeIf(v -> v == u);
		String token = newId();
		tokens.put(token, u);
		return token;
	}

	public synchronized String sendCode(String mobile, int type) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(type + ":" + mobile, code);
		System.out.println("SMS to " + mobile + ": 验证码 " + code);
		return code;
	}

	/** True, and the code used up, when code is the last one sent to mobile for type. */
	public boolean useCode(String mobile, int type, String code) {
		if (code.isEmpty() || !code.equals(codes.get(type + ":" + mobile)))
			return false;
		codes.remove(type + ":" + mobile);
		return true;
	}

	public Province province(int id) {
		for (Province p : provinces)
			if (p.id == id)
				return p;
		return null;
	}

	public City city(int id) {
		for (Province p : provinces)
			for (City c : p.cities)
				if (c.id == id)
					return c;
		return null;
	}

	public Area area(int id) {
		for (Province p : provinces)
			for (City c : p.cities)
				for (Area a : c.areas)
					if (a.id == id)
						return a;
		return null;
	}

	public List<City> cities() {
		List<City> all = new ArrayList<City>();
		for (Province p : provinces)
			all.addAll(p.cities);
		return all;
	}

	/** The shop whose id or uuid is key, or null. */
	public JsonObject shop(String key) {
		for (JsonObject s : shops)
			if (s.get("id").getAsString().equals(key) || s.get("uuid").getAsString().equals(key))
				return s;
		return null;
	}

	public JsonArray categories(int type) {
		JsonArray a = categories.getAsJsonArray(String.valueOf(type));
		return a == null ? new JsonArray() : a;
	}

	public String categoryName(int type, int id) {
		for (JsonElement e : categories(type))
			if (e.getAsJsonObject().get("id").getAsInt() == id)
				return e.getAsJsonObject().get("name").getAsString();
		return "";
	}

	public static double km(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 6371 * 2 * Math.asin(Math.sqrt(a));
	}
}
