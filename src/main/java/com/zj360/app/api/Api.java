package com.zj360.app.api;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.mslibs.api.BaseApi;
import com.mslibs.api.CallBack;
import com.mslibs.api.ResponseException;
import com.zj360.app.MainApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Api extends BaseApi {

	protected String TAG = "Api";
	boolean loggedIn = false;
	private MainApplication app;
	boolean wrappedResponse = true;

	private RequestParams params = new RequestParams();

	public Api() {
		super();
	}

	public Api(CallBack mCallBack) {
		super(mCallBack);
	}

	public Api(CallBack mCallBack, MainApplication application) {
		super(mCallBack);
		setLog(true);
		if (application != null) {
			app = application;
			String token = app.getToken();
			if (!TextUtils.isEmpty(token)) {
				loggedIn = true;
				params.put("token", token);
			}
		}
	}

	public boolean checkLogin() {
		boolean result = loggedIn;
		return !result;
	}

	@Override
	public String parse(String response) throws ResponseException, JSONException {
		response = response.substring(response.indexOf("{"), response.lastIndexOf("}") + 1);
		JSONObject json = null;
		String data = null;

		json = new JSONObject(response);

		if (wrappedResponse) {
			int success = 0;
			int code = 0;
			String errorMsg = "";
			Iterator<String> i = json.keys();
			String key;
			while (i.hasNext()) {
				key = (String) i.next();
				if (key.equals("success"))
					success = json.getInt(key);
				else if (key.equals("message"))
					errorMsg = json.getString(key);
				else if (key.equals("data"))
					data = json.getString(key);
				else if (key.equals("code"))
					code = json.getInt(key);
			}
			if (success != 1)
				throw new ResponseException(errorMsg);
			else
				return data;
		}
		// 非包装格式时直接返回截取后的JSON文本
		return response;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFailure(String message, int errorCode) {
	}

	@Override
	public void start() {
	}

	@Override
	public void retry() {
	}

	/**
	 * 获取验证码
	 * 
	 * @param mobile
	 *            接收短信的手机号码
	 * @param type
	 *            短信验证码发送类型
	 */
	public void getCode(String mobile, int type) {
		params.put("mobile", mobile);
		params.put("type", String.valueOf(type));
		Client.get("api/common/getCode", params, handler);
	}

	/**
	 * 分享
	 * 
	 * @param type
	 */
	public void share(int type) {
		params.put("type", type);
		Client.get("api/common/share", params, handler);
	}

	/**
	 * 注册
	 * 
	 * @param tel
	 *            电话号码
	 * @param password
	 *            密码
	 * @param code
	 *            验证码
	 * @param invite_tel
	 *            邀请码
	 */
	public void signUp(String tel, String password, String code, String invite_tel, String nick) {
		params.put("tel", tel);
		params.put("password", password);
		params.put("code", code);
		params.put("invite_tel", invite_tel);
		params.put("nick", nick);
		Client.post("api/user/signUp", params, handler);
	}

	/**
	 * 绑定推送
	 * 
	 * @param user_id
	 *            推送用户ID
	 * @param channel_id
	 *            推送频道ID
	 */
	public void bind_push(String user_id, String channel_id) {
		params.put("user_id", user_id);
		params.put("channel_id", channel_id);
		params.put("type", 1);
		params.put("user_type", 1);
		Client.get("api/user/updatePush", params, handler);
	}

	/**
	 * 登录
	 * 
	 * @param user
	 *            用户名
	 * @param password
	 *            密码
	 */
	public void login(String user, String password) {
		params.put("user", user);
		params.put("password", password);
		Client.post("api/user/signIn", params, handler);
	}

	/**
	 * 唯一登录
	 * 
	 * @param
	 *          uuid
	 */
	public void onlyLogin(String uuid) {
		params.put("uuid", uuid);
		Client.get("api/common/onlyLogin", params, handler);
	}

	/**
	 * 重置登录密码
	 * 
	 * @param pwd
	 *            新密码
	 * @param code
	 *            验证码
	 */
	public void ChangePwd(String pwd, String code) {
		params.put("pwd", pwd);
		params.put("rpwd", pwd);
		params.put("code", code);
		Client.post("api/user/updatePwd", params, handler);
	}

	/**
	 * 好友列表
	 * 
	 * @param page
	 *            页码
	 * @param limit
	 *            每页数量
	 */
	public void my_spread_users(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/user/my_spread_users", params, handler);
	}

	/**
	 * 修改头像
	 * 
	 * @param path
	 */
	public void updateAvatar(String path) {
		if (!checkLogin()) {
			if (!TextUtils.isEmpty(path)) {
				File file = new File(path);
				try {
					params.put("avatar", file, "image/jpeg");
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
			Client.post("api/user/updateAvatar", params, handler);
		}
	}

	/**
	 * 上传文件
	 * 
	 * @param path
	 */
	public void upload(String path) {
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			try {
				params.put("userfile", file, "image/jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		Client.post("api/common/upload", params, handler);
	}

	/**
	 * 获取省
	 */
	public void get_province() {
		Client.get("api/common/getProvince", params, handler);
	}

	/**
	 * 获取城市
	 * 
	 * @param province_id
	 *            所属省级ID
	 */
	public void get_city(int province_id) {
		params.put("province_id", String.valueOf(province_id));
		Client.get("api/common/getCity", params, handler);
	}

	/**
	 * 升级
	 * 
	 * @param type
	 *            设备类型
	 */
	public void version(int type) {
		params.put("type", type);
		Client.get("api/common/version", params, handler);
	}

	/**
	 * 获取区域
	 * 
	 * @param city_id
	 *            城市ID
	 */
	public void get_area(int city_id) {
		params.put("city_id", String.valueOf(city_id));
		Client.get("api/common/getArea", params, handler);
	}

	/**
	 * 获取开通城市
	 * 
	 * @param lat
	 * @param lng
	 * @param keyword
	 */
	public void getOpenCity(double lat, double lng, String keyword) {
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("keyword", keyword);
		Client.get("api/common/getOpenCity", params, handler);
	}

	/**
	 * 获取开户行列表
	 */
	public void bankList() {
		Client.get("api/user/bankList", params, handler);
	}

	/**
	 * 提现银行卡列表
	 */
	public void bankCard() {
		Client.get("api/user/bankCard", params, handler);
	}

	/**
	 * 添加银行卡
	 * 
	 * @param bank
	 *            所属银行名称
	 * @param bankid
	 *            所属银行ID
	 * @param no
	 *            银行卡号
	 * @param name
	 *            户主姓名
	 * @param code
	 *            验证码
	 */
	public void addBankCard(String bank, String bankid, String no, String name, String code) {
		params.put("bank", bank);
		params.put("bankid", bankid);
		params.put("no", no);
		params.put("name", name);
		params.put("code", code);
		Client.get("api/user/addBankCard", params, handler);
	}

	/**
	 * 删除银行卡
	 * 
	 * @param id
	 *            银行卡ID
	 */
	public void delBankCard(String id) {
		params.put("id", id);
		Client.get("api/user/delBankCard", params, handler);
	}

	/**
	 * 获取发票列表
	 */
	public void getInvoiceList() {
		Client.get("api/user/getInvoiceList", params, handler);
	}

	/**
	 * 
	 * @param title
	 */
	public void addInvoice(String title) {
		params.put("title", title);
		Client.get("api/user/addInvoice", params, handler);
	}

	/**
	 * 编辑发票
	 * 
	 * @param id
	 *            发票ID
	 * @param title
	 *            发票抬头
	 */
	public void editInvoice(int id, String title) {
		params.put("id", id);
		params.put("title", title);
		Client.get("api/user/editInvoice", params, handler);
	}

	/**
	 * 收藏列表
	 * 
	 * @param page
	 *            页码
	 * @param limit
	 *            页长
	 * @param type
	 *            收藏类型
	 */
	public void collect(int page, int limit, int type) {
		params.put("page", page);
		params.put("limit", limit);
		params.put("type", type);
		Client.get("api/user/collect", params, handler);
	}

	/**
	 * 添加收藏
	 * 
	 * @param uuid
	 *            收藏ID
	 * @param type
	 *            收藏类型
	 */
	public void collectAction(String uuid, int type) {
		params.put("uuid", uuid);
		params.put("type", type);
		Client.get("api/user/collectAction", params, handler);
	}

	/**
	 * 取消收藏
	 * 
	 * @param uuid
	 *            收藏ID
	 * @param type
	 *            收藏类型
	 */
	public void cancelCollect(String uuid, int type) {
		params.put("uuid", uuid);
		params.put("type", type);
		Client.get("api/user/cancelCollect", params, handler);
	}

	/**
	 * 删除收藏
	 * 
	 * @param ids
	 *            收藏IDS，以逗号隔开
	 * @param type
	 *            收藏类型
	 */
	public void delCollect(String ids, int type) {
		params.put("ids", ids);
		params.put("type", type);

		Client.get("api/user/delCollect", params, handler);
	}

	/**
	 * 删除发票抬头
	 * 
	 * @param id
	 *            发票ID
	 */
	public void delInvoice(String id) {
		params.put("id", id);
		Client.get("api/user/delInvoice", params, handler);
	}

	/**
	 * 提现首页
	 */
	public void vb_balance() {
		Client.get("api/user/vb_balance", params, handler);
	}

	/**
	 * 提现记录
	 * 
	 * @param page
	 *            页码
	 * @param limit
	 *            页长
	 */
	public void vb_list(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/user/vb_list", params, handler);
	}

	/**
	 * 积分记录
	 * 
	 * @param page
	 *            页码
	 * @param limit
	 *            页长
	 * @param type
	 *            交易类型
	 */
	public void vb_earnings_list(int page, int limit, int type) {
		params.put("page", page);
		params.put("limit", limit);
		params.put("type", type);
		Client.get("api/user/vb_earnings_list", params, handler);
	}

	/**
	 * 提现
	 * 
	 * @param currency
	 * @param card_id
	 * @param bank
	 * @param bank_card
	 * @param bank_carder
	 * @param pay_pwd
	 */
	public void encashment(String currency, String card_id, String bank, String bank_card, String bank_carder, String pay_pwd) {
		params.put("currency", currency);
		params.put("card_id", card_id);
		params.put("bank", bank);
		params.put("bank_card", bank_card);
		params.put("bank_carder", bank_carder);
		params.put("pay_pwd", pay_pwd);
		Client.post("api/user/encashment", params, handler);
	}

	/**
	 * 提现记录
	 * 
	 * @param page
	 * @param limit
	 */
	public void encashmentList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/user/encashmentList", params, handler);
	}

	/**
	 * 活动规则
	 */
	public void vb_intro() {
		Client.get("api/user/vb_intro", params, handler);
	}

	/**
	 * 用户信息
	 */
	public void getUserInfo() {
		Client.get("api/user/info", params, handler);
	}

	/**
	 * 系统消息列表
	 * 
	 * @param page
	 *            页码
	 * @param limit
	 *            页长
	 */
	public void getSystemInfoList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/common/getSystemInfoList", params, handler);
	}

	/**
	 * 重置密码
	 * 
	 * @param tel
	 *            手机号码
	 * @param code
	 *            验证码
	 * @param pwd
	 *            密码
	 */
	public void ResetPwd(String tel, String code, String pwd) {
		params.put("tel", tel);
		params.put("code", code);
		params.put("pwd", pwd);
		Client.post("api/user/resetPwd", params, handler);
	}

	/**
	 * 邀请二维码
	 */
	public void inviteUrl() {
		Client.get("api/user/inviteUrl", params, handler);
	}

	/**
	 * 邀请规则
	 */
	public void invitePoint() {
		Client.get("api/user/invitePoint", params, handler);
	}

	/**
	 * 签到规则
	 */
	public void signUpPoint() {
		Client.get("api/user/signUpPoint", params, handler);
	}

	/**
	 * 修改用户信息
	 * 
	 * @param nick
	 * @param gender
	 * @param province_id
	 * @param provice_name
	 * @param city_id
	 * @param city_name
	 * @param area_id
	 * @param area_name
	 * @param street
	 * @param signed
	 * @param name
	 */
	public void userInfo_change(String nick, String gender, int province_id, String provice_name, int city_id, String city_name, int area_id, String area_name, String street, String signed, String name) {
		params.put("nick", nick);
		params.put("name", name);
		params.put("gender", gender);
		params.put("province_id", province_id);
		params.put("provice_name", provice_name);
		params.put("city_id", city_id);
		params.put("city_name", city_name);
		params.put("area_id", area_id);
		params.put("area_name", area_name);
		params.put("street", street);// 街道/社区
		params.put("signed", signed);
		Client.get("api/user/updateInfo", params, handler);
	}

	/**
	 * 更换手机号码
	 * 
	 * @param payPwd
	 *            支付密码
	 * @param oPhone
	 *            原手机号码
	 * @param nPhone
	 *            新手机号码
	 * @param code
	 */
	public void changePhone(String payPwd, String oPhone, String nPhone, String code) {
		params.put("payPwd", payPwd);
		params.put("oPhone", oPhone);
		params.put("nPhone", nPhone);
		params.put("code", code);
		Client.post("api/user/changePhone", params, handler);
	}

	/**
	 * 更新支付密码
	 * 
	 * @param pwd
	 * @param rpwd
	 * @param code
	 */
	public void updatePwd(String pwd, String rpwd, String code) {
		params.put("pwd", pwd);
		params.put("rpwd", rpwd);
		params.put("code", code);
		Client.post("api/user/updatePayPwd", params, handler);
	}

	/**
	 * 积分明细
	 * 
	 * @param count
	 * @param page
	 */
	public void account_point(int count, int page) {
		params.put("page", page);
		params.put("count", count);
		Client.get("api/user/integral", params, handler);
	}

	/**
	 * 摇一摇活动介绍
	 */
	public void shakeIntro() {
		Client.get("api/shake/shakeIntro", params, handler);
	}

	/**
	 * 摇一摇客户端是否有权限摇
	 */
	public void shakeAction() {
		Client.get("api/shake/shakeAction", params, handler);
	}

	/**
	 * redis摇一摇
	 */
	public void doShakeByRedis() {
		Client.get("api/shake/doShakeByRedis", params, handler);
	}

	/**
	 * 获取单条摇一摇
	 */
	public void getShake(String ShakeId) {
		params.put("shakeId", ShakeId);
		Client.get("api/shake/getShake", params, handler);
	}

	/**
	 * 摇中的记录列表
	 * 
	 * @param count
	 * @param page
	 */
	public void getList(int count, int page) {
		params.put("page", page);
		params.put("count", count);
		Client.get("api/shake/getList", params, handler);
	}

	/**
	 * 摇一摇
	 */
	public void doShake() {
		Client.get("api/shake/doShake", params, handler);
	}

	/**
	 * 我的抽奖记录
	 * 
	 * @param count
	 * @param page
	 */
	public void shakeList(int count, int page) {
		params.put("page", page);
		params.put("count", count);
		Client.get("api/shake/shakeList", params, handler);
	}

	public void firstSingin() {
		Client.get("api/user/firstSingin", params, handler);
	}

	/**
	 * 微团购商家列表
	 * 
	 * @param page
	 * @param limit
	 * @param lat
	 * @param lng
	 * @param city_id
	 * @param area_id
	 * @param category_id
	 * @param type
	 * @param order_type
	 * @param book_takeout
	 */
	public void getShopList(int page, int limit, String lat, String lng, int city_id, int area_id, int category_id, int type, int order_type,int book_takeout) {
		params.put("page", page);
		params.put("limit", limit);
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("city_id", city_id);
		params.put("area_id", area_id);
		params.put("category_id", category_id);
		params.put("type", type);
		params.put("order_type", order_type);
		params.put("book_takeout",book_takeout);
		Client.get("api/shop/getShopList", params, handler);
	}

	public void shopList(int page, int limit, String lat, String lng, int city_id) {
		params.put("page", page);
		params.put("limit", limit);
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("type", city_id);
		Client.get("api/shop/shopList", params, handler);
	}

	/**
	 * 搜索微团购
	 * 
	 * @param page
	 * @param limit
	 * @param lat
	 * @param lng
	 * @param city_id
	 * @param type
	 * @param keyword
	 */
	public void getSearchShopList(int page, int limit, String lat, String lng, int city_id, int type, String keyword) {
		params.put("page", page);
		params.put("limit", limit);
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("city_id", city_id);
		params.put("type", type);
		params.put("keyword", keyword);
		Client.get("api/shop/getSearchShopList", params, handler);
	}

	/**
	 * 获取各个商家信息
	 * @param id
	 * @param type
	 */
	public void getShopInfo(String id, int type) {
		params.put("id", id);
		params.put("type", type);
		Client.get("api/shop/getShopInfo", params, handler);
	}

	/**
	 * 查询模块菜品分类
	 * 
	 * @param uuid
	 *            开通查询模块的商家ID
	 * @param type
	 *            类型
	 */
	public void getResCategory(String uuid, int type) {
		params.put("uuid", uuid);
		params.put("type", type);
		Client.get("api/res/getResCategory", params, handler);
	}

	/**
	 * 获取外卖分类
	 * 
	 * @param uuid
	 */
	public void getTakeoutCategory(String uuid) {
		params.put("uuid", uuid);
		Client.get("api/takeout/getTakeoutCategory", params, handler);
	}

	/**
	 * 查询模块菜品列表
	 * 
	 * @param uuid
	 *            商家ID
	 * @param cate_id
	 *            菜品分类ID
	 */
	public void getResFood(String uuid, String cate_id) {
		params.put("uuid", uuid);
		params.put("cate_id", cate_id);
		Client.get("api/res/getResFood", params, handler);
	}

	/**
	 * 外卖菜单
	 * 
	 * @param uuid
	 * @param cate_id
	 */
	public void getTakeoutFood(String uuid, String cate_id) {
		params.put("uuid", uuid);
		params.put("cate_id", cate_id);
		Client.get("api/takeout/getTakeoutFood", params, handler);
	}

	/**
	 * 获取查询模块商家相册
	 * 
	 * @param uuid
	 *            商家ID
	 */
	public void getRestaurantPictures(String uuid) {
		params.put("uuid", uuid);
		Client.get("api/res/getRestaurantPictures", params, handler);
	}

	/**
	 * 外卖点评列表
	 * 
	 * @param uuid
	 * @param page
	 * @param limit
	 */
	public void getComList2(String uuid, int page, int limit) {
		params.put("uuid", uuid);
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/common/getComList", params, handler);
	}

	public void getComTotal2(String uuid) {
		params.put("uuid", uuid);
		Client.get("api/common/getComTotal", params, handler);
	}

	/**
	 * 微团购点评列表(到店)
	 * 
	 * @param uuid
	 * @param page
	 * @param limit
	 */
	public void getComList(String uuid, int page, int limit) {
		params.put("uuid", uuid);
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/res/getComList", params, handler);
	}

	/**
	 * 点评统计
	 */
	public void getComTotal(String uuid) {
		params.put("uuid", uuid);
		Client.get("api/res/getComTotal", params, handler);
	}

	/**
	 * 获取预定时间列表
	 */
	public void getResTimeList(String uuid) {
		params.put("uuid", uuid);
		Client.get("api/res/getResTimeList", params, handler);
	}

	/**
	 * 外卖时间配送时间
	 * 
	 * @param uuid
	 */
	public void getTakeoutTimeList(String uuid) {
		params.put("uuid", uuid);
		Client.get("api/takeout/getTakeoutTimeList", params, handler);
	}

	/**
	 * 获取查询模块桌位类型
	 */
	public void getTableCate() {
		Client.get("api/res/getTableCate", params, handler);
	}

	/**
	 * 获取查询模块桌位信息
	 * 
	 * @param uuid
	 *            商家ID
	 * @param cate_id
	 *            桌位ID
	 * @param day
	 *            预定日期
	 * @param time
	 *            预定时间
	 */
	public void getResTable(String uuid, String cate_id, String day, String time) {
		params.put("uuid", uuid);
		params.put("cate_id", cate_id);
		params.put("day", day);
		params.put("time", time);
		Client.get("api/res/getResTable", params, handler);
	}

	/**
	 * 查询模块点餐
	 * 
	 * @param uuid
	 * @param day
	 * @param time
	 * @param people_num
	 * @param contact
	 * @param contact_tel
	 * @param remark
	 * @param s_name
	 * @param room_id
	 * @param food
	 * @param token
	 */
	public void resBook(String uuid, String day, String time, String people_num, String contact, String contact_tel, String remark, String s_name, String room_id, String food, String token) {
		params.put("uuid", uuid);
		params.put("day", day);
		params.put("time", time);
		params.put("people_num", people_num);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		params.put("remark", remark);
		params.put("s_name", s_name);
		params.put("room_id", room_id);
		params.put("food", food);
		params.put("token", token);
		Client.get("api/res/resBook", params, handler);
	}

	/**
	 * 获取预定提示列表
	 * 
	 * @param type
	 */
	public void getPromptList(int type) {
		params.put("type", type);
		Client.get("api/shop/getPromptList", params, handler);
	}

	/**
	 * 获取商家分类
	 */
	public void getCategoryList(int type) {
		params.put("type", type);
		Client.get("api/shop/getCategoryList", params, handler);
	}

	/**
	 * 获取结算页面信息
	 */
	public void getOrderPayInfo(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/res/getOrderPayInfo", params, handler);
	}

	/**
	 * 退款
	 * 
	 * @param order_sn
	 */
	public void refundOrder(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/res/refundOrder", params, handler);
	}

	/**
	 * 查询模块订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void resOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/res/resOrderList", params, handler);
	}

	/**
	 * 查询模块订单详情
	 * 
	 * @param order_sn
	 */
	public void resOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/res/resOrderInfo", params, handler);
	}

	/**
	 * 外卖预定
	 * 
	 * @param uuid
	 * @param type
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 * @param address
	 * @param remark
	 * @param invoice_title
	 * @param day
	 * @param time
	 * @param arrive_datetime
	 * @param food
	 */
	public void takeoutBook(String uuid, String type, String s_name, String contact, String contact_tel, String address, String remark, String invoice_title, String day, String time, String arrive_datetime, String food) {
		params.put("uuid", uuid);
		params.put("type", type);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		params.put("address", address);
		params.put("remark", remark);
		params.put("invoice_title", invoice_title);
		params.put("day", day);
		params.put("food", food);
		params.put("time", time);
		params.put("arrive_datetime", arrive_datetime);
		Client.get("api/takeout/takeoutBook", params, handler);
	}

	/**
	 * 外卖订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void takeoutOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/takeout/takeoutOrderList", params, handler);
	}

	/**
	 * 外卖订单
	 * 
	 * @param order_sn
	 */
	public void takeoutOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/takeout/takeoutOrderInfo", params, handler);
	}

	/**
	 * 外卖订单结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfotake(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/takeout/getOrderPayInfo", params, handler);
	}

	/**
	 * 外卖订单操作
	 * 
	 * @param status
	 * @param order_sn
	 */
	public void takeorderAction(int status, String order_sn) {
		params.put("status", status);
		params.put("order_sn", order_sn);
		Client.get("api/takeout/orderAction", params, handler);
	}

	/**
	 * 评论
	 * 
	 * @param order_sn
	 * @param s_uuid
	 * @param type
	 * @param comment
	 * @param content
	 * @param taste
	 * @param environment
	 * @param services
	 */
	public void comment(String order_sn, String s_uuid, int type, int comment, String content, int taste, int environment, int services) {
		params.put("order_sn", order_sn);
		params.put("s_uuid", s_uuid);
		params.put("type", type);
		params.put("comment", comment);
		params.put("content", content);
		params.put("taste", taste);
		params.put("environment", environment);
		params.put("services", services);
		Client.get("api/common/comment", params, handler);
	}

	/**
	 * 消遣分类
	 * 
	 * @param s_uuid
	 *            商家ID
	 */
	public void getEnjoyCategory(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/enjoy/getEnjoyCategory", params, handler);
	}

	/**
	 * 消遣产品
	 * 
	 * @param s_uuid
	 *            商家ID
	 * @param cate_id
	 *            产品类型ID
	 */
	public void getEnjoyProduct(String s_uuid, String cate_id) {
		params.put("s_uuid", s_uuid);
		params.put("cate_id", cate_id);
		Client.get("api/enjoy/getEnjoyProduct", params, handler);
	}

	/**
	 * 相册
	 * 
	 * @param s_uuid
	 *            相册
	 */
	public void getEnjoyPictures(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/enjoy/getEnjoyPictures", params, handler);
	}

	/**
	 * 获取可享乐订单详情
	 * 
	 * @param id
	 *            商家ID
	 */
	public void getEnjoyInfo(String id) {
		params.put("id", id);
		Client.get("api/enjoy/getEnjoyInfo", params, handler);
	}

	/**
	 * 预定
	 * 
	 * @param s_uuid
	 * @param product
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 */
	public void enjoyBook(String s_uuid, String product, String s_name, String contact, String contact_tel) {
		params.put("s_uuid", s_uuid);
		params.put("product", product);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		Client.get("api/enjoy/enjoyBook", params, handler);
	}

	/**
	 * 可享乐订单结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfoenjoy(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/enjoy/getOrderPayInfo", params, handler);
	}

	/**
	 * 可享乐订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void enjoyOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/enjoy/enjoyOrderList", params, handler);
	}

	/**
	 * 可享乐订单详情
	 * 
	 * @param order_sn
	 */
	public void enjoyOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/enjoy/enjoyOrderInfo", params, handler);
	}

	/**
	 * 退款
	 * 
	 * @param order_sn
	 */
	public void refundOrderenjoy(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/enjoy/refundOrder", params, handler);
	}

	/**
	 * 体检分类
	 * 
	 * @param s_uuid
	 *            商家ID
	 */
	public void getMassageCategory(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/massage/getMassageCategory", params, handler);
	}

	/**
	 * 体检产品
	 * 
	 * @param s_uuid
	 * @param cate_id
	 */
	public void getMassageProduct(String s_uuid, String cate_id) {
		params.put("s_uuid", s_uuid);
		params.put("cate_id", cate_id);
		Client.get("api/massage/getMassageProduct", params, handler);
	}

	/**
	 * 体检相册
	 * 
	 * @param s_uuid
	 */
	public void getMassagePictures(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/massage/getMassagePictures", params, handler);
	}

	/**
	 * 体检详情
	 * 
	 * @param id
	 */
	public void getMassageInfo(String id) {
		params.put("id", id);
		Client.get("api/massage/getMassageInfo", params, handler);
	}

	/**
	 * 体检预定
	 * 
	 * @param s_uuid
	 * @param product
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 */
	public void massageBook(String s_uuid, String product, String s_name, String contact, String contact_tel) {
		params.put("s_uuid", s_uuid);
		params.put("product", product);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		Client.get("api/massage/massageBook", params, handler);
	}

	/**
	 * 体检结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfofoot(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/massage/getOrderPayInfo", params, handler);
	}

	/**
	 * 体检列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void massageOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/massage/massageOrderList", params, handler);
	}

	/**
	 * 体检订单细情
	 * 
	 * @param order_sn
	 */
	public void massageOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/massage/massageOrderInfo", params, handler);
	}

	/**
	 * 体检退款
	 * 
	 * @param order_sn
	 */
	public void refundOrderfoot(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/massage/refundOrder", params, handler);
	}

	/**
	 * 个贴
	 * 
	 * @param id
	 */
	public void getBeautyInfo(String id) {
		params.put("id", id);
		Client.get("api/beauty/getBeautyInfo", params, handler);
	}

	/**
	 * 个贴相册
	 * 
	 * @param s_uuid
	 */
	public void getBeautyPictures(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/beauty/getBeautyPictures", params, handler);
	}

	/**
	 * 个贴预定
	 * 
	 * @param s_uuid
	 * @param product
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 */
	public void beautyBook(String s_uuid, String product, String s_name, String contact, String contact_tel) {
		params.put("s_uuid", s_uuid);
		params.put("product", product);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		Client.get("api/beauty/beautyBook", params, handler);
	}

	/**
	 * 个贴订单结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfobeauty(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/beauty/getOrderPayInfo", params, handler);
	}

	/**
	 * 个贴订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void beautyOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/beauty/beautyOrderList", params, handler);
	}

	/**
	 * 个贴订单详情
	 * 
	 * @param order_sn
	 */
	public void beautyOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/beauty/beautyOrderInfo", params, handler);
	}

	/**
	 * 个贴订单退款
	 * 
	 * @param order_sn
	 */
	public void refundOrderbeauty(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/beauty/refundOrder", params, handler);
	}

	/**
	 * KTV详情
	 * 
	 * @param id
	 */
	public void getKtvInfo(String id) {
		params.put("id", id);
		Client.get("api/ktv/getKtvInfo", params, handler);
	}

	/**
	 * KTV相册
	 * 
	 * @param s_uuid
	 */
	public void getKtvPictures(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/ktv/getKtvPictures", params, handler);
	}

	/**
	 * KTV预约
	 * 
	 * @param s_uuid
	 * @param product
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 */
	public void ktvBook(String s_uuid, String product, String s_name, String contact, String contact_tel) {
		params.put("s_uuid", s_uuid);
		params.put("product", product);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		Client.get("api/ktv/ktvBook", params, handler);
	}

	/**
	 * KTV订单结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfoktv(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/ktv/getOrderPayInfo", params, handler);
	}

	/**
	 * KTV订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void ktvOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/ktv/ktvOrderList", params, handler);

	}

	/**
	 * KTV订单详情
	 * 
	 * @param order_sn
	 */
	public void ktvOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/ktv/ktvOrderInfo", params, handler);
	}

	/**
	 * KTV 退款
	 * 
	 * @param order_sn
	 */
	public void refundOrderktv(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/ktv/refundOrder", params, handler);
	}

	/**
	 * 鲜花详情
	 * 
	 * @param id
	 */
	public void getFlowerInfo(String id) {
		params.put("id", id);
		Client.get("api/flower/getFlowerInfo", params, handler);
	}

	/**
	 * 鲜花相册
	 * 
	 * @param s_uuid
	 */
	public void getFlowerPictures(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/flower/getFlowerPictures", params, handler);
	}

	/**
	 * 鲜花预约
	 * 
	 * @param s_uuid
	 * @param product
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 */
	public void flowerBook(String s_uuid, String product, String s_name, String contact, String contact_tel) {
		params.put("s_uuid", s_uuid);
		params.put("product", product);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		Client.get("api/flower/flowerBook", params, handler);
	}

	/**
	 * 鲜花订单结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfoflower(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/flower/getOrderPayInfo", params, handler);
	}

	/**
	 * 鲜花订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void flowerOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/flower/flowerOrderList", params, handler);
	}

	/**
	 * 鲜花订单详情
	 * 
	 * @param order_sn
	 */
	public void flowerOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/flower/flowerOrderInfo", params, handler);
	}

	/**
	 * 鲜花订单退款
	 * 
	 * @param order_sn
	 */
	public void refundOrderflower(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/flower/refundOrder", params, handler);
	}

	/**
	 * 蛋糕详情
	 * 
	 * @param id
	 */
	public void getCakeInfo(String id) {
		params.put("id", id);
		Client.get("api/cake/getCakeInfo", params, handler);
	}

	/**
	 * 蛋糕相册
	 * 
	 * @param s_uuid
	 */
	public void getCakePictures(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/cake/getCakePictures", params, handler);
	}

	/**
	 * 蛋糕预定
	 * 
	 * @param s_uuid
	 * @param product
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 */
	public void cakeBook(String s_uuid, String product, String s_name, String contact, String contact_tel) {
		params.put("s_uuid", s_uuid);
		params.put("product", product);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		Client.get("api/cake/cakeBook", params, handler);
	}

	/**
	 * 蛋糕订单结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfocake(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/cake/getOrderPayInfo", params, handler);
	}

	/**
	 * 蛋糕订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void cakeOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/cake/cakeOrderList", params, handler);
	}

	/**
	 * 蛋糕订单详情
	 * 
	 * @param order_sn
	 */
	public void cakeOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/cake/cakeOrderInfo", params, handler);
	}

	/**
	 * 蛋糕订单退款
	 * 
	 * @param order_sn
	 */
	public void refundOrdercake(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/cake/refundOrder", params, handler);
	}

	/**
	 * 影院分类
	 * 
	 * @param s_uuid
	 */
	public void getFilmCategory(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/film/getFilmCategory", params, handler);
	}

	/**
	 * 影院产品
	 * 
	 * @param s_uuid
	 * @param cate_id
	 */
	public void getFilmProduct(String s_uuid, String cate_id) {
		params.put("s_uuid", s_uuid);
		params.put("cate_id", cate_id);
		Client.get("api/film/getFilmProduct", params, handler);
	}

	/**
	 * 影院相册
	 * 
	 * @param s_uuid
	 */
	public void getFilmPictures(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/film/getFilmPictures", params, handler);
	}

	/**
	 * 影院详情
	 * 
	 * @param id
	 */
	public void getFilmInfo(String id) {
		params.put("id", id);
		Client.get("api/film/getFilmInfo", params, handler);
	}

	/**
	 * 电影院预定
	 * 
	 * @param s_uuid
	 * @param product
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 */
	public void filmBook(String s_uuid, String product, String s_name, String contact, String contact_tel) {
		params.put("s_uuid", s_uuid);
		params.put("product", product);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		Client.get("api/film/filmBook", params, handler);
	}

	/**
	 * 电影院订单结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfofilm(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);

		Client.get("api/film/getOrderPayInfo", params, handler);
	}

	/**
	 * 电影院订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void filmOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/film/filmOrderList", params, handler);
	}

	/**
	 * 电影院订单详情
	 * 
	 * @param order_sn
	 */
	public void filmOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/film/filmOrderInfo", params, handler);
	}

	/**
	 * 电影院订单退款
	 * 
	 * @param order_sn
	 */
	public void refundOrderfilm(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/film/refundOrder", params, handler);
	}

	/**
	 * 景点详情
	 * 
	 * @param id
	 */
	public void getSceneryInfo(String id) {
		params.put("id", id);
		Client.get("api/scenery/getSceneryInfo", params, handler);
	}

	/**
	 * 景区相册
	 * 
	 * @param s_uuid
	 */
	public void getSceneryPictures(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/scenery/getSceneryPictures", params, handler);
	}

	/**
	 * 景区预定
	 * 
	 * @param s_uuid
	 * @param product
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 */
	public void sceneryBook(String s_uuid, String product, String s_name, String contact, String contact_tel) {
		params.put("s_uuid", s_uuid);
		params.put("product", product);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		Client.get("api/scenery/sceneryBook", params, handler);
	}

	/**
	 * 景区订单结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfoscenery(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/scenery/getOrderPayInfo", params, handler);
	}

	/**
	 * 景区订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void sceneryOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/scenery/sceneryOrderList", params, handler);
	}

	/**
	 * 景区订单详情
	 * 
	 * @param order_sn
	 */
	public void sceneryOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/scenery/sceneryOrderInfo", params, handler);
	}

	/**
	 * 景区订单退款
	 * 
	 * @param order_sn
	 */
	public void refundOrderscenery(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/scenery/refundOrder", params, handler);
	}

	/**
	 * 广告
	 * 
	 * @param city_id
	 */
	public void getAdList(String city_id) {
		params.put("city_id", city_id);
		Client.get("api/ad/getAdList", params, handler);
	}

	/**
	 * 查询航班
	 * 
	 * @param s
	 * @param e
	 * @param sd
	 */
	public void searchFlist(String s, String e, String sd) {
		params.put("s", s);
		params.put("e", e);
		params.put("sd", sd);
		Client.get("sl/flights/searchFlist", params, handler);
	}

	/**
	 * 获取航班列表
	 * 
	 * @param s
	 * @param e
	 * @param sd
	 */
	public void flistv2(String s, String e, String sd) {
		params.put("s", s);
		params.put("e", e);
		params.put("sd", sd);
		Client.get("sl/flights/flistv2", params, handler);
	}

	/**
	 * 航班查询核实
	 * 
	 * @param info
	 */
	public void visor(String info) {
		params.put("info", info);
		Client.get("sl/flights/visor", params, handler);
	}

	/**
	 * 核实票价
	 * 
	 * @param flightno
	 * @param s
	 * @param e
	 * @param sd
	 * @param cabin
	 * @param fare
	 * @param ischd
	 * @param isspe
	 * @param istehui
	 * @param userrate
	 * @param stime
	 * @param iskx
	 * @param kxsiteid
	 * @param kxspvalue
	 */
	public void cabinverify(String flightno, String s, String e, String sd, String cabin, String fare, String ischd, String isspe, String istehui, String userrate, String stime, String iskx, String kxsiteid,
			String kxspvalue) {
		params.put("flightno", flightno);
		params.put("s", s);
		params.put("e", e);
		params.put("sd", sd);
		params.put("cabin", cabin);
		params.put("fare", fare);
		params.put("ischd", ischd);
		params.put("isspe", isspe);
		params.put("istehui", istehui);
		params.put("userrate", userrate);
		params.put("stime", stime);
		params.put("iskx", iskx);
		params.put("kxsiteid", kxsiteid);
		params.put("kxspvalue", kxspvalue);
		Client.get("sl/flights/checkPrice", params, handler);
	}

	/**
	 * 获取政策
	 * 
	 * @param fare
	 * @param scode
	 * @param ecode
	 * @param godate
	 * @param flightno
	 * @param stime
	 * @param etime
	 * @param st
	 * @param et
	 * @param tax
	 * @param oil
	 * @param cabin
	 * @param psgtype
	 */
	public void policyList(String fare, String scode, String ecode, String godate, String flightno, String stime, String etime, String st, String et, String tax, String oil, String cabin, String psgtype) {
		params.put("fare", fare);
		params.put("scode", scode);
		params.put("ecode", ecode);
		params.put("godate", godate);
		params.put("flightno", flightno);
		params.put("stime", stime);
		params.put("etime", etime);
		params.put("st", st);
		params.put("et", et);
		params.put("tax", tax);
		params.put("oil", oil);
		params.put("cabin", cabin);
		params.put("psgtype", psgtype);
		Client.get("sl/flights/policyList", params, handler);
	}

	/**
	 * 航班公司
	 */
	public void flightIsu() {
		Client.get("sl/flights/flightIsu", params, handler);
	}

	/**
	 * 火车城市
	 */
	public void traincityList() {
		Client.get("sl/train/cityList", params, handler);
	}

	public void checkHotelTime() {
		Client.get("api/common/checkHotelTime", params, handler);
	}

	/**
	 * 火车票列表
	 * 
	 * @param s
	 * @param e
	 * @param t
	 */
	public void trainList(String s, String e, String t) {
		params.put("s", s);
		params.put("e", e);
		params.put("t", t);
		Client.get("sl/train/trainList", params, handler);
	}

	/**
	 * 常旅客列表
	 */
	public void viatorList() {
		Client.get("api/user/viatorList", params, handler);
	}

	/**
	 * 常旅记录
	 * 
	 * @param type
	 */
	public void viatorRecord(int type) {
		params.put("type", type);
		Client.get("api/user/viatorRecord", params, handler);
	}

	/**
	 * 添加常旅客
	 * 
	 * @param name
	 * @param category
	 * @param no
	 * @param tel
	 */
	public void addViator(String name, String category, String no, String tel) {
		params.put("name", name);
		params.put("category", category);
		params.put("no", no);
		params.put("tel", tel);
		Client.get("api/user/addViator", params, handler);
	}

	/**
	 * 编辑常旅客
	 * 
	 * @param id
	 * @param name
	 * @param category
	 * @param no
	 * @param tel
	 */
	public void editViator(String id, String name, String category, String no, String tel) {
		params.put("id", id);
		params.put("name", name);
		params.put("category", category);
		params.put("no", no);
		params.put("tel", tel);
		Client.get("api/user/editViator", params, handler);
	}

	/**
	 * 删除常旅客
	 * 
	 * @param id
	 */
	public void delViator(int id) {
		params.put("id", id);
		Client.get("api/user/delViator", params, handler);
	}

	/**
	 * 常旅信息
	 * 
	 * @param id
	 */
	public void viatorInfo(String id) {
		params.put("id", id);
		Client.get("api/user/viatorInfo", params, handler);
	}

	/**
	 * 生成订单
	 * 
	 * @param info
	 * @param price
	 * @param contact
	 * @param mobile
	 * @param viator
	 * @param extra
	 * @param num
	 * @param brokerage
	 * @param profit
	 * @param insurance
	 */
	public void createOrder(String info, String price, String contact, String mobile, String viator, String extra, String num, String brokerage, String profit, String insurance) {
		params.put("info", info);
		params.put("price", price);
		params.put("contact", contact);
		params.put("mobile", mobile);
		params.put("viator", viator);
		params.put("extra", extra);
		params.put("num", num);
		params.put("brokerage", brokerage);
		params.put("profit", profit);
		params.put("insurance", insurance);
		Client.get("sl/flights/createOrder", params, handler);
	}

	/**
	 * 佣金
	 */
	public void getSettingInfo() {
		Client.get("sl/flights/getSettingInfo", params, handler);
	}

	/**
	 * 支付
	 * 
	 * @param pay_type
	 * @param order_sn
	 */
	public void orderPay(int pay_type, String order_sn) {
		params.put("pay_type", pay_type);
		params.put("order_sn", order_sn);
		Client.get("sl/pay/orderPay", params, handler);
	}

	/**
	 * 航班订单详情
	 * 
	 * @param order_sn
	 */
	public void flightsorderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("sl/flights/orderInfo", params, handler);
	}

	/**
	 * 取消航班订单
	 */
	public void flightscancelOrder(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("sl/flights/cancelOrder", params, handler);
	}

	public void flightsorderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("sl/flights/orderList", params, handler);
	}

	/**
	 * 火车票列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void trainorderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("sl/train/orderList", params, handler);
	}

	/**
	 * 取消火车票
	 * 
	 * @param order_sn
	 */
	public void traincancelOrder(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("sl/train/cancelOrder", params, handler);
	}

	/**
	 * 生成火车票
	 * 
	 * @param info
	 * @param price
	 * @param contact
	 * @param mobile
	 * @param viator
	 */
	public void createOrdertrain(String info, String price, String contact, String mobile, String viator) {
		params.put("info", info);
		params.put("price", price);
		params.put("contact", contact);
		params.put("mobile", mobile);
		params.put("viator", viator);
		Client.get("sl/train/createOrder", params, handler);
	}

	/**
	 * 火车票详情
	 * 
	 * @param order_sn
	 */
	public void trainInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("sl/train/orderInfo", params, handler);
	}

	/**
	 * 酒店列表
	 * 
	 * @param pgIndex
	 * @param pgSize
	 * @param hn
	 * @param key
	 * @param esdid
	 * @param minPrice
	 * @param maxPrice
	 * @param lsid
	 * @param areid
	 * @param star
	 * @param fw
	 * @param yufu
	 * @param city
	 */
	public void getHotelList(int pgIndex, int pgSize, String hn, String key, String esdid, String minPrice, String maxPrice, String lsid, String areid, String star, String fw, String yufu, String city) {
		params.put("pgindex", pgIndex);
		params.put("pgsize", pgSize);
		params.put("hn", hn);
		params.put("key", key);
		params.put("esdid", esdid);
		params.put("minprice", minPrice);
		params.put("maxprice", maxPrice);
		params.put("lsid", lsid);
		params.put("areid", areid);
		params.put("star", star);
		params.put("fw", fw);
		params.put("yufu", yufu);
		params.put("city", city);

		Client.get("sl/hotels/hList", params, handler);
	}

	/**
	 * 酒店城市列表
	 * 
	 * @param key
	 */
	public void hotelcityList(String key) {
		params.put("key", key);
		Client.get("sl/hotels/cityList", params, handler);
	}

	/**
	 * 酒店详情
	 * 
	 * @param hid
	 */
	public void hotelInfo(String hid) {
		params.put("hid", hid);
		Client.get("sl/hotels/hotelInfo", params, handler);
	}

	/**
	 * 酒店相册
	 * 
	 * @param hid
	 */
	public void pictures(String hid) {
		params.put("hid", hid);
		Client.get("sl/hotels/pictures", params, handler);
	}

	/**
	 * 房间列表
	 * 
	 * @param hid
	 * @param tm1
	 * @param tm2
	 */
	public void rooms(String hid, String tm1, String tm2) {
		params.put("hid", hid);
		params.put("tm1", tm1);
		params.put("tm2", tm2);
		Client.get("sl/hotels/rooms", params, handler);
	}

	/**
	 * 预定
	 * 
	 * @param hid
	 * @param tm1
	 * @param tm2
	 * @param rid
	 * @param pid
	 * @param suppid
	 * @param rooms
	 */
	public void roomsrid(String hid, String tm1, String tm2, String rid, String pid, String suppid, int rooms) {
		params.put("hid", hid);
		params.put("tm1", tm1);
		params.put("tm2", tm2);
		params.put("rid", rid);
		params.put("pid", pid);
		params.put("suppid", suppid);
		params.put("rooms", rooms);
		Client.get("sl/hotels/roomsrid", params, handler);
	}

	/**
	 * 生成订单
	 * 
	 * @param info
	 * @param price
	 * @param contact
	 * @param mobile
	 * @param extra
	 * @param hotel_status
	 * @param hotel_address
	 * @param hotel_city
	 */
	public void createOrderhotels(String info, String price, String contact, String mobile, String extra, String hotel_status, String hotel_address, String hotel_city) {
		params.put("info", info);
		params.put("price", price);
		params.put("contact", contact);
		params.put("mobile", mobile);
		params.put("extra", extra);
		params.put("hotel_status", hotel_status);
		params.put("hotel_city", hotel_city);
		params.put("hotel_address", hotel_address);
		Client.get("sl/hotels/createOrder", params, handler);
	}

	/**
	 * 添加地址
	 * 
	 * @param name
	 * @param tel
	 * @param province_id
	 * @param city_id
	 * @param area_id
	 * @param address
	 * @param is_default
	 */
	public void addAddress(String name, String tel, int province_id, int city_id, int area_id, String address, int is_default) {
		params.put("name", name);
		params.put("tel", tel);
		params.put("province_id", province_id);
		params.put("city_id", city_id);
		params.put("area_id", area_id);
		params.put("address", address);
		params.put("is_default", is_default);
		Client.get("api/user/addAddress", params, handler);
	}

	/**
	 * 编辑地址
	 * 
	 * @param id
	 * @param name
	 * @param tel
	 * @param province_id
	 * @param city_id
	 * @param area_id
	 * @param address
	 * @param is_default
	 */
	public void editAddress(int id, String name, String tel, int province_id, int city_id, int area_id, String address, int is_default) {
		params.put("id", id);
		params.put("name", name);
		params.put("tel", tel);
		params.put("province_id", province_id);
		params.put("city_id", city_id);
		params.put("area_id", area_id);
		params.put("address", address);
		params.put("is_default", is_default);
		Client.get("api/user/editAddress", params, handler);
	}

	/**
	 * 获取地址列表
	 */
	public void getAddressList() {
		Client.get("api/user/getAddressList", params, handler);
	}

	/**
	 * 默认地址
	 */
	public void defaultAddress() {
		Client.get("api/user/defaultAddress", params, handler);
	}

	/**
	 * 删除地址
	 * 
	 * @param id
	 */
	public void delAddress(int id) {
		params.put("id", id);
		Client.get("api/user/delAddress", params, handler);
	}

	/**
	 * 订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void hotelsorderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("sl/hotels/orderList", params, handler);
	}

	/**
	 * 订单详情
	 * 
	 * @param order_sn
	 */
	public void hotelsorderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("sl/hotels/orderInfo", params, handler);
	}

	/**
	 * 取消订单
	 * 
	 * @param order_sn
	 */
	public void hotelcancelOrder(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("sl/hotels/cancelOrder", params, handler);
	}

	/**
	 * 微团购广告
	 * 
	 * @param city_id
	 * @param area_id
	 */
	public void getAdList(String city_id, String area_id) {
		params.put("city_id", city_id);
		params.put("area_id", area_id);
		Client.get("tc/common/getAdList", params, handler);
	}

	/**
	 * 三级区
	 * 
	 * @param city_id
	 */
	public void getAreaList(String city_id) {
		params.put("city_id", city_id);
		Client.get("tc/common/getAreaList", params, handler);
	}

	/**
	 * 商品分类
	 * 
	 * @param fid
	 */
	public void goodCategory(int fid) {
		params.put("fid", fid);
		Client.get("tc/good/goodCategory", params, handler);
	}

	/**
	 * 商品列表
	 * 
	 * @param page
	 * @param limit
	 * @param area_id
	 * @param city_id
	 * @param category_id
	 * @param order_type
	 * @param keyword
	 */
	public void goodList(int page, int limit, String area_id, String city_id, int category_id, int order_type, String keyword) {
		params.put("page", page);
		params.put("limit", limit);
		params.put("keyword", keyword);
		params.put("area_id", area_id);
		params.put("city_id", city_id);
		params.put("category_id", category_id);
		params.put("order_type", order_type);

		Client.get("tc/good/goodList", params, handler);
	}

	/**
	 * 商品详情
	 * 
	 * @param id
	 */
	public void goodInfo(String id) {
		params.put("id", id);
		Client.get("tc/good/goodInfo", params, handler);
	}

	/**
	 * 加入购物车
	 * 
	 * @param good_uuid
	 * @param num
	 * @param spec_ids
	 */
	public void insertCart(String good_uuid, int num, String spec_ids) {
		params.put("good_uuid", good_uuid);
		params.put("num", num);
		params.put("spec_ids", spec_ids);
		Client.get("tc/good/insertCart", params, handler);
	}

	/**
	 * 更新数量
	 * 
	 * @param good_uuid
	 * @param spec_ids
	 * @param type
	 */
	public void updateCartNum(String good_uuid, String spec_ids, int type) {
		params.put("good_uuid", good_uuid);
		params.put("spec_ids", spec_ids);
		params.put("type", type);
		Client.get("tc/good/updateCartNum", params, handler);
	}

	/**
	 * 微团购购物车数量
	 */
	public void cartNum() {
		Client.get("tc/good/cartNum", params, handler);
	}

	/**
	 * 微团购购物车
	 */
	public void cart() {
		Client.get("tc/good/cart", params, handler);
	}

	/**
	 * 检查订单
	 * 
	 * @param data
	 * @param address_id
	 */
	public void checkOrder(String data, int address_id) {
		params.put("data", data);
		params.put("address_id", address_id);
		Client.get("tc/good/checkOrder", params, handler);
	}

	/**
	 * 提交订单
	 * 
	 * @param data
	 */
	public void submitOrder(String data) {
		params.put("data", data);
		Client.get("tc/good/submitOrder", params, handler);
	}

	/**
	 * 验证支付密码
	 * 
	 * @param payPwd
	 */
	public void validatePayPwd(String payPwd) {
		params.put("payPwd", payPwd);
		Client.post("tc/common/validatePayPwd", params, handler);
	}

	/**
	 * 支付
	 * 
	 * @param data
	 */
	public void payOrder(String data) {
		params.put("data", data);
		Client.get("tc/good/payOrder", params, handler);
	}

	/**
	 * 订单列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void orderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("tc/order/orderList", params, handler);
	}

	/**
	 * 订单详情
	 * 
	 * @param order_sn
	 */
	public void orderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("tc/order/orderInfo", params, handler);
	}

	/**
	 * 订单操作
	 * 
	 * @param type
	 * @param orderSn
	 */
	public void orderAction(int type, String orderSn) {
		params.put("type", type);
		params.put("order_sn", orderSn);
		Client.get("tc/order/orderAction", params, handler);
	}

	/**
	 * 评论提交
	 * 
	 * @param orderSn
	 * @param good_uuid
	 * @param star
	 * @param content
	 */
	public void commentgood(String orderSn, String good_uuid, int star, String content) {
		params.put("order_sn", orderSn);
		params.put("good_uuid", good_uuid);
		params.put("star", star);
		params.put("content", content);
		Client.get("tc/good/comment", params, handler);
	}

	/**
	 * 评论列表
	 * 
	 * @param good_uuid
	 * @param page
	 *            ,limit
	 */
	public void commentList(String good_uuid, int page, int limit) {
		params.put("good_uuid", good_uuid);
		params.put("page", page);
		params.put("limit", limit);
		Client.get("tc/good/commentList", params, handler);
	}

	/**
	 * 积分商城分类
	 */
	public void goodCategory() {
		Client.get("integral/good/goodCategory", params, handler);
	}

	/**
	 * 积分商城分类商品
	 * 
	 * @param category_id
	 */
	public void goodByCategoryId(String category_id, int page, int limit) {
		params.put("category_id", category_id);
		params.put("page", page);
		params.put("limit", limit);
		Client.get("integral/good/goodByCategoryId", params, handler);
	}

	/**
	 * 最新热门
	 * 
	 * @param page
	 * @param limit
	 */
	public void latestGood(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("integral/good/latestGood", params, handler);
	}

	/**
	 * 热门搜索词
	 */
	public void hotKeyword() {
		Client.get("integral/good/hotKeyword", params, handler);

	}

	/**
	 * 商品搜索
	 * 
	 * @param keyword
	 * @param page
	 * @param limit
	 */
	public void goodSearch(String keyword, int page, int limit) {
		params.put("keyword", keyword);
		params.put("page", page);
		params.put("limit", limit);
		Client.get("integral/good/goodSearch", params, handler);
	}

	/**
	 * 商品详情
	 * 
	 * @param id
	 */
	public void goodDetail(String id) {
		params.put("good_id", id);
		Client.get("integral/good/goodDetail", params, handler);
	}

	/**
	 * 商品结算页面
	 * 
	 * @param good_id
	 */
	public void goodBuyView(String good_id) {
		params.put("good_id", good_id);
		Client.get("integral/good/goodBuyView", params, handler);
	}

	/**
	 * 购买商品
	 * 
	 * @param good_id
	 * @param address_id
	 * @param num
	 * @param remark
	 * @param spec_detail
	 * @param spec
	 */
	public void goodBuy(String good_id, String address_id, int num, String remark, String spec_detail, String spec) {
		params.put("good_id", good_id);
		params.put("address_id", address_id);
		params.put("num", num);
		params.put("remark", remark);
		params.put("spec_detail", spec_detail);
		params.put("spec", spec);
		Client.get("integral/good/goodBuy", params, handler);
	}

	/**
	 * 支付
	 * 
	 * @param order_sn
	 * @param payType
	 */
	public void getOrderPayInfoPoint(String order_sn, int payType) {
		params.put("order_sn", order_sn);
		params.put("payType", payType);
		Client.get("integral/order/getOrderPayInfo", params, handler);
	}

	/**
	 * 订单列表
	 * 
	 * @param buyType
	 * @param page
	 * @param limit
	 */
	public void orderList(int buyType, int page, int limit) {
		params.put("buyType", buyType);
		params.put("page", page);
		params.put("limit", limit);
		Client.get("integral/order/orderList", params, handler);
	}

	/**
	 * 积分二期订单列表
	 * 
	 * @param buyType
	 * @param page
	 * @param limit
	 */
	public void orderList2(int buyType, int page, int limit) {
		params.put("buyType", buyType);
		params.put("page", page);
		params.put("limit", limit);
		Client.get("integral/order/orderList2", params, handler);
	}

	/**
	 * 积分二期订单详情
	 * 
	 * @param order_sn
	 */
	public void orderDetail2(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("integral/order/orderDetail2", params, handler);
	}

	/**
	 * 积分二期订单操作
	 * 
	 * @param order_sn
	 * @param status
	 */
	public void orderAction2(String order_sn, int status) {
		params.put("order_sn", order_sn);
		params.put("status", status);
		Client.get("integral/order/orderAction2", params, handler);
	}

	/**
	 * 订单详情
	 * 
	 * @param order_sn
	 */
	public void orderDetail(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("integral/order/orderDetail", params, handler);
	}

	/**
	 * 订单操作
	 * 
	 * @param order_sn
	 * @param state
	 */
	public void orderAction(String order_sn, int state) {
		params.put("order_sn", order_sn);
		params.put("status", state);
		Client.get("integral/order/orderAction", params, handler);
	}

	/**
	 * 酒店星级
	 */
	public void getStarList() {
		Client.get("api/hotel/getStarList", params, handler);
	}

	/**
	 * 酒店价格
	 */
	public void getPriceList() {
		Client.get("api/hotel/getPriceList", params, handler);
	}

	/**
	 * 酒店搜索
	 * 
	 * @param lat
	 * @param lng
	 * @param page
	 * @param limit
	 * @param city_id
	 * @param star_id
	 * @param price_id
	 * @param order_type
	 * @param area_id
	 * @param keyword
	 */
	public void getSearchList(String lat, String lng, int page, int limit, String city_id, int star_id, int price_id, int order_type, int area_id, String keyword) {
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("page", page);
		params.put("limit", limit);
		params.put("city_id", city_id);
		params.put("star_id", star_id);
		params.put("price_id", price_id);
		params.put("order_type", order_type);
		params.put("area_id", area_id);
		params.put("keyword", keyword);
		Client.get("api/hotel/getSearchList", params, handler);
	}

	/**
	 * 酒店详情
	 * 
	 * @param id
	 */
	public void getHotelInfo(String id) {
		params.put("id", id);
		Client.get("api/hotel/getHotelInfo", params, handler);
	}

	/**
	 * 预定
	 * 
	 * @param s_uuid
	 * @param s_name
	 * @param contact
	 * @param contact_tel
	 * @param arrive_date
	 * @param leave_date
	 * @param product_uuid
	 * @param num
	 * @param night_num
	 */
	public void hotelBook(String s_uuid, String s_name, String contact, String contact_tel, String arrive_date, String leave_date, String product_uuid, String num, String night_num) {
		params.put("s_uuid", s_uuid);
		params.put("s_name", s_name);
		params.put("contact", contact);
		params.put("contact_tel", contact_tel);
		params.put("arrive_date", arrive_date);
		params.put("leave_date", leave_date);
		params.put("product_uuid", product_uuid);
		params.put("num", num);
		params.put("night_num", night_num);
		Client.get("api/hotel/hotelBook", params, handler);
	}

	/**
	 * 酒店订单
	 * 
	 * @param page
	 * @param limit
	 */
	public void hotelOrderList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/hotel/hotelOrderList", params, handler);
	}

	/**
	 * 结算
	 * 
	 * @param payType
	 * @param order_sn
	 */
	public void getOrderPayInfoTehui(int payType, String order_sn) {
		params.put("payType", payType);
		params.put("order_sn", order_sn);
		Client.get("api/hotel/getOrderPayInfo", params, handler);
	}

	/**
	 * 酒店订单操作
	 * 
	 * @param status
	 * @param order_sn
	 */
	public void hotelorderAction(int status, String order_sn) {
		params.put("status", status);
		params.put("order_sn", order_sn);
		Client.get("api/hotel/orderAction", params, handler);
	}

	public void hotelOrderInfo(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/hotel/hotelOrderInfo", params, handler);
	}

	/**
	 * 退款
	 * 
	 * @param order_sn
	 */
	public void refundOrderTehui(String order_sn) {
		params.put("order_sn", order_sn);
		Client.get("api/hotel/refundOrder", params, handler);
	}

	/**
	 * 评论
	 * 
	 * @param order_sn
	 * @param s_uuid
	 * @param type
	 * @param comment
	 * @param sanitation
	 * @param facility
	 * @param content
	 * @param environment
	 * @param services
	 */
	public void commentTehi(String order_sn, String s_uuid, int type, int comment, int sanitation, int facility, String content, int environment, int services) {
		params.put("order_sn", order_sn);
		params.put("s_uuid", s_uuid);
		params.put("type", type);
		params.put("comment", comment);
		params.put("sanitation", sanitation);
		params.put("content", content);
		params.put("facility", facility);
		params.put("environment", environment);
		params.put("services", services);
		Client.get("api/common/comment", params, handler);
	}

	/***
	 * 获取评论
	 * 
	 * @param uuid
	 * @param page
	 * @param limit
	 */
	public void getComment(String uuid, int page, int limit) {
		params.put("uuid", uuid);
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/hotel/getComment", params, handler);
	}

	/**
	 * 相册
	 * 
	 * @param s_uuid
	 */
	public void getShopAlbum(String s_uuid) {
		params.put("s_uuid", s_uuid);
		Client.get("api/shop/getShopAlbum", params, handler);
	}

	/**
	 * 公告
	 * 
	 * @param page
	 * @param limit
	 */
	public void getNoticeList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/common/getNoticeList", params, handler);
	}

	/**
	 * 帮助列列表
	 * 
	 * @param page
	 * @param limit
	 */
	public void getHelpList(int page, int limit) {
		params.put("page", page);
		params.put("limit", limit);
		Client.get("api/common/getHelpList", params, handler);
	}
	/**
	 * 帮助详情
	 * @param id
	 */
	public void getHelpInfo(String id){
		params.put("id", id);
		Client.get("api/common/getHelpInfo", params, handler);
	}

	/**
	 * 消息中心
	 */
	public void isNewMessage(){
		Client.get("api/common/isNewMessage", params, handler);
	}
	/**
	 * 阅读消息
	 */
	public void lookMessage(){
		Client.get("api/common/lookMessage", params, handler);
	}

	/**
	 * 二期首页
	 */
	public void showIndex(){
		Client.get("integral/good/showIndex", params, handler);
	}
	/**
	 * 加入购物车
	 * @param good_uuid
	 * @param num
	 * @param spec_ids
	 * @param spec_detail
	 */
	public void addCart(String good_uuid, String num, String spec_ids, String spec_detail){
		params.put("good_uuid", good_uuid);
		params.put("num", num);
		params.put("spec_ids", spec_ids);
		params.put("spec_detail", spec_detail);
		Client.get("integral/good/insertCart", params, handler);
	}
	/***
	 * 购物车列表
	 *
	 */
	public void cartPoint (){
		Client.get("integral/good/cart", params, handler);
	}
	/**
	 * 更新数量
	 * @param good_uuid
	 * @param type
	 * @param spec_ids
	 */
	public void updateCartNum(String good_uuid, int type, String spec_ids){
		params.put("good_uuid", good_uuid);
		params.put("type", type);
		params.put("spec_ids", spec_ids);
		Client.get("integral/good/updateCartNum", params, handler);
	}
	/**
	 * 提交订单
	 * @param data
	 * @param payType
	 */
	public void submitOrder(String data, int payType){
		params.put("data", data);
		params.put("payType", payType);
		Client.get("integral/good/submitOrder", params, handler);
	}
	/**
	 * 点评
	 * @param order_sn
	 * @param score
	 * @param good_uuid
	 * @param tag
	 * @param content
	 * @param pics
	 * @param is_spec
	 * @param spec_ids
	 * @param spec_detail
	 */
	public void commentPoint(String order_sn, int score, String good_uuid, String tag, String content, String pics, String is_spec, String spec_ids, String spec_detail){
		params.put("order_sn", order_sn);
		params.put("score", score);
		params.put("good_uuid", good_uuid);
		params.put("tag", tag);
		params.put("content", content);
		params.put("pics", pics);
		params.put("is_spec", is_spec);
		params.put("spec_ids", spec_ids);
		params.put("spec_detail", spec_detail);
		Client.get("integral/order/comment", params, handler);
	}
	/**
	 *
	 * @param good_uuid
	 * @param page
	 * @param limit
	 * @param type
	 */
	public void commentList (String good_uuid, int page, int limit, int type){
		params.put("good_uuid", good_uuid);
		params.put("page", page);
		params.put("limit", limit);
		params.put("type", type);
		Client.get("integral/order/commentList", params, handler);
	}
	/**
	 * 结算前检查
	 * @param data
	 */
	public void checkOrder(String data){
		params.put("data", data);
		Client.get("integral/good/checkOrder", params, handler);
	}
	/**
	 * 支付
	 * @param order_sn
	 * @param pay_type
	 */
	public void getBigOrderPayInfo(String order_sn, int pay_type){
		params.put("order_sn", order_sn);
		params.put("payType", pay_type);
		Client.get("integral/order/getBigOrderPayInfo", params, handler);
	}
}
