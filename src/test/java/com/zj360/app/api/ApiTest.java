/*
 * Calls the app's Api directly, with Reply recording either the data or the failure message and
 * waiting on the main looper for one of them. The sign-up test runs in order: request a code, fail
 * with a wrong code, sign up, fail with a wrong password, then log in. It reads the sent code out
 * of the server's store. The shop list test compares two pages of two shops each.
 */
package com.zj360.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

	/**
	 * Each Reply serves one call. await returns as soon as either field is set, and idleUntil
	 * throws after 30 s if neither is.
	 */
	static class Reply extends CallBack {
		String data;
		String message;

		@Override
		public void onSuccess(String response) {
			data = response;
		}

		@Override
		public void onFailure(String msg) {
			message = msg;
		}

		Reply await() throws Exception {
			TestServer.idleUntil(() -> data != null || message != null);
			return this;
		}
	}

	private StubServer server;
	private MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = (MainApplication) RuntimeEnvironment.getApplication();
	}

	@Test
	public void signUpThenSignIn() throws Exception {
		String tel = "13912345678";
		Reply code = new Reply();
		new Api(code, app).getCode(tel, 2);
		// A null message means the request was not refused.
		assertNull(code.await().message);

		Reply wrongCode = new Reply();
		new Api(wrongCode, app).signUp(tel, "secret1", "000000x", "", "小王");
		assertEquals("验证码错误", wrongCode.await().message);

		Reply signUp = new Reply();
		// The store keeps the code under "2:" plus the phone, matching the 2 passed to getCode
		// above.
		new Api(signUp, app).signUp(tel, "secret1", server.store.codes.get("2:" + tel), "", "小王");
		assertNull(signUp.await().message);

		Reply wrong = new Reply();
		new Api(wrong, app).login(tel, "secret2");
		assertEquals("密码错误", wrong.await().message);

		Reply right = new Reply();
		new Api(right, app).login(tel, "secret1");
		// The reply data of a successful login is a JSON user whose nick is the one given at
		// sign-up.
		JsonObject user = JsonParser.parseString(right.await().data).getAsJsonObject();
		assertFalse(user.get("id").getAsString().isEmpty());
		assertEquals("小王", user.get("nick").getAsString());
	}

	@Test
	public void shopListPageByPage() throws Exception {
		Reply first = new Reply();
		// Only the first argument differs between the two calls. Page 2 must therefore start at a
		// different shop, while "sum" stays the same on both pages.
		new Api(first, app).getShopList(1, 2, "", "", 0, 0, 0, 1, 1, 0);
		JsonObject page1 = JsonParser.parseString(first.await().data).getAsJsonObject();
		Reply second = new Reply();
		new Api(second, app).getShopList(2, 2, "", "", 0, 0, 0, 1, 1, 0);
		JsonObject page2 = JsonParser.parseString(second.await().data).getAsJsonObject();

		JsonArray items1 = page1.getAsJsonArray("items");
		JsonArray items2 = page2.getAsJsonArray("items");
		assertEquals(2, items1.size());
		assertNotEquals(items1.get(0).getAsJsonObject().get("id"), items2.get(0).getAsJsonObject().get("id"));
		assertEquals(page1.get("sum"), page2.get("sum"));
	}
}
