// Stand-in for the three remote hosts the splash talks to, which can't be had here: the config host,
// the ISP lookup and the registration server, served by one HTTP server on 127.0.0.1.
package hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RemoteHosts {

    public final HttpServer server;
    // http://127.0.0.1:PORT, which "{host}" in the config document stands for
    public final String address;
    public String config;
    // One line a prefix: "address-prefix ISP name"
    public String ispTable;
    // What the registration server answers
    public String settings;
    // The last form the registration server was sent
    public volatile String registration;

    public RemoteHosts(String config, String ispTable, String settings) throws IOException {
        this.config = config;
        this.ispTable = ispTable;
        this.settings = settings;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/config", exchange -> answer(exchange, this.config.replace("{host}", address)));
        server.createContext("/isp", exchange -> answer(exchange, lookup(exchange.getRemoteAddress().getAddress().getHostAddress())));
        server.createContext("/data", exchange -> {
            registration = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(exchange, this.settings);
        });
        server.start();
    }

    public String lookup(String ip) {
        String isp = "unknown";
        for (String line : ispTable.split("\n")) {
            String[] prefixAndIsp = line.trim().split(" ", 2);
            if (prefixAndIsp.length == 2 && ip.startsWith(prefixAndIsp[0])) {
                isp = prefixAndIsp[1];
                break;
            }
        }
        return "{\"query\":\"" + ip + "\",\"isp\":\"" + isp + "\"}";
    }

    public static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
