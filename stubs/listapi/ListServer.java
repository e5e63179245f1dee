// Stand-in for the list API, whose host can't be reached here: serves GET /home/api/get_vlc_list
// from streams.jsonl. From the project's root: java stubs/listapi/ListServer.java PORT [KEY]
package listapi;

import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListServer {

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "YOUR_API_KEY");
	}

	public static HttpServer start(int port, String key) throws Exception {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/home/api/get_vlc_list", exchange -> {
			Map<String, String> query = new HashMap<>();
			for (String pair : exchange.getRequestURI().getQuery().split("&")) {
				String[] keyValue = pair.split("=", 2);
				query.put(keyValue[0], keyValue[1]);
			}
			String reply = "{\"code\":1,\"message\":\"wrong token\"}";
			if (String.format("%032x", new BigInteger(1, md5.digest((key + query.get("time")).getBytes("UTF-8")))).equals(query.get("token"))) {
				List<String> streams = Files.readAllLines(Paths.get("stubs/listapi/streams.jsonl"));
				int size = Integer.parseInt(query.get("pagelist"));
				int from = Math.min((Integer.parseInt(query.get("page")) - 1) * size, streams.size());
				reply = "{\"code\":0,\"data\":[" + String.join(",", streams.subList(from, Math.min(from + size, streams.size()))) + "]}";
			}
			byte[] body = reply.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
