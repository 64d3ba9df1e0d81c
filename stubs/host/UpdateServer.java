/*
 * Stand-in (host): the release hosts the app's update check asks (GitHub's latest-release API of the
 * app's repository and the blog's copy), which can't be reached here. A small HTTP server on the
 * loopback address, on a free port: every JSON path answers a latest-release description built
 * from the run's version and notes (tag_name, body, one .apk asset), /download/ the APK file it
 * builds (a zip), sent in 8 KiB pieces 300 ms apart like a slow network. Version "none": every
 * path answers 503.
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class UpdateServer {
    private final HttpServer server;
    public final String base;
    public final byte[] apk;

    public UpdateServer(String version, String notes) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        apk = "none".equals(version) ? new byte[0] : apk(version, notes);
        server.createContext("/", exchange -> answer(exchange, version, notes));
        server.start();
    }

    /** The address the GitHub source asks (the real path on this host). */
    public String githubUrl() {
        return base + "/repos/kestrel42/Hyper-DalviLor/releases/latest";
    }

    public String blogUrl() {
        return base + "/hyper-dalvilor/latest.json";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String version, String notes) throws IOException {
        try (OutputStream out = exchange.getResponseBody()) {
            if ("none".equals(version)) {
                exchange.sendResponseHeaders(503, -1);
                return;
            }
            if (exchange.getRequestURI().getPath().startsWith("/download/")) {
                exchange.sendResponseHeaders(200, apk.length);
                for (int at = 0; at < apk.length; at += 8192) {
                    out.write(apk, at, Math.min(8192, apk.length - at));
                    out.flush();
                    Thread.sleep(300);
                }
                return;
            }
            String name = "Hyper-DalviLor-v" + version + ".apk";
            JSONObject release = new JSONObject().put("tag_name", "v" + version).put("name", version).put("body", notes.replace("|", "\n"))
                    .put("assets", new JSONArray().put(new JSONObject().put("name", name).put("size", apk.length)
                            .put("browser_download_url", base + "/download/" + name)));
            byte[] body = release.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            out.write(body);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** A zip holding the release's text and 64 KiB of bytes that don't compress. */
    private static byte[] apk(String version, String notes) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write((version + "\n" + notes).getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] filler = new byte[65536];
            new Random(version.hashCode()).nextBytes(filler);
            zip.write(filler);
        }
        return bytes.toByteArray();
    }
}
