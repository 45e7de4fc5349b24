package zj360.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/user/* of the wallet: balance and V-coin entries, income, withdrawals, bank cards, points,
 * referrals, the favourite lists, invoice headers and passengers. Seeded from data/wallet.json.
 */
final class WalletPaths {

	/** One user's wallet; every list holds the newest entry first. */
	static final class Wallet {
		final List<JsonObject> entries = new ArrayList<JsonObject>();
		final List<JsonObject> withdrawals = new ArrayList<JsonObject>();
		final List<JsonObject> cards = new ArrayList<JsonObject>();
		final List<JsonObject> points = new ArrayList<JsonObject>();
		final List<JsonObject> invoices = new ArrayList<JsonObject>();
		final List<JsonObject> viators = new ArrayList<JsonObject>();
	}

	private final Store st;
	private final JsonObject seed;
	/** The city shop's goods (data/cityshop.json), the favourites of type 3. */
	private final List<JsonObject> cityGoods = new ArrayList<JsonObject>();
	private final Map<User, Wallet> wallets = new HashMap<User, Wallet>();
	private int nextId = 1;

	private WalletPaths(Store st) {
		this.st = st;
		try {
			seed = st.read("wallet.json").getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		try {
			if (new File(st.dir, "cityshop.json").exists())
				for (JsonElement e : st.read("cityshop.json").getAsJsonObject().getAsJsonArray("goods"))
					cityGoods.add(e.getAsJsonObject());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (JsonElement e : seed.getAsJsonArray("users"))
			if (!st.users.containsKey(e.getAsJsonObject().get("tel").getAsString()))
				st.addUser(st.gson.fromJson(e, User.class));
	}

	static void register(StubServer s) {
		WalletPaths w = new WalletPaths(s.store);
		Store st = s.store;

		s.on("api/user/vb_balance", r -> {
			User u = r.user();
			JsonObject o = UserPaths.info(st, u);
			o.addProperty("spread", money(sum(w.wallet(u).entries, 1, null)));
			return o;
		});

		s.on("api/user/vb_intro", r -> {
			JsonObject o = new JsonObject();
			o.add("intro", w.seed.get("intro"));
			return o;
		});

		s.on("api/user/vb_list", r -> {
			User u = r.user();
			JsonObject o = new JsonObject();
			o.addProperty("balance", u.balance);
			o.add("items", st.gson.toJsonTree(r.page(w.wallet(u).entries)));
			return o;
		});

		s.on("api/user/vb_earnings_list", r -> {
			int type = r.i("type", 1);
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (JsonObject e : w.wallet(r.user()).entries)
				if (e.get("category").getAsInt() == type)
					found.add(e);
			JsonObject o = new JsonObject();
			o.add("items", st.gson.toJsonTree(r.page(found)));
			return o;
		});

		s.on("api/user/encashment", r -> {
			User u = r.user();
			Wallet wallet = w.wallet(u);
			if (u.pay_pwd.isEmpty())
				throw new Fail("请先设置支付密码");
			if (!u.pay_pwd.equals(r.s("pay_pwd")))
				throw new Fail("支付密码错误");
			double amount = r.d("currency"), balance = Double.parseDouble(u.balance);
			if (amount <= 0)
				throw new Fail("提现金额要大于0");
			if (amount > balance)
				throw new Fail("提现金额不能大于当前账户余额");
			// the app sends the bank's id as card_id, so the card is found by its number
			JsonObject card = find(wallet.cards, "no", r.s("bank_card"));
			if (card == null)
				throw new Fail("请选择银行卡");
			u.balance = money(balance - amount);
			JsonObject t = new JsonObject();
			t.add("bank", card.get("bank_name"));
			t.add("bank_card", card.get("no"));
			t.add("bank_carder", card.get("real_name"));
			t.addProperty("status", 0);
			t.addProperty("currency", money(amount));
			t.addProperty("created_at", now());
			wallet.withdrawals.add(0, t);
			wallet.entries.add(0, entry("-", money(amount), "提现到" + card.get("bank_name").getAsString(), 0));
			r.message = "提现申请已提交";
			return null;
		});

		s.on("api/user/encashmentList", r -> {
			JsonObject o = new JsonObject();
			o.add("items", st.gson.toJsonTree(r.page(w.wallet(r.user()).withdrawals)));
			return o;
		});

		s.on("api/user/bankList", r -> w.seed.getAsJsonArray("banks"));

		s.on("api/user/bankCard", r -> w.wallet(r.user()).cards);

		s.on("api/user/addBankCard", r -> {
			User u = r.user();
			Wallet wallet = w.wallet(u);
			JsonObject bank = null;
			for (JsonElement e : w.seed.getAsJsonArray("banks"))
				if (e.getAsJsonObject().get("id").getAsString().equals(r.s("bankid")))
					bank = e.getAsJsonObject();
			if (bank == null)
				throw new Fail("请选择银行");
			if (!r.s("no").matches("\\d{16,19}"))
				throw new Fail("请填写正确的银行卡号");
			if (r.s("name").isEmpty())
				throw new Fail("请填写姓名");
			if (find(wallet.cards, "no", r.s("no")) != null)
				throw new Fail("该银行卡已添加");
			// the code was sent to the account's own number (getCode type 1)
			if (!st.useCode(u.tel, 1, r.s("code")))
				throw new Fail("验证码错误");
			JsonObject card = new JsonObject();
			card.addProperty("id", w.nextId++);
			card.addProperty("real_name", r.s("name"));
			card.addProperty("no", r.s("no"));
			card.add("bank_name", bank.get("bank_name"));
			card.add("bank_id", bank.get("id"));
			wallet.cards.add(card);
			r.message = "添加成功";
			return null;
		});

		s.on("api/user/delBankCard", r -> {
			if (!w.wallet(r.user()).cards.remove(find(w.wallet(r.user()).cards, "id", r.s("id"))))
				throw new Fail("银行卡不存在");
			r.message = "删除成功";
			return null;
		});

		s.on("api/user/integral", r -> {
			User u = r.user();
			// this list pages by page and count
			int count = r.i("count", 10), from = (Math.max(1, r.i("page", 1)) - 1) * Math.max(1, count);
			List<JsonObject> all = w.wallet(u).points;
			JsonObject o = new JsonObject();
			o.addProperty("integral", u.integral);
			o.add("items", st.gson.toJsonTree(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(1, count), all.size()))));
			return o;
		});

		s.on("api/user/my_spread_users", r -> {
			User u = r.user();
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (User f : st.users.values())
				if (f != u && u.tel.equals(f.invite)) {
					JsonObject o = new JsonObject();
					o.addProperty("nick", f.nick);
					o.addProperty("avatar", f.image);
					o.addProperty("account", f.tel);
					o.addProperty("valueTotal", money(sum(w.wallet(u).entries, 1, f.tel)));
					found.add(o);
				}
			JsonObject o = new JsonObject();
			o.add("items", st.gson.toJsonTree(r.page(found)));
			return o;
		});

		s.on("api/user/collect", r -> {
			User u = r.user();
			int type = r.i("type", 1);
			List<String> keys = new ArrayList<String>(u.favourites);
			Collections.reverse(keys);
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (String key : keys) {
				if (!key.startsWith(type + ":"))
					continue;
				String uuid = key.substring(key.indexOf(':') + 1);
				JsonObject good = type == 3 ? find(w.cityGoods, "uuid", uuid) : null;
				JsonObject shop = type == 2 ? null : st.shop(uuid);
				if (good != null)
					found.add(cityGood(good));
				else if (type == 2)
					product(st, uuid, found);
				else if (shop != null)
					found.add(favourite(type, shop));
			}
			JsonObject o = new JsonObject();
			o.add("items", st.gson.toJsonTree(r.page(found)));
			return o;
		});

		s.on("api/user/delCollect", r -> {
			int removed = 0;
			for (String id : r.s("ids").split(","))
				if (!id.trim().isEmpty() && r.user().favourites.remove(r.i("type", 1) + ":" + id.trim()))
					removed++;
			if (removed == 0)
				throw new Fail("没有要删除的收藏");
			r.message = "删除成功";
			return null;
		});

		s.on("api/user/getInvoiceList", r -> w.wallet(r.user()).invoices);

		s.on("api/user/addInvoice", r -> {
			if (r.s("title").isEmpty())
				throw new Fail("发票抬头不能为空");
			JsonObject o = new JsonObject();
			o.addProperty("id", w.nextId++);
			o.addProperty("title", r.s("title"));
			w.wallet(r.user()).invoices.add(o);
			r.message = "添加成功";
			return null;
		});

		s.on("api/user/editInvoice", r -> {
			JsonObject o = w.mine(w.wallet(r.user()).invoices, r.s("id"), "发票抬头不存在");
			if (r.s("title").isEmpty())
				throw new Fail("发票抬头不能为空");
			o.addProperty("title", r.s("title"));
			r.message = "修改成功";
			return null;
		});

		s.on("api/user/delInvoice", r -> {
			List<JsonObject> list = w.wallet(r.user()).invoices;
			list.remove(w.mine(list, r.s("id"), "发票抬头不存在"));
			r.message = "删除成功";
			return null;
		});

		s.on("api/user/viatorList", r -> w.wallet(r.user()).viators);

		s.on("api/user/viatorInfo", r -> w.mine(w.wallet(r.user()).viators, r.s("id"), "旅客不存在"));

		s.on("api/user/addViator", r -> {
			JsonObject o = new JsonObject();
			o.addProperty("id", w.nextId++);
			viator(r, o);
			w.wallet(r.user()).viators.add(o);
			r.message = "添加成功";
			return o;
		});

		s.on("api/user/editViator", r -> {
			JsonObject o = w.mine(w.wallet(r.user()).viators, r.s("id"), "旅客不存在");
			viator(r, o);
			r.message = "修改成功";
			return o;
		});

		s.on("api/user/delViator", r -> {
			List<JsonObject> list = w.wallet(r.user()).viators;
			list.remove(w.mine(list, r.s("id"), "旅客不存在"));
			r.message = "删除成功";
			return null;
		});
	}

	/** u's wallet; a seeded user's starts from wallet.json, a new user's empty. */
	Wallet wallet(User u) {
		Wallet w = wallets.get(u);
		if (w != null)
			return w;
		w = new Wallet();
		wallets.put(u, w);
		JsonObject s = seed.getAsJsonObject("wallets").getAsJsonObject(u.tel);
		if (s != null) {
			copy(s, "entries", w.entries, false);
			copy(s, "withdrawals", w.withdrawals, false);
			copy(s, "cards", w.cards, true);
			copy(s, "points", w.points, true);
			copy(s, "invoices", w.invoices, true);
			copy(s, "viators", w.viators, true);
		}
		return w;
	}

	private void copy(JsonObject from, String name, List<JsonObject> to, boolean ids) {
		for (JsonElement e : from.getAsJsonArray(name)) {
			JsonObject o = e.getAsJsonObject().deepCopy();
			if (ids)
				o.addProperty("id", nextId++);
			to.add(o);
		}
	}

	/** The entry of list whose id is id, or a failure with message. */
	JsonObject mine(List<JsonObject> list, String id, String message) {
		JsonObject o = find(list, "id", id);
		if (o == null)
			throw new Fail(message);
		return o;
	}

	static JsonObject find(List<JsonObject> list, String field, String value) {
		for (JsonObject o : list)
			if (o.has(field) && o.get(field).getAsString().equals(value))
				return o;
		return null;
	}

	/** The passenger fields of an add or edit, as PersonAddActivity checks them. */
	private static void viator(Req r, JsonObject o) {
		if (r.s("name").isEmpty())
			throw new Fail("请填写姓名");
		if (!r.s("tel").matches("\\d{11}"))
			throw new Fail("请填写正确的联系电话");
		if (r.s("no").length() != 15 && r.s("no").length() != 18)
			throw new Fail("请填写正确的证件号");
		o.addProperty("name", r.s("name"));
		o.addProperty("category", r.s("category").isEmpty() ? "0" : r.s("category"));
		o.addProperty("no", r.s("no"));
		o.addProperty("tel", r.s("tel"));
	}

	/** A shop favourite as the list of its type reads it: 1 FavShopType, 2 FavGoodsType, 3 FavShop. */
	private static JsonObject favourite(int type, JsonObject shop) {
		JsonObject o = new JsonObject();
		o.add("id", shop.get("uuid"));
		o.add("uuid", shop.get("uuid"));
		o.add("shop_id", shop.get("id"));
		o.add("product_id", shop.get("id"));
		o.add("good_id", shop.get("id"));
		o.add(type == 2 ? "title" : "name", shop.get("name"));
		o.add(type == 3 ? "cover" : "picture", shop.get("cover"));
		o.add("price", shop.get("per_capita"));
		o.add("old_price", shop.get("per_capita"));
		for (String f : new String[] { "per_capita", "vip", "address", "score", "can_book", "can_takeout", "order_count" })
			o.add(f, shop.get(f));
		o.addProperty("category_fid", ShopPaths.categoryFid(shop));
		o.add("type", shop.get("type"));
		return o;
	}

	/** The item of a booking service whose id is id, as FavGoodsType reads it (type: its service's code), added to found. */
	private static void product(Store st, String id, List<JsonObject> found) {
		for (JsonObject shop : st.shops) {
			JsonObject item = shop.has("products") ? ProductPaths.item(shop, id) : null;
			if (item == null)
				continue;
			JsonObject o = favourite(2, shop);
			o.addProperty("id", id);
			o.addProperty("product_id", id);
			o.add("title", item.get("title"));
			o.add("picture", item.get("picture"));
			o.add("price", item.get("price"));
			o.addProperty("type", Integer.parseInt(ShopPaths.categoryFid(shop)));
			found.add(o);
			return;
		}
	}

	/** A city shop good as FavShop.FavShopType reads it; one with specs is opened to pick them. */
	private static JsonObject cityGood(JsonObject good) {
		JsonObject o = new JsonObject();
		o.add("id", good.get("uuid"));
		o.add("uuid", good.get("uuid"));
		o.add("good_id", good.get("id"));
		o.add("name", good.get("name"));
		o.add("cover", good.get("cover"));
		o.add("price", good.get("price"));
		o.add("old_price", good.get("old_price"));
		JsonElement specs = good.get("specs");
		o.addProperty("is_spec", specs != null && specs.isJsonArray() && specs.getAsJsonArray().size() > 0 ? 1 : 0);
		return o;
	}

	private static JsonObject entry(String sign, String value, String detail, int category) {
		JsonObject o = new JsonObject();
		o.addProperty("type", sign);
		o.addProperty("value", value);
		o.addProperty("detail", detail);
		o.addProperty("category", category);
		o.addProperty("created_at", now());
		return o;
	}

	/** The "+" entries of a category, of one referred account or of all. */
	private static double sum(List<JsonObject> entries, int category, String from) {
		double total = 0;
		for (JsonObject e : entries)
			if (e.get("category").getAsInt() == category && "+".equals(e.get("type").getAsString())
					&& (from == null || (e.has("from") && from.equals(e.get("from").getAsString()))))
				total += e.get("value").getAsDouble();
		return total;
	}

	static String money(double v) {
		return String.format(Locale.ROOT, "%.2f", v);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}
}
