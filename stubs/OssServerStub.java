/*
 * Stand-in for the Aliyun OSS server (not the real service), for the tests and the example: a plain
 * HTTP server on localhost that does what AliyunCloudStorageClient asks of OSS through the SDK, which
 * sends path-style requests (/bucket/key) to a localhost endpoint. PUT stores the body as DIR/bucket/key,
 * DELETE removes it, POST /bucket/?delete removes the keys of its XML body and answers a DeleteResult.
 * It checks no signature. JDK only; run it as: java stubs/OssServerStub.java PORT DIR
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class OssServerStub {

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args[1]).toAbsolutePath();
        HttpServer server = start(Integer.parseInt(args[0]), dir);
        System.out.println("OSS stand-in on localhost:" + server.getAddress().getPort() + ", objects in " + dir);
    }

    /**
     * 在 localhost 的端口上启动（0 为任一空闲端口），对象存放在 dir/bucket/key
     */
    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dir);
            } catch (Exception e) {
                reply(exchange, 500, "<Error><Code>InternalError</Code><Message>" + e + "</Message></Error>");
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path dir) throws Exception {
        // /bucket/key，路径已解码
        Path target = dir.resolve(exchange.getRequestURI().getPath().substring(1));
        String method = exchange.getRequestMethod();

        if (method.equals("PUT")) {
            Files.createDirectories(target.getParent());
            try (InputStream body = exchange.getRequestBody()) {
                Files.copy(body, target, StandardCopyOption.REPLACE_EXISTING);
            }
            reply(exchange, 200, null);
        } else if (method.equals("DELETE")) {
            Files.deleteIfExists(target);
            reply(exchange, 204, null);
        } else if (method.equals("POST") && "delete".equals(exchange.getRequestURI().getQuery())) {
            NodeList keys = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(exchange.getRequestBody()).getElementsByTagName("Key");
            StringBuilder result = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><DeleteResult>");
            for (int i = 0; i < keys.getLength(); i++) {
                String key = keys.item(i).getTextContent();
                Files.deleteIfExists(target.resolve(key));
                result.append("<Deleted><Key>").append(escape(key)).append("</Key></Deleted>");
            }
            reply(exchange, 200, result.append("</DeleteResult>").toString());
        } else {
            reply(exchange, 405, "<Error><Code>MethodNotAllowed</Code></Error>");
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
