// Stand-in for the Amazon S3 bucket: an HTTP file server on 127.0.0.1 that serves the folder
// stubs/s3standin/data path-style, /bucket/key. In JSON files, {base} becomes the bucket's own URL.
package s3standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class S3StandIn {

    public static HttpServer start(int port) throws IOException {
        Path root = Paths.get("stubs/s3standin/data").toAbsolutePath();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String key = exchange.getRequestURI().getPath();
            Path file = root.resolve(key.substring(1)).normalize();
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                if (key.endsWith(".json")) {
                    String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + key.substring(0, key.indexOf('/', 1));
                    body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                // A missing or out-of-root key gets a 404 with no body here, while S3 answers with
                // an XML error document.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
