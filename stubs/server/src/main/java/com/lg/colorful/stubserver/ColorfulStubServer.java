// Stands in for the app's code server (/code/get, /code/valid), version server (/checkAppVersion) and circle server
// (/data/circle/list), and for the hosts of the pictures they name (GET: the file under data/images at the request's path).
package com.lg.colorful.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ColorfulStubServer {
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;

    private final int port;
    private final PrintStream out;
    private final File images;
    private final Properties version = new Properties();
    private final List<String[]> circles = new ArrayList<>();   // circles.tsv 的各列
    private final Map<String, SentCode> codes = new ConcurrentHashMap<>();
    private final Random random = new SecureRandom();
    private volatile String latestVersion;
    private HttpServer server;
    private ExecutorService executor;

    private static final class SentCode {
        final String code;
        final long expires;

        SentCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    public ColorfulStubServer(int port, File dataDir, PrintStream out) {
        this.port = port;
        this.out = out;
        try {
            images = new File(dataDir, "images").getCanonicalFile();
            try (Reader r = new InputStreamReader(new FileInputStream(new File(dataDir, "version.properties")), StandardCharsets.UTF_8)) {
                version.load(r);
            }
            latestVersion = version.getProperty("version", "1.0");
            for (String line : Files.readAllLines(new File(dataDir, "circles.tsv").toPath(), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t", 9);
                if (f.length == 9) circles.add(f);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ColorfulStubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void setLatestVersion(String version) {
        latestVersion = version;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String json = null;
            if ("POST".equals(ex.getRequestMethod())) {
                Map<String, String> form = parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                if ("/code/get".equals(path)) json = getCode(form.get("phone"));
                else if ("/code/valid".equals(path)) json = validCode(form.get("phone"), form.get("code"));
                else if ("/checkAppVersion".equals(path)) json = checkVersion(form.get("app_version"));
                else if ("/data/circle/list".equals(path)) json = circleList(parse(ex.getRequestURI().getRawQuery()));
            }
            File image = "GET".equals(ex.getRequestMethod()) ? new File(images, path).getCanonicalFile() : null;
            boolean found = json != null || image != null && image.isFile() && image.toPath().startsWith(images.toPath());
            byte[] body = json != null ? json.getBytes(StandardCharsets.UTF_8)
                    : found ? Files.readAllBytes(image.toPath()) : "Not Found".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", json != null ? "application/json; charset=utf-8"
                    : found ? URLConnection.guessContentTypeFromName(image.getName()) : "text/plain");
            ex.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private String getCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return result(1, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new SentCode(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        out.println("SMS phone=" + phone + " code=" + code);   // 短信网关的替身
        out.flush();
        return result(0, "验证码已发送");
    }

    private String validCode(String phone, String code) {
        SentCode sent = phone == null ? null : codes.get(phone);
        if (sent == null || sent.expires < System.currentTimeMillis()) {
            if (sent != null) codes.remove(phone, sent);
            return result(2, "验证码已失效，请重新获取");
        }
        if (!sent.code.equals(code)) return result(1, "验证码错误");
        if (!codes.remove(phone, sent)) return result(2, "验证码已失效，请重新获取");
        return result(0, "验证成功");
    }

    private String checkVersion(String appVersion) {
        if (appVersion == null || appVersion.isEmpty()) return result(1002, "缺少版本号");
        // 无更新时也带上空的 data：客户端先读 data 再看 code
        if (compareVersions(appVersion, latestVersion) >= 0) return "{\"code\":1001,\"message\":\"已是最新版本\",\"data\":{}}";
        return "{\"code\":1000,\"message\":\"发现新版本\",\"data\":{"
                + field("title") + "," + field("description") + "," + field("app_download_url") + ","
                + field("color") + "," + field("background_image") + "," + field("app_channel_status") + "}}";
    }

    private String field(String key) {
        String v = version.getProperty(key);
        return q(key) + ":" + (v == null ? "null" : q(v));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(i < x.length ? x[i] : "0"), num(i < y.length ? y[i] : "0"));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String s) {
        String digits = s.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // 列：circleId resourceType userId sex nick face likes url content
    private String circleList(Map<String, String> query) {
        int sex = intParam(query, "sex", 0), size = intParam(query, "size", Integer.MAX_VALUE);
        int type = intParam(query, "resourceType", 0);
        StringBuilder sb = new StringBuilder("{\"code\":0,\"data\":[");
        int n = 0;
        for (String[] c : circles) {
            if (n >= size) break;
            if (type != 0 && type != Integer.parseInt(c[1])) continue;
            if (sex != 0 && sex != Integer.parseInt(c[3])) continue;
            if (n++ > 0) sb.append(',');
            sb.append("{\"circleVo\":{\"userId\":").append(Long.parseLong(c[2]))
                    .append(",\"content\":").append(q(c[8])).append(",\"likes\":").append(Long.parseLong(c[6]))
                    .append("},\"userVo\":{\"nick\":").append(q(c[4])).append(",\"face\":").append(q(c[5]))
                    .append("},\"circleResourceVos\":[{\"circleId\":").append(Long.parseLong(c[0]))
                    .append(",\"url\":").append(q(c[7])).append("}]}");
        }
        return sb.append("]}").toString();
    }

    private static int intParam(Map<String, String> m, String key, int def) {
        try {
            return Integer.parseInt(m.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String result(int code, String message) {
        return "{\"code\":" + code + ",\"message\":" + q(message) + "}";
    }

    static String q(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') sb.append(String.format("\\u%04x", (int) ch));
                    else sb.append(ch);
            }
        }
        return sb.append('"').toString();
    }

    private static Map<String, String> parse(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        ColorfulStubServer s;
        try {
            s = new ColorfulStubServer(port, dataDir, System.out).start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("ColorfulStubServer listening on 127.0.0.1:" + s.getPort());
        System.out.println("Point the app's JVM at it: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.getPort());
    }
}
