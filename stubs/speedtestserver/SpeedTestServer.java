/*
 * Stand-in for the speed-test server, which can't be had here: a small working replacement over
 * HTTP on 127.0.0.1. GET /download sends 1 MiB, and POST /upload reads the whole body and answers
 * with its length.
 */
package speedtestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class SpeedTestServer {
    /** Bytes that /download sends. */
    static final long DOWNLOAD_BYTES = 1 << 20;

    private SpeedTestServer() {
    }

    /** Starts the server on 127.0.0.1 at the given port; 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/download", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, DOWNLOAD_BYTES);
                byte[] chunk = new byte[8192];
                try (OutputStream out = exchange.getResponseBody()) {
                    for (long left = DOWNLOAD_BYTES; left > 0; left -= chunk.length) {
                        out.write(chunk, 0, (int) Math.min(chunk.length, left));
                    }
                }
            }
        });
        server.createContext("/upload", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                long received = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = exchange.getRequestBody()) {
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        received += read;
                    }
                }
                byte[] answer = Long.toString(received).getBytes(StandardCharsets.US_ASCII);
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Speed-test server on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
