package zj360.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Replacement of the app's own server, the one Api.java calls. It answers on the loopback address
 * only, keeps its state in memory (seeded from the files in stubs/server/data, or the folder named
 * by the system property zj360.data) and computes every reply from the request and that state, in
 * the form Api.parse reads: {"success":1,"message":"…","data":…}. Each area registers its paths in
 * its own class (CommonPaths, UserPaths, ShopPaths, …; the booking services through ProductPaths).
 * Run: StubServer [port], default 8360.
 */
public class StubServer {

	public interface Handler {
		Object handle(Req r);
	}

	/** Thrown by a handler: the reply gets success 0 and this message. */
	public static class Fail extends RuntimeException {
		public Fail(String message) {
			super(message);
		}
	}

	public final Store store;
	public final Gson gson = new Gson();
	private final Map<String, Handler> routes = new HashMap<String, Handler>();
	private HttpServer http;

	StubServer(Store store) {
		this.store = store;
	}

	public void on(String path, Handler handler) {
		routes.put(path, handler);
	}

	public static StubServer start(int port) throws IOException {
		StubServer s = new StubServer(new Store(new File(System.getProperty("zj360.data", "stubs/server/data"))));
		CommonPaths.register(s);
		UserPaths.register(s);
		ShopPaths.register(s);
		TravelPaths.register(s);
		FoodPaths.register(s);
		CityShopPaths.register(s);
		PointsPaths.register(s);
		WalletPaths.register(s);
		AccountPaths.register(s);
		ShakePaths.register(s);
		new SceneryPaths(s).register(s);
		new FilmPaths(s, "Massage", 8, "foot.json", false).register(s);
		new FilmPaths(s, "Film", 7, "film.json", true).register(s);
		new FunPaths(s).register(s);
		new BeautyPaths(s).register(s);
		// ktv.json: the KTV shops not kept in shops.json, the plain ones (vip "0") without room offers
		ProductPaths.register(s, "Ktv", 3, "ktv.json");
		ProductPaths.register(s, "Flower", 4, "flower.json");
		ProductPaths.register(s, "Cake", 5, "cake.json");
		HotelsPaths.register(s);
		s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		s.http.createContext("/", s::serve);
		s.http.start();
		return s;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
		System.out.println("zj360 server on http://127.0.0.1:" + s.port() + "/");
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
		String type = "application/json; charset=utf-8";
		int status = 200;
		byte[] out;
		try {
			if (path.startsWith("img/")) {
				type = "image/png";
				out = Req.placeholder(path);
			} else {
				JsonObject reply = new JsonObject();
				Handler handler = routes.get(path);
				Req r = new Req(this, ex);
				try {
					if (handler == null) {
						status = 404;
						throw new Fail("接口不存在：" + path);
					}
					Object data;
					synchronized (store) {
						data = handler.handle(r);
					}
					reply.addProperty("success", 1);
					reply.addProperty("message", r.message);
					reply.add("data", data == null ? new JsonPrimitive("") : images(gson.toJsonTree(data), r.base + "/"));
				} catch (Fail f) {
					reply.addProperty("success", 0);
					reply.addProperty("message", f.getMessage());
					reply.addProperty("data", "");
				}
				out = reply.toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			status = 500;
			out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	/** Seed files name pictures "img/…"; the reply turns them into addresses on this server. */
	private static JsonElement images(JsonElement e, String base) {
		if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("img/")) {
			return new JsonPrimitive(base + e.getAsString());
		} else if (e.isJsonArray()) {
			JsonArray a = e.getAsJsonArray();
			for (int i = 0; i < a.size(); i++)
				a.set(i, images(a.get(i), base));
		} else if (e.isJsonObject()) {
			for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
				en.setValue(images(en.getValue(), base));
		}
		return e;
	}

	static byte[] readAll(java.io.InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			b.write(buf, 0, n);
		return b.toByteArray();
	}
}
