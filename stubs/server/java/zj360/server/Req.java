package zj360.server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** One request to the server replacement: its parameters (query, form or multipart) and helpers. */
public class Req {

	public final StubServer server;
	public final Store store;
	public final Map<String, String> params = new HashMap<String, String>();
	/** http://host:port of this server as the client named it. */
	public final String base;
	/** Message of a successful reply; a handler may change it. */
	public String message = "操作成功";

	Req(StubServer server, HttpExchange ex) throws IOException {
		this.server = server;
		this.store = server.store;
		String host = ex.getRequestHeaders().getFirst("Host");
		base = "http://" + (host != null ? host : "127.0.0.1:" + server.port());
		form(ex.getRequestURI().getRawQuery());
		byte[] body = StubServer.readAll(ex.getRequestBody());
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
		if (type.startsWith("multipart/") && m.find()) {
			multipart(new String(body, StandardCharsets.ISO_8859_1), m.group(1));
		} else if (body.length > 0) {
			form(new String(body, StandardCharsets.UTF_8));
		}
	}

	private void form(String query) throws UnsupportedEncodingException {
		if (query == null || query.isEmpty())
			return;
		for (String pair : query.split("&")) {
			int i = pair.indexOf('=');
			String k = i < 0 ? pair : pair.substring(0, i);
			params.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
		}
	}

	/** Plain fields only; a file part is kept under its field name as its file name. */
	private void multipart(String body, String boundary) {
		for (String part : body.split("--" + Pattern.quote(boundary))) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0)
				continue;
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
			Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
			if (!name.find())
				continue;
			String value = file.find() ? file.group(1) : part.substring(head + 4).replaceFirst("\r\n$", "");
			params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		}
	}

	public String s(String name) {
		String v = params.get(name);
		return v == null ? "" : v.trim();
	}

	public int i(String name, int def) {
		try {
			return Integer.parseInt(s(name));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public double d(String name) {
		try {
			return Double.parseDouble(s(name));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The signed-in user of the token, or null. */
	public Store.User userOrNull() {
		return store.tokens.get(s("token"));
	}

	public Store.User user() {
		Store.User u = userOrNull();
		if (u == null)
			throw new StubServer.Fail("请先登录");
		return u;
	}

	/** The slice of list that page (from 1) and limit ask for. */
	public <T> List<T> page(List<T> list) {
		int limit = i("limit", 10);
		if (limit <= 0)
			limit = 10;
		int from = (Math.max(1, i("page", 1)) - 1) * limit;
		return new ArrayList<T>(list.subList(Math.min(from, list.size()), Math.min(from + limit, list.size())));
	}

	/** A plain one-colour picture standing in for the image a path names. */
	static byte[] placeholder(String path) {
		BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
		for (int y = 0; y < 64; y++)
			for (int x = 0; x < 64; x++)
				img.setRGB(x, y, c.getRGB());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return out.toByteArray();
	}
}
