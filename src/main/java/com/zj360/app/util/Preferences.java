/*
 * Shared constants for the app, grouped in nested holder classes: keys for Intent extras, keys
 * under which values are kept locally, action strings for broadcast intents, plus a global debug
 * flag. A sender and a receiver must use the same string for a value or broadcast to arrive, so
 * editing a value here changes every place that looks it up by that constant.
 */
package com.zj360.app.util;

/**
 * Global configuration or state.
 * 
 */
public class Preferences {

	/**
	 * A boxed Boolean; it is unboxed wherever it is tested in a condition.
	 */
	public static final Boolean DEBUG = true;

	public static class REQUEST_CODE {
	}

	/**
	 * Keys for extras passed between components: the push keys carry a push code, channel id, user
	 * id and token, and the MAP keys carry a location's longitude, latitude, area, title, address,
	 * points, zoom level and marker tip.
	 */
	public static class INTENT_EXTRA {
		public static final String PUSH_DATA_CODE = "intent.zj360.push.data.code";
		public static final String PUSH_CHANNEL_ID = "intent.zj360.push.channelid";
		public static final String PUSH_USER_ID = "intent.zj360.push.userid";
		public static final String TOKEN = "intent.zj360.extra.push.token";	

		public static final String MAP_LNG = "zj360.extra.map.lng";
		public static final String MAP_LAT = "zj360.extra.map.lat";
		public static final String MAP_AREA = "zj360.extra.map.area";
		public static final String MAP_TITLE = "zj360.extra.map.title";
		public static final String MAP_ADDRESS = "zj360.extra.map.addr";
		public static final String MAP_POINTS = "zj360.extra.map.points";
		public static final String MAP_ZOOM = "zj360.extra.map.zoom";
		public static final String MAP_MARKER_TIP = "zj360.extra.map.marker.tip";
	}

	public static class CONST {
		public static final String APP_ID = "YOUR_WECHAT_APP_ID";
		public static final String PARTNER_ID = "YOUR_PARTNER_ID";
	}

	/**
	 * Keys for values kept on the device; changing a key string leaves earlier saved values under
	 * the old key, where these lookups no longer find them.
	 */
	public static class LOCAL {
		public static final String UUID = "local.zj360.UUID";
		/* city's id and name */
		public static final String CITYID = "local.zj360.city.id";
		public static final String CITYNAME = "local.zj360.city.name";
		public static final String IMEI = "local.imei";
		public static final String URL = "local.url";
		public static final String TOKEN = "local.zj360.token";
		public static final String FIRSTRUN = "local.zj360.firstrun";
		public static final String PHONE = "local.zj360.phone";
		/**
		 * Shares its name with BROADCAST_ACTION.CARD_CATEGORY but holds a different string, so the
		 * two cannot be swapped.
		 */
		public static final String CARD_CATEGORY = "local.zj360.card";
		public static final String AREAID = "local.zj360.area.id";
		public static final String LAT = "local.zj360.lat";
		public static final String LNG = "local.zj360.lng";
	}

	public static class FILE {
	}

	/**
	 * Actions for broadcast intents; a receiver gets a broadcast only when its filter matches the
	 * action string exactly.
	 */
	public static class BROADCAST_ACTION {

		/**
		 * The push bind and unbind actions use the "com.zj360." prefix, while the bind result uses
		 * "com.zj360.takeout.", so filters must copy each string exactly.
		 */
		public static final String BINDPUSH = "com.zj360.bindpush"; // 绑定推送
		public static final String UNBINDPUSH = "com.zj360.unbindpush";
		public static final String PUSHONBIND = "com.zj360.takeout.pushonbind";
		public static final String PAY_PWD = "com.zj360.PAY_PWD";
		public static final String SHAKE_TRUE = "com.zj360.SHAKE_TRUE";
		public static final String NEW_MSG = "com.zj360.NEW_MSG";
		public static final String MSG = "com.zj360.takeout.msg";
		public static final String CITY_UPDATE = "com.zj360.CITY_UPDATE";

		public static final String USERSIGNUP = "zj360.user.signup";			// 用户注册
		public static final String USERSIGNOUT = "zj360.user.out";				// 用户登出
		public static final String USERSIGNIN = "zj360.user.signin";			// 用户登陆
		public static final String USERUPDATE = "zj360.user.update";			// 用户信息修改
		public static final String FINISH = "zj360.APP.out";					// 退出程序
		public static final String INVOICE = "zj360.invoice";					// 发票
		
		public static final String POINT_CART_SUB = "com.zj360.POINT_CART_SUB";

		public static final String CART_ADD = "com.zj360.cart.add";				//商品添加到购物车
		public static final String CART_GO = "com.zj360.cart.go";				//去购物车

		/**
		 * Holds the same string as ORDER_SUBMIT, so a receiver registered for either constant also
		 * gets broadcasts sent with the other.
		 */
		public static final String ORDERSUB = "com.zj360.order.sub";			// 提交订单
		
		public static final String MAP_PICKER = "zj360.map.picker"; 			// 地图选址
		/**
		 * Differs from LOCAL.CARD_CATEGORY, which is a storage key and not an action.
		 */
		public static final String CARD_CATEGORY = "zj360.card"; 				// 银行卡
		public static final String ORDER_UPDATE = "zj360.order.update";			// 订单更新
		public static final String POINTUPDATE = "zj360.point.update";			// 积分
        public static final String SELECTCITY = "zj360.select.city";			// 选择城市
        public static final String BANK_CATEGORY = "zj360.bank.cateogry"; 		//银行卡类别
        public static final String PEOPLE_SELECT = "zj360.people.select";      		//选择联系人
        public static final String PEOPLE_ADD = "zj360.card.ADD"; 				    //添加联系人
        public static final String SELSECT_ADDRESS = "zj360.user.selecr.address";             //选择收货地址
        
        public static final String ORDER_SUBMIT = "zj360.order.sub";			// 提交订单
        public static final String USER_ADDRESS = "zj360.user.address";			// 用户地址
		public static final String ADDRESS = "com.zj360.cart.address";			// 地址栏选择地址
		public static final String ORDER_CANCAL = "zj360.order.cancal";			// 取消订单
		
		public static final String SHOPSELECTAREA = "com.zj360.shop.area";			// 商家选区
	}
}
