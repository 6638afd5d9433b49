// Stand-in for the remote config host behind Config.JSON_REMOTE_CONFIG_LINK, a JSON file host that
// no run here can reach. It serves the files under a folder (stubs/ by default: config.json and the
// skins it links) over HTTP on this machine's loopback address only. In a served .json file,
// {server} stands for this server's own address, so the links in it lead back here.
// Start it alone with: java stubs/remoteconfig/ConfigServer.java [port] [folder]
package remoteconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ConfigServer {
    private ConfigServer() {
    }

    /** Starts serving folder on the loopback port (0 picks a free one); returns the base address. */
    public static String start(Path folder, int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = new byte[0];
            int status = 404;
            if (file.startsWith(folder.normalize()) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                status = 200;
                if (file.toString().endsWith(".json")) {
                    String text = new String(body, StandardCharsets.UTF_8).replace("{server}", base);
                    body = text.getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                }
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return base;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs");
        System.out.println("Serving " + folder + " at " + start(folder, port) + "/config.json");
    }
}
