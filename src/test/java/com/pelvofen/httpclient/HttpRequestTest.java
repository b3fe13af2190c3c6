/*
 * Tests the app's HTTP request layer against the HospitalServer that AppTestBase runs in-process.
 * Each test registers an API handler on the server and sends a request through AppHttpRequest or
 * AppHttpPageRequest with a Task callback. It then drains the main looper with idle() and checks
 * what the Task recorded and which toast appeared. The last test covers AesUtils and AppConfig's
 * encrypted settings, including empty and null input.
 */
package com.pelvofen.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.AppTestBase;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.uitls.AesUtils;

public class HttpRequestTest extends AppTestBase {

    /** A task as the app writes them: parse keeps the reply, finishRequest records the message. */
    static class Task extends RequestCallBackAdapter<JSONObject> {
        /**
         * Holds -100 until finishRequest copies in the finishing Message's what code; the tests
         * read 200 as success.
         */
        int what = -100;
        /**
         * Stays null unless result() is called, which the failure tests rely on.
         */
        JSONObject result;

        Task(Activity activity) {
            super(activity);
        }

        @Override
        public void finishRequest(Message msg) {
            what = msg.what;
        }

        @Override
        public JSONObject parse(JSONObject obj) {
            // Returns the reply unchanged, so result() receives the server's JSON as is and tests
            // read fields such as echo or list directly.
            return obj;
        }

        @Override
        public void result(JSONObject t) {
            result = t;
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The handlers read the word and n parameters back; the result is delivered through the main
     * looper, so idle() must run before the task is inspected.
     */
    private Task send(String api) {
        Task task = new Task(activity);
        AppHttpRequest<JSONObject> request = new AppHttpRequest<JSONObject>(activity, task);
        request.setApiName(api);
        request.add("word", "挂号");
        request.add("n", 5L);
        request.request();
        idle();
        return task;
    }

    @Test
    public void successDeliversTheParsedReplyWithTheSessionsUser() {
        // Echoes the session user's name, then word, then n, so the expected text is the name
        // followed by the word and 5.
        server.api("test.me", (req, out) ->
                out.put("echo", req.user().getString("name") + req.params.getString("word") + req.params.getLong("n")));
        // The session is reset to "" right after sending, so later tests start without a login.
        AppContext.session = server.newSession("13800138000");
        Task task = send("test.me");
        AppContext.session = "";
        assertEquals(200, task.what);
        assertEquals("张三挂号5", task.result.optString("echo"));
    }

    @Test
    public void errorCodeToastsTheServersMessage() {
        server.api("test.me", (req, out) -> out.put("name", req.user().getString("name")));
        // With no session the call is expected to fail: the code is neither 200 nor 0, result
        // stays null and the toast shows the server's message.
        AppContext.session = "";
        Task task = send("test.me");
        assertNotEquals(200, task.what);
        assertNotEquals(0, task.what);
        assertNull(task.result);
        assertEquals("请先登录", toast());
    }

    @Test
    public void serverDownFailsWithoutCrash() throws Exception {
        int port;
        // Port 0 picks a free port; closing the socket at once leaves a port nothing listens on,
        // so the request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // AppTestBase points the property back at the server before the next test.
        System.setProperty("patient.api.url", "http://127.0.0.1:" + port + "/api");
        Task task = send("test.me");
        assertNotEquals(200, task.what);
        assertNotEquals(0, task.what);
        assertNull(task.result);
        assertEquals(activity.getString(R.string.network_error), toast());
    }

    @Test
    public void cancelBeforeAnyRequestDoesNothing() {
        // Passes as long as cancel on a never-sent request throws nothing.
        new AppHttpRequest<JSONObject>(activity, new Task(activity)).cancel();
    }

    @Test
    public void pagingReachesTheLastPage() {
        // Serves 45 items in pages of 20, so the pages hold items 1–20, 21–40 and 41–45.
        server.api("test.items", (req, out) -> {
            JSONArray all = new JSONArray();
            for (int i = 1; i <= 45; i++) {
                all.put("号" + i);
            }
            req.page(all, out);
        });
        Task task = new Task(activity);
        AppHttpPageRequest<JSONObject> pager = new AppHttpPageRequest<JSONObject>(activity, task);
        pager.setApiName("test.items");
        // requestInit fetches the first page; each later request() fetches the next one.
        pager.requestInit();
        idle();
        assertEquals(20, task.result.optJSONArray("list").length());
        assertFalse(pager.isEnd());
        pager.request();
        idle();
        assertEquals("号21", task.result.optJSONArray("list").optString(0));
        assertFalse(pager.isEnd());
        pager.request();
        idle();
        assertEquals("号41", task.result.optJSONArray("list").optString(0));
        assertEquals(5, task.result.optJSONArray("list").length());
        // isEnd turns true only after the short third page of 5 items.
        assertTrue(pager.isEnd());
    }

    @Test
    public void aesRoundTripsAndEmptyInputs() throws Exception {
        // encryptValue and decryptValue are keyed by the user name and must round-trip non-ASCII
        // text.
        assertEquals("123456", server.decryptPass(AesUtils.encryptPass("123456")));
        assertEquals("密码abc", AesUtils.decryptValue("13800138000", AesUtils.encryptValue("13800138000", "密码abc")));
        // Empty and null input both give "", never null.
        assertEquals("", AesUtils.encryptPass(""));
        assertEquals("", AesUtils.encryptPass(null));
        assertEquals("", AesUtils.decryptValue("13800138000", ""));
        assertEquals("", AesUtils.decryptValue("13800138000", null));

        // A null stored value and a key never stored both read back as "" through getDecrypt,
        // while plain get returns null for a missing key.
        AppConfig config = AppConfig.getInstance(activity);
        config.storeEncrypt("real_name", "张三");
        assertEquals("张三", config.getDecrypt("real_name"));
        config.storeEncrypt("id_card", null);
        assertEquals("", config.getDecrypt("id_card"));
        assertEquals("", config.getDecrypt("treate_card"));
        assertNull(config.get("re_pass"));
    }
}
