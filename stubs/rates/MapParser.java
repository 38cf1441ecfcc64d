/*
 * Stand-in for the rate library's MapParser, outside code that fetched live rates from a rate
 * server: it asks the server named by the "rates.server" setting (system property, e.g.
 * http://127.0.0.1:8123) for the named symbols ("USD=X", ...) and hands back each rate the server
 * knows under its symbol. RateServer is the server's stand-in.
 */
package rates;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import rates.core.data.LoadedValue;

public class MapParser {
    public static final String SERVER_SETTING = "rates.server";

    public static Map<String, LoadedValue> parse(String[] names) throws IOException {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            throw new IOException("no rate server set (" + SERVER_SETTING + ")");
        }
        StringBuilder query = new StringBuilder();
        for (String name : names) {
            if (query.length() > 0) {
                query.append(',');
            }
            query.append(name);
        }
        URL url = new URL(server + "/rates?s=" + URLEncoder.encode(query.toString(), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("rate server answered " + connection.getResponseCode());
            }
            Map<String, LoadedValue> rates = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int comma = line.indexOf(',');
                    if (comma > 0) {
                        rates.put(line.substring(0, comma).trim(), new LoadedValue(line.substring(comma + 1).trim()));
                    }
                }
            }
            return rates;
        } finally {
            connection.disconnect();
        }
    }
}
