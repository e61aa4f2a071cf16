// Stand-in for the eyes' controller that REST calls, which is not here: java stubs/Eyes.java PORT
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class Eyes {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String request = exchange.getRequestURI().toString();
            int status = request.matches("/(toggle|togglearg\\?state=.*|singen)") ? 200 : 404;
            System.out.println(status + " " + request);
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }
}
