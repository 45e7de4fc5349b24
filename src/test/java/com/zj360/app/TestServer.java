package com.zj360.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mslibs.api.BaseApi;

import java.util.concurrent.Callable;

import zj360.server.StubServer;

/** Starts the server replacement for the tests and points the app at it; waits for replies. */
public class TestServer {

	private static StubServer server;

	public static synchronized StubServer start() throws Exception {
		if (server == null) {
			server = StubServer.start(0);
		}
		BaseApi.setHost("http://127.0.0.1:" + server.port() + "/");
		return server;
	}

	/** Runs the main looper until the condition holds (the replies arrive there), at most 10 s. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no reply from the server in time");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
