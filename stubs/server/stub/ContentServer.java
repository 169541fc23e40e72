package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

/**
 * Stand-in for the remote content servers (lottery, horoscope, football, experts, wallpapers),
 * which cannot be reached here. It listens on 127.0.0.1 as the app's HTTP proxy and answers each
 * {@code GET http://HOST/PATH?QUERY} with the file root/HOST/PATH, or root/HOST/PATH?QUERY when
 * there is a query: the query text as sent, after a '?' in the file name, with each '&' of it a
 * '/', so that each parameter is a folder level and no name outgrows the file system's limit
 * (a=1&b=2 is the file "b=2" in the folder "PATH?a=1"); 404 where there is no such file.
 */
public class ContentServer {

    private final HttpServer server;
    private final File root;

    private ContentServer(HttpServer server, File root) {
        this.server = server;
        this.root = root;
    }

    /**
     * Serves the files under root on 127.0.0.1 on a free port.
     */
    public static ContentServer start(File root) throws IOException {
        return start(root, 0);
    }

    private static ContentServer start(File root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final ContentServer contentServer = new ContentServer(server, root);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                contentServer.answer(exchange);
            }
        });
        server.start();
        return contentServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Makes this server the JVM's HTTP proxy, which OkHttp and Glide follow.
     */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        File file = fileFor(exchange);
        try {
            if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", contentType(exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The file for the request's host, path and query; the Host header names the host when the
     * request URI is relative. An empty query ("?" alone) counts as none.
     */
    private File fileFor(HttpExchange exchange) {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost();
        if (host == null) {
            host = exchange.getRequestHeaders().getFirst("Host");
        }
        String path = uri.getPath();
        if (host == null || path == null) {
            return null;
        }
        return new File(root, name(host, path, uri.getRawQuery()));
    }

    /**
     * The file name, under the served folder, of a request for host, path and raw query.
     */
    public static String name(String host, String path, String query) {
        String name = host.replaceFirst(":\\d+$", "") + "/" + path.replaceAll("/+", "/").replaceFirst("^/", "");
        if (query != null && !query.isEmpty()) {
            name = name + "?" + query.replace('&', '/');
        }
        return name;
    }

    private static String contentType(String path) {
        String lower = path == null ? "" : path.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        }
        return "text/plain; charset=utf-8";
    }

    /**
     * args[0]: the folder to serve; args[1], optional: the port. Serves until killed.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        ContentServer server = start(new File(args[0]), port);
        System.out.println("ContentServer on 127.0.0.1:" + server.port() + " serving " + server.root);
    }
}
