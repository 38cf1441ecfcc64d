/*
 * Stand-in for the outside rate server MapParser fetches from: a small HTTP server on loopback
 * that answers GET /rates?s=USD=X,EUR=X with one "symbol,rate" line for each symbol it knows,
 * the rates read from a plain data file ("symbol,rate" lines, '#' starts a comment; the shipped
 * one is stubs/rates/rates.csv). start() also sets the "rates.server" setting to its address.
 */
package rates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class RateServer {
    private final HttpServer server;
    private final Map<String, String> rates;

    private RateServer(HttpServer server, Map<String, String> rates) {
        this.server = server;
        this.rates = rates;
    }

    public static RateServer start(Path dataFile) throws IOException {
        Map<String, String> rates = new LinkedHashMap<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            int comma = line.indexOf(',');
            if (line.startsWith("#") || comma <= 0) {
                continue;
            }
            rates.put(line.substring(0, comma).trim(), line.substring(comma + 1).trim());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        RateServer rateServer = new RateServer(http, rates);
        http.createContext("/rates", rateServer::answer);
        http.start();
        System.setProperty(MapParser.SERVER_SETTING, rateServer.address());
        return rateServer;
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        StringBuilder body = new StringBuilder();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null && query.startsWith("s=")) {
            for (String symbol : URLDecoder.decode(query.substring(2), "UTF-8").split(",")) {
                String rate = rates.get(symbol.trim());
                if (rate != null) {
                    body.append(symbol.trim()).append(',').append(rate).append('\n');
                }
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(MapParser.SERVER_SETTING);
    }
}
