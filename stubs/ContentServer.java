package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's content server, which cannot be had here. It serves the files of a data
 * folder on localhost: GET /NAME answers NAME.json (prayers, duas, sections) with every "{base}"
 * replaced by this server's own address, and any other path the file of that name (the dua
 * pictures under images/). A missing file is a 404.
 *
 * Start: java stubs/ContentServer.java PORT [DATA_DIR]   (DATA_DIR defaults to stubs/content)
 */
public final class ContentServer {

    private ContentServer() {
    }

    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> serve(exchange, dataDir, port));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, Path dataDir, int port) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Path json = dataDir.resolve(name + ".json");
        Path file = dataDir.resolve(name).normalize();
        byte[] body;
        String type;
        if (!name.isEmpty() && Files.isRegularFile(json)) {
            String base = "http://localhost:" + port + "/";
            body = Files.readString(json).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (file.startsWith(dataDir.normalize()) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            type = name.endsWith(".png") ? "image/png" : "application/octet-stream";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/content");
        start(port, dataDir);
        System.out.println("Content server on http://localhost:" + port + "/ serving " + dataDir);
    }
}
