package zj360.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * The account paths beside sign-up and sign-in: passwords, the bound phone, the profile and avatar,
 * system messages, notices, help entries and the invite settings, with the points that sign-up
 * credits (reward). Notices, help entries and the invite settings are seeded from data/account.json.
 */
final class AccountPaths {

	static void register(StubServer s) {
		Store st = s.store;
		JsonObject seed = seed(st);
		JsonObject invite = seed.getAsJsonObject("invite");
		List<JsonObject> notices = list(seed, "notices");
		List<JsonObject> helps = list(seed, "helps");
		int[] avatars = { 0 };

		s.on("api/user/resetPwd", r -> {
			User u = st.users.get(r.s("tel"));
			if (u == null)
				throw new Fail("该手机号未注册");
			String pwd = r.s("pwd");
			if (pwd.length() < 8)
				throw new Fail("登陆密码位数至少8位");
			if (!st.useCode(u.tel, 1, r.s("code")))
				throw new Fail("验证码错误");
			u.password = pwd;
			r.message = "密码重置成功";
			return null;
		});

		// the login password of the signed-in user; the code went to the user's phone
		s.on("api/user/updatePwd", r -> {
			User u = r.user();
			String pwd = checkPair(r, 8, "登陆密码位数至少8位");
			if (!st.useCode(u.tel, 1, r.s("code")))
				throw new Fail("验证码错误");
			u.password = pwd;
			return null;
		});

		s.on("api/user/updatePayPwd", r -> {
			User u = r.user();
			String pwd = checkPair(r, 6, "支付密码至少6位！");
			if (!st.useCode(u.tel, 1, r.s("code")))
				throw new Fail("验证码错误");
			u.pay_pwd = pwd;
			return null;
		});

		// the code went to the new number (getCode type 2)
		s.on("api/user/changePhone", r -> {
			User u = r.user();
			String nPhone = r.s("nPhone");
			if (u.pay_pwd.isEmpty())
				throw new Fail("请先设置支付密码");
			if (!u.pay_pwd.equals(r.s("payPwd")))
				throw new Fail("支付密码错误");
			if (!u.tel.equals(r.s("oPhone")))
				throw new Fail("之前绑定的手机号不正确！");
			if (st.users.containsKey(nPhone))
				throw new Fail("该手机号已注册");
			if (!st.useCode(nPhone, 2, r.s("code")))
				throw new Fail("验证码错误");
			st.users.remove(u.tel);
			u.tel = nPhone;
			st.users.put(nPhone, u);
			return null;
		});

		s.on("api/user/updateInfo", r -> {
			User u = r.user();
			if (r.s("nick").isEmpty())
				throw new Fail("请填写账户昵称！");
			u.nick = r.s("nick");
			u.name = r.s("name");
			u.gender = r.s("gender");
			u.signed = r.s("signed");
			u.street = r.s("street");
			// a place the app names that the places list doesn't hold is left empty
			u.province_id = st.province(r.i("province_id", 0)) == null ? 0 : r.i("province_id", 0);
			u.city_id = st.city(r.i("city_id", 0)) == null ? 0 : r.i("city_id", 0);
			u.area_id = st.area(r.i("area_id", 0)) == null ? 0 : r.i("area_id", 0);
			return UserPaths.info(st, u);
		});

		// the picture itself is not kept: the avatar becomes a placeholder picture of this server
		s.on("api/user/updateAvatar", r -> {
			User u = r.user();
			if (r.s("avatar").isEmpty())
				throw new Fail("请选择头像");
			u.image = "img/avatar-" + u.id + "-" + (++avatars[0]) + ".png";
			return UserPaths.info(st, u);
		});

		s.on("api/user/inviteUrl", r -> {
			JsonObject o = new JsonObject();
			o.addProperty("url", r.base + "/" + invite.get("path").getAsString());
			return o;
		});

		s.on("api/user/invitePoint", r -> point(invite, "invite_point"));

		s.on("api/user/signUpPoint", r -> point(invite, "signup_point"));

		// the user's own messages, newest first
		s.on("api/common/getSystemInfoList", r -> {
			List<JsonObject> items = new ArrayList<JsonObject>();
			for (JsonObject m : r.user().messages) {
				JsonObject o = m.deepCopy();
				o.add("create_time", m.get("created_at"));
				items.add(0, o);
			}
			return items(st, r.page(items));
		});

		s.on("api/common/lookMessage", r -> {
			for (JsonObject m : r.user().messages)
				m.addProperty("is_read", 1);
			return null;
		});

		s.on("api/common/getNoticeList", r -> items(st, r.page(notices)));

		s.on("api/common/getHelpList", r -> {
			List<JsonObject> items = new ArrayList<JsonObject>();
			for (JsonObject h : helps) {
				JsonObject o = h.deepCopy();
				o.remove("content");
				items.add(o);
			}
			return items(st, r.page(items));
		});

		s.on("api/common/getHelpInfo", r -> {
			for (JsonObject h : helps)
				if (h.get("id").getAsString().equals(r.s("id")))
					return h;
			throw new Fail("该帮助不存在");
		});
	}

	/** Credits the new user, and the inviter when there is one, with the points that signUpPoint and invitePoint name. */
	static void reward(Store st, User u, User inviter) {
		JsonObject invite = seed(st).getAsJsonObject("invite");
		u.integral = String.valueOf(Integer.parseInt(u.integral) + invite.get("signup_point").getAsInt());
		if (inviter != null && inviter != u)
			inviter.integral = String.valueOf(Integer.parseInt(inviter.integral) + invite.get("invite_point").getAsInt());
	}

	private static JsonObject seed(Store st) {
		try {
			return st.read("account.json").getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** pwd when it has at least min characters and rpwd repeats it. */
	private static String checkPair(Req r, int min, String tooShort) {
		String pwd = r.s("pwd");
		if (pwd.length() < min)
			throw new Fail(tooShort);
		if (!pwd.equals(r.s("rpwd")))
			throw new Fail("两次密码不相同！");
		return pwd;
	}

	private static JsonObject point(JsonObject invite, String key) {
		JsonObject o = new JsonObject();
		o.add("point", invite.get(key));
		return o;
	}

	private static JsonObject items(Store st, List<JsonObject> page) {
		JsonObject o = new JsonObject();
		o.add("items", st.gson.toJsonTree(page));
		return o;
	}

	private static List<JsonObject> list(JsonObject seed, String key) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : seed.getAsJsonArray(key))
			list.add(e.getAsJsonObject());
		return list;
	}
}
