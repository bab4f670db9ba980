// Stand-in for the feedback service behind WebUrl (stubs/, see README), on this machine. The JVM's
// http.proxyHost/http.proxyPort point WebUrl's host at it. getreceiver.php answers the receiver
// address it was started with; email.php appends each message (to, from, message) to an outbox
// file and answers sent, or error when a field is empty.
//   java -cp target/test-classes stubs.FeedbackServer PORT RECEIVER OUTBOX
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class FeedbackServer {

	private FeedbackServer() {
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], new File(args[2]));
		System.out.println("feedback service on 127.0.0.1:" + args[0] + ", outbox " + args[2]);
	}

	public static HttpServer start(int port, String receiver, File outbox) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/service/getreceiver.php",
				exchange -> answer(exchange, "{\"email\":" + quote(receiver) + "}"));
		server.createContext("/service/email.php", exchange -> {
			Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(),
					StandardCharsets.UTF_8));
			for (String field : new String[] { "to", "from", "message" }) {
				if (form.getOrDefault(field, "").isEmpty()) {
					answer(exchange, "{\"status\":\"error\",\"message\":" + quote("missing " + field) + "}");
					return;
				}
			}
			synchronized (FeedbackServer.class) {
				try (Writer out = new FileWriter(outbox, StandardCharsets.UTF_8, true)) {
					out.write("to: " + form.get("to") + "\nfrom: " + form.get("from") + "\nmessage: "
							+ form.get("message") + "\n\n");
				}
			}
			answer(exchange, "{\"status\":\"sent\"}");
		});
		server.start();
		return server;
	}

	private static Map<String, String> form(String body) {
		Map<String, String> fields = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return fields;
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
	}

	private static void answer(HttpExchange exchange, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
