package zj360.server;

import com.google.gson.JsonObject;

import zj360.server.StubServer.Fail;
import zj360.server.Store.Area;
import zj360.server.Store.City;
import zj360.server.Store.Province;
import zj360.server.Store.User;

/** api/user/*: sign-up, sign-in, the user's info, push binding and favourites. */
final class UserPaths {

	static void register(StubServer s) {
		Store st = s.store;

		s.on("api/user/signUp", r -> {
			String tel = r.s("tel");
			if (st.users.containsKey(tel))
				throw new Fail("该手机号已注册");
			if (r.s("password").isEmpty())
				throw new Fail("请设置登陆密码");
			if (!st.useCode(tel, 2, r.s("code")))
				throw new Fail("验证码错误");
			User u = new User();
			u.tel = tel;
			u.password = r.s("password");
			u.nick = r.s("nick");
			u.invite = r.s("invite_tel");
			st.addUser(u);
			AccountPaths.reward(st, u, st.users.get(u.invite));
			r.message = "注册成功";
			return info(st, u);
		});

		s.on("api/user/signIn", r -> {
			User u = st.users.get(r.s("user"));
			if (u == null)
				throw new Fail("该账号不存在");
			if (!u.password.equals(r.s("password")))
				throw new Fail("密码错误");
			String token = st.signIn(u);
			JsonObject data = info(st, u);
			// the app keeps the id of this reply as its token
			data.addProperty("id", token);
			data.addProperty("token", token);
			r.message = "登录成功";
			return data;
		});

		s.on("api/user/info", r -> info(st, r.user()));

		s.on("api/user/updatePush", r -> {
			User u = r.user();
			u.push_user = r.s("user_id");
			u.push_channel = r.s("channel_id");
			return null;
		});

		s.on("api/user/collectAction", r -> {
			User u = r.user();
			String key = favourite(st, r);
			if (!u.favourites.add(key))
				throw new Fail("您已收藏过了");
			r.message = "收藏成功";
			return null;
		});

		s.on("api/user/cancelCollect", r -> {
			if (!r.user().favourites.remove(favourite(st, r)))
				throw new Fail("您还没有收藏");
			r.message = "已取消收藏";
			return null;
		});
	}

	/** "type:uuid" of the favourite a request names; type 1 is a shop, the others goods. */
	static String favourite(Store st, Req r) {
		String uuid = r.s("uuid");
		int type = r.i("type", 0);
		if (uuid.isEmpty() || (type == 1 && st.shop(uuid) == null))
			throw new Fail("收藏对象不存在");
		return type + ":" + uuid;
	}

	/** The user as type/UserResponse reads it. */
	static JsonObject info(Store st, User u) {
		JsonObject o = new JsonObject();
		o.addProperty("id", String.valueOf(u.id));
		o.addProperty("uuid", u.uuid);
		o.addProperty("account", u.tel);
		o.addProperty("tel", u.tel);
		o.addProperty("mobile", u.tel);
		o.addProperty("nick", u.nick);
		o.addProperty("nickname", u.nick);
		o.addProperty("name", u.name);
		o.addProperty("image", u.image);
		o.addProperty("avatar", u.image);
		o.addProperty("gender", u.gender);
		o.addProperty("intro", u.intro);
		o.addProperty("signed", u.signed);
		Province p = st.province(u.province_id);
		City c = st.city(u.city_id);
		Area a = st.area(u.area_id);
		o.addProperty("province_id", String.valueOf(u.province_id));
		o.addProperty("provice_name", p == null ? "" : p.name);
		o.addProperty("city_id", String.valueOf(u.city_id));
		o.addProperty("city_name", c == null ? "" : c.name);
		o.addProperty("area_id", String.valueOf(u.area_id));
		o.addProperty("area_name", a == null ? "" : a.name);
		o.addProperty("street", u.street);
		o.addProperty("balance", u.balance);
		o.addProperty("point", u.point);
		o.addProperty("integral", u.integral);
		o.addProperty("currency", u.currency);
		o.addProperty("spread", u.invite);
		// only whether a pay password is set, never the password
		o.addProperty("pay_pwd", u.pay_pwd.isEmpty() ? "" : "1");
		o.addProperty("flag", 0);
		return o;
	}
}
