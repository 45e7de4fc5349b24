package zj360.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import zj360.server.StubServer.Fail;
import zj360.server.Store.User;

/**
 * api/beauty/*: the items of the beauty shops (type 2 of shops.json, and beauty.json: the plain
 * ones, vip "0", without items) as ProductPaths serves them, the album as [thumbnail, picture]
 * pairs; api/common/comment for an order of Orders, and the comments of a shop (api/res/getComTotal,
 * getComList).
 */
final class BeautyPaths extends ProductPaths {

	BeautyPaths(StubServer s) {
		super(s, "Beauty", 2, "商家不存在");
		addShops("beauty.json");
	}

	@Override
	void register(StubServer s) {
		super.register(s);
		// the comments of a shop (beauty/ReplyListAcivity)
		registerComments(s, "api/res/");

		// a used order's (or a delivered takeout's, status 9) comment, kept with its shop
		s.on("api/common/comment", r -> {
			User u = r.user();
			JsonObject o = orders.any(r);
			String status = ShopPaths.str(o, "status");
			if (!"2".equals(status) && !"9".equals(status) || !"0".equals(ShopPaths.str(o, "is_reply")))
				throw new Fail("该订单不能评价");
			if (r.s("content").isEmpty())
				throw new Fail("请输入评价内容");
			JsonObject shop = st.shop(ShopPaths.str(o, "s_uuid"));
			JsonObject c = new JsonObject();
			c.addProperty("nick", u.nick.isEmpty() ? u.tel : u.nick);
			c.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			c.addProperty("content", r.s("content"));
			c.addProperty("total_evaluation", String.valueOf(r.i("comment", 5)));
			c.addProperty("evaluate", String.valueOf(r.i("comment", 5)));
			c.addProperty("environment", String.valueOf(r.i("environment", 0)));
			for (String k : new String[] { "facility", "services", "sanitation" })
				c.addProperty(k.equals("services") ? "service" : k, String.valueOf(r.i(k, 0)));
			c.addProperty("creator", u.uuid);
			if (shop != null)
				shop.getAsJsonArray("comments").add(c);
			o.addProperty("is_reply", "1");
			r.message = "评价成功";
			return null;
		});
	}

	/** The album: [thumbnail, picture] pairs. */
	@Override
	Object pictures(Req r) {
		return pairs(shop(r.s("s_uuid")));
	}

	/** A shop's pictures as [thumbnail, picture] pairs. */
	static JsonArray pairs(JsonObject shop) {
		JsonArray out = new JsonArray();
		for (JsonElement e : shop.getAsJsonArray("pictures")) {
			JsonArray pair = new JsonArray();
			pair.add(e);
			pair.add(e);
			out.add(pair);
		}
		return out;
	}
}
