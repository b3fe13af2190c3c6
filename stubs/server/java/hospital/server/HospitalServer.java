// Stand-in for the hospital's API server (tests only, and the start): a JDK HttpServer on loopback
// speaking the app's JSON protocol, with in-memory state seeded from /hospital-seed.json, and a
// stand-in for the SMS gateway that writes each message to the log.
package hospital.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class HospitalServer {
    public final JSONObject data;
    private final Map<String, Api> apis = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    private HttpServer http;

    public HospitalServer() {
        try (InputStream in = HospitalServer.class.getResourceAsStream("/hospital-seed.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("hospital-seed.json", e);
        }
        MoreApis.register(this);
        ReportApis.register(this);
        ArticleApis.register(this);
        UserApis.register(this);
        RegisterApis.register(this);
        SymptomApis.register(this);
        HospitalApis.register(this);
        HealthApis.register(this);
    }

    public static HospitalServer start() throws IOException {
        HospitalServer s = new HospitalServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.http.createContext("/", s::serve);
        s.http.createContext("/download/", s::download);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
    }

    public void stop() {
        http.stop(0);
    }

    /** Where the package of the version the server holds is fetched. */
    public String downloadUrl(String version) {
        return url().replace("/api", "/download/patient-" + version + ".apk");
    }

    /** Serves the held version's package (a stand-in: its bytes name the version). */
    private synchronized void download(HttpExchange ex) throws IOException {
        String version = data.optJSONObject("app_version").optString("version");
        boolean held = ex.getRequestURI().toString().equals(downloadUrl(version).replaceFirst("^http://[^/]+", ""));
        byte[] bytes = ("patient " + version).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(held ? 200 : 404, held ? bytes.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            if (held) {
                os.write(bytes);
            }
        }
    }

    public void api(String name, Api api) {
        apis.put(name, api);
    }

    public String newSession(String phone) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, phone);
        return id;
    }

    String sessionPhone(String session) {
        return session == null ? null : sessions.get(session);
    }

    /** The SMS gateway stand-in. */
    public void sms(String phone, String text) {
        System.out.println("[SMS] " + phone + ": " + text);
        sms.put(phone, text);
    }

    public String lastSms(String phone) {
        return sms.get(phone);
    }

    /** Reverses AesUtils.encryptPass: Base64 of AES/ECB/PKCS5Padding with the key "lanrelor.patient". */
    public String decryptPass(String cipher) throws ApiError {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("lanrelor.patient".getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(cipher)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(400, "密码格式错误");
        }
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        JSONObject out = new JSONObject();
        try {
            JSONObject body = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Api api = apis.get(body.optString("api_name"));
            if (api == null) {
                throw new ApiError(404, "未知接口");
            }
            JSONObject params = body.optJSONObject("params");
            out.put("ret_code", 200).put("ret_info", "成功");
            api.handle(new Request(this, body.optString("session_id"), params == null ? new JSONObject() : params), out);
        } catch (Exception e) {
            out = new JSONObject();
            try {
                out.put("ret_code", e instanceof ApiError ? ((ApiError) e).code : 500)
                        .put("ret_info", e instanceof ApiError ? e.getMessage() : "服务器错误");
            } catch (Exception ignored) {
            }
            if (!(e instanceof ApiError)) {
                e.printStackTrace();
            }
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
