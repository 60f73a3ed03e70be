/*
 * Stand-in for the maker's promotion server (the cross-promotion library's ad server). Serves the
 * sample files in stubs/standin/data/ (catalog, data file, inter list, icon ads, ads config and
 * their PNG images), writing its own address where a file says {server}, and answers GET /ip with
 * {"ip": "<caller's address>"} for the external IP test.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PromoServer {
	static final Path DATA = Paths.get("stubs/standin/data").toAbsolutePath().normalize();
	private final HttpServer server;

	private PromoServer(HttpServer server) {
		this.server = server;
	}

	/** Listens on localhost at the port (0 = any free port). */
	public static PromoServer start(int port) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		PromoServer promo = new PromoServer(http);
		http.createContext("/", promo::serve);
		http.start();
		return promo;
	}

	/** The base address, e.g. http://localhost:8765/ */
	public String url() {
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Path file = DATA.resolve(path.substring(1)).normalize();
		byte[] body;
		int status = 200;
		if (path.equals("/ip")) {
			body = ("{\"ip\": \"" + ex.getRemoteAddress().getAddress().getHostAddress() + "\"}").getBytes(StandardCharsets.UTF_8);
		} else if (!file.startsWith(DATA) || !Files.isRegularFile(file)) {
			status = 404;
			body = "not found".getBytes(StandardCharsets.UTF_8);
		} else if (path.endsWith(".png")) {
			ex.getResponseHeaders().set("Content-Type", "image/png");
			body = Files.readAllBytes(file);
		} else {
			body = Files.readString(file).replace("{server}", url()).getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** Runs the server on port 8765 until the process is stopped. */
	public static void main(String[] args) throws IOException {
		System.out.println("Promotion stand-in at " + start(8765).url());
	}
}
