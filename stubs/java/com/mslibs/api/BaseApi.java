// A working replacement of the mslibs BaseApi: sends a request with loopj's AsyncHttpClient to the host
// set by setHost, runs parse on the reply and hands the data or the message to the CallBack on the main thread.
package com.mslibs.api;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseApi {

	private static final String TAG = "BaseApi";
	private static String sHost = "";
	private static AsyncHttpClient sClient;
	private static final AtomicInteger sInFlight = new AtomicInteger();

	protected CallBack mCallBack;
	protected ApiHandler handler = new ApiHandler();
	private boolean mLog = false;

	public BaseApi() {
	}

	public BaseApi(CallBack callBack) {
		mCallBack = callBack;
	}

	/** The requests sent whose replies are not all posted to the main thread yet. */
	public static int inFlight() {
		return sInFlight.get();
	}

	public static void setHost(String url) {
		sHost = url == null ? "" : url;
	}

	public void setLog(boolean log) {
		mLog = log;
	}

	public abstract String parse(String response) throws Exception;

	public void onStart() {
	}

	public void onSuccess() {
	}

	public void onFailure(String message, int errorCode) {
	}

	public void start() {
	}

	public void retry() {
	}

	protected static class Client {

		public static void get(String path, RequestParams params, ApiHandler handler) {
			handler.send(false, path, params);
		}

		public static void post(String path, RequestParams params, ApiHandler handler) {
			handler.send(true, path, params);
		}

		static synchronized AsyncHttpClient client() {
			if (sClient == null) {
				sClient = new AsyncHttpClient() {
					// a context of its own for each request (the requests run at once on the pool's threads), counted while it runs
					@Override
					protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext context,
							HttpUriRequest request, String contentType, ResponseHandlerInterface handler, Context ctx) {
						sInFlight.incrementAndGet();
						return new AsyncHttpRequest(client, new BasicHttpContext(context), request, handler) {
							@Override
							public void run() {
								try {
									super.run();
								} finally {
									sInFlight.decrementAndGet();
								}
							}
						};
					}
				};
				sClient.setTimeout(20000);
				sClient.setMaxRetriesAndTimeout(0, 1000);
			}
			return sClient;
		}

		static String url(String path) {
			if (sHost.endsWith("/") && path.startsWith("/")) {
				return sHost + path.substring(1);
			}
			if (sHost.length() > 0 && !sHost.endsWith("/") && !path.startsWith("/")) {
				return sHost + "/" + path;
			}
			return sHost + path;
		}
	}

	// Created with the main Looper, so loopj posts every reply to the main thread.
	protected class ApiHandler extends AsyncHttpResponseHandler {

		ApiHandler() {
			super(Looper.getMainLooper());
		}

		void send(boolean post, String path, RequestParams params) {
			String url = Client.url(path);
			if (mLog) {
				Log.d(TAG, post ? "POST " + url : "GET " + url + "?" + params);
			}
			start();
			if (post) {
				Client.client().post(url, params, this);
			} else {
				Client.client().get(url, params, this);
			}
		}

		@Override
		public void onStart() {
			BaseApi.this.onStart();
		}

		@Override
		public void onRetry(int retryNo) {
			BaseApi.this.retry();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] body) {
			String response = body == null ? "" : new String(body, Charset.forName(getCharset()));
			if (mLog) {
				Log.d(TAG, statusCode + " " + response);
			}
			String data;
			try {
				data = parse(response);
			} catch (ResponseException e) {
				fail(e.getMessage(), statusCode);
				return;
			} catch (Exception e) {
				Log.w(TAG, "parse", e);
				fail("数据解析失败", statusCode);
				return;
			}
			BaseApi.this.onSuccess();
			if (mCallBack != null) {
				mCallBack.onSuccess(data);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
			if (mLog) {
				Log.d(TAG, "failure " + statusCode, error);
			}
			fail("网络连接失败", statusCode);
		}

		private void fail(String message, int code) {
			BaseApi.this.onFailure(message, code);
			if (mCallBack != null) {
				mCallBack.onFailure(message);
			}
		}
	}
}
