/*
 * Serves get.php on a free loopback port: the account's username and password get a 200
 * one-channel M3U, any other query a 401.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an Xtream Codes server, for the tests and the start: it serves get.php on
 * 127.0.0.1 for one account, a small M3U playlist to the right username and password, and
 * refuses every other request.
 */
public final class XtreamCodesServer implements AutoCloseable {
    private final HttpServer http;

    public XtreamCodesServer(String username, String password) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/get.php", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String part : raw == null ? new String[0] : raw.split("&")) {
                int equals = part.indexOf('=');
                if (equals > 0) {
                    query.put(part.substring(0, equals), URLDecoder.decode(part.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
            boolean known = username.equals(query.get("username")) && password.equals(query.get("password"));
            byte[] body = (known ? "#EXTM3U\n#EXTINF:-1,Channel 1\n" + url() + "/live/" + username + "/" + password + "/1.ts\n"
                    : "Unauthorized\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 401, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    /** The server's address, such as http://127.0.0.1:PORT. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
