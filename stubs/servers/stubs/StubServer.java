/*
 * Shared plumbing of the HTTP server stand-ins (the planning, temperatures and update servers, which
 * cannot be had here): a JDK HttpServer on 127.0.0.1, requests handed one at a time to the server's
 * synchronized handle(), JSON through Gson, multipart bodies split into their parts.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public abstract class StubServer {

    protected static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private HttpServer server;
    private final List<String> calls = new ArrayList<>();

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Test-side: each request received so far, as "METHOD /path?query". */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** Answers one request; state changes happen only in here, under the server's lock. */
    protected abstract Reply handle(Request r) throws Exception;

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request r = new Request(exchange);
            synchronized (this) {
                calls.add(r.method + " " + exchange.getRequestURI());
                reply = handle(r);
            }
            if (reply == null) reply = error(404, 2, "Not found: " + r.method + " " + exchange.getRequestURI());
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException | NullPointerException e) {
            reply = error(400, 2, "Bad request: " + e);
        } catch (Exception e) {
            reply = error(500, 1, e.toString());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    // ---- answers

    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    protected static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    protected static Reply json(Object value) {
        return json(200, value);
    }

    protected static Reply bytes(byte[] data) {
        return data == null ? null : new Reply(200, "application/octet-stream", data);
    }

    protected static Reply noContent() {
        return new Reply(204, "text/plain", new byte[0]);
    }

    /** The error body the app reads: {"error": code, "message": text}. */
    protected static Reply error(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("message", message);
        return json(status, o);
    }

    // ---- requests

    public static final class Request {
        final String method;
        final String[] path;
        final Map<String, String> query = new HashMap<>();
        final String contentType;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String[] raw = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/+");
            path = new String[raw.length];
            for (int i = 0; i < raw.length; i++) path[i] = decode(raw[i]);
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        /** True when the method matches and each path segment matches, "*" matching any one. */
        boolean is(String method, String... pattern) {
            if (!this.method.equals(method) || pattern.length != path.length) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].equals("*") && !pattern[i].equalsIgnoreCase(path[i])) return false;
            }
            return true;
        }

        int intAt(int index) {
            return Integer.parseInt(path[index]);
        }

        JsonObject json() {
            return parseJson(body).getAsJsonObject();
        }

        /** The parts of a multipart/form-data body by name. */
        Map<String, Part> parts() {
            Map<String, Part> parts = new HashMap<>();
            String boundary = contentType == null ? null : contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            if (boundary == null || boundary.equals(contentType)) throw new IllegalArgumentException("not multipart");
            byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] data = new byte[body.length + 2];
            data[0] = '\r';
            data[1] = '\n';
            System.arraycopy(body, 0, data, 2, body.length);
            int at = indexOf(data, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
                int next = indexOf(data, delimiter, start);
                int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headersEnd < 0 || headersEnd > next) throw new IllegalArgumentException("bad multipart body");
                String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
                Part part = new Part(param(headers, "name"), param(headers, "filename"),
                        Arrays.copyOfRange(data, headersEnd + 4, next));
                parts.put(part.name, part);
                at = next;
            }
            return parts;
        }

        private static String param(String headers, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] needle, int from) {
            outer:
            for (int i = from; i <= data.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (data[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Part {
        public final String name;
        public final String fileName;
        public final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }

        JsonObject json() {
            return parseJson(data).getAsJsonObject();
        }
    }

    // ---- helpers

    protected static JsonElement parseJson(byte[] data) {
        return new JsonParser().parse(new String(data, StandardCharsets.UTF_8));
    }

    /** Reads a JSON seed file from the class path (stubs/data). */
    protected static JsonObject seed(String resource) {
        try (InputStream in = resource(resource)) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static InputStream resource(String name) {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream(name);
        if (in == null) throw new IllegalStateException("seed file not on the class path: " + name);
        return in;
    }

    /** Dates as the app's DateJsonAdapter reads and writes them: UTC, dd/MM/yyyy HH:mm:ss.SSS. */
    protected static String utc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
