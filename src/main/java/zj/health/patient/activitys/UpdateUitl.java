/*
 * Checks for a newer app version and offers to download it. update stores the installed
 * versionName in the shared Updataconfig, then an AsyncTask runs request off the main thread;
 * request POSTs a JSON body built from the config's field names and values and parses the JSON
 * reply. Back on the main thread, the reply's ret_code and version decide between a failure toast,
 * the download dialog from offer, or a newest-version toast. compare supplies the version
 * ordering.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.updata.manager.Updataconfig;
import com.pelvofen.updata.manager.service.UpdataService;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import zj.health.patient.uitls.Toaster;

/**
 * Update check: asks the update API named in res/raw/lanrelor_config for the newest version and
 * offers it when it is newer than this one.
 */
public class UpdateUitl {

    /**
     * @param userAsked true: says when the app is already the newest or the check failed; false:
     *                  silent unless a newer version exists.
     */
    public static void update(final Activity activity, final boolean userAsked) {
        // The config is fetched once and shared by the background request and the result handler,
        // so the version set just below is both what gets sent and what the server version is
        // compared against.
        final Updataconfig config = Updataconfig.getInstance(activity);
        try {
            // The installed versionName goes into the config before the task starts, because
            // request sends it and onPostExecute compares the server version with it.
            config.setAppversion(activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (NameNotFoundException e) {
            // If the package lookup fails, the config keeps whatever version it held before, and
            // the check still runs.
            e.printStackTrace();
        }
        new AsyncTask<Void, Void, JSONObject>() {
            @Override
            protected JSONObject doInBackground(Void... params) {
                try {
                    // Any failure here is caught and turned into null, which onPostExecute treats
                    // as a failed check. This covers building the body, a network error and a
                    // non-JSON reply.
                    return request(config);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(JSONObject result) {
                // optInt gives 0 when ret_code is missing, so a reply without it counts as a
                // failure, just like a null result.
                if (result == null || result.optInt("ret_code") != 200) {
                    if (userAsked) {
                        Toaster.show(activity, R.string.update_fail);
                    }
                } else if (compare(result.optString("version"), config.getAppversion()) > 0) {
                    // Example: server 1.10 against installed 1.9 makes compare return more than 0,
                    // so the dialog is offered. 1.9 against 1.9 gives 0, and only a user-asked
                    // check then toasts update_newest.
                    offer(activity, config, result.optString("version"), result.optString("url"));
                } else if (userAsked) {
                    Toaster.show(activity, R.string.update_newest);
                }
            }
        }.execute();
    }

    /**
     * Builds the body as api_name, session_id, client_version and params. The keys inside params
     * are the request names the config supplies, not fixed strings.
     */
    private static JSONObject request(Updataconfig config) throws Exception {
        JSONObject params = new JSONObject();
        params.put(config.getAppidRequest(), config.getAppid());
        params.put(config.getAppkeyRequest(), config.getAppkey());
        params.put(config.getAppversionRequest(), config.getAppversion());
        // App type goes out as text when getAppTypeType is "String" and as a number otherwise. A
        // non-numeric type then makes Integer.valueOf throw, which update reports as a failed
        // check.
        params.put(config.getApptypeRequest(), "String".equals(config.getAppTypeType())
                ? config.getAppType() : Integer.valueOf(config.getAppType()));
        params.put(config.getAppexpadRequest(), config.getAppExpand());
        JSONObject body = new JSONObject();
        body.put("api_name", config.getApiname());
        body.put("session_id", "");
        body.put("client_version", config.getAppversion());
        body.put("params", params);

        // The API url setting (system property patient.api.url, as HttpConstants.getApiUrl reads
        // it) wins over the config's url, so a run against the stand-in server checks there.
        HttpURLConnection conn = (HttpURLConnection) new URL(
                System.getProperty("patient.api.url", config.getUrl())).openConnection();
        // setDoOutput is needed to send a body. The body is written and its stream closed before
        // getInputStream, which completes the request and reads the reply.
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        OutputStream out = conn.getOutputStream();
        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        out.close();
        // For an HTTP error status, getInputStream throws, so error replies never reach the JSON
        // parse.
        InputStream in = conn.getInputStream();
        try {
            // The whole reply must be one JSON object; anything else throws JSONException into
            // update's catch.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
    }

    private static void offer(final Activity activity, Updataconfig config, String version,
            final String url) {
        new AlertDialog.Builder(activity)
                .setIcon(config.getAppico())
                .setTitle(config.getAppname())
                .setMessage(activity.getString(R.string.update_found, version))
                .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download itself runs in UpdataService, and the dialog only passes it
                        // the url from the reply. Cancel just closes the dialog.
                        activity.startService(new Intent(activity, UpdataService.class)
                                .putExtra(UpdataService.EXTRA_URL, url));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Compares dotted versions part by part as numbers: "1.10" is newer than "1.9". */
    static int compare(String a, String b) {
        // Parts are split on literal dots. Every part must parse as an int, so a part such as 1b
        // makes Integer.parseInt throw NumberFormatException.
        String[] x = a.split("\\."), y = b.split("\\.");
        // A missing part counts as 0, so 1.2 and 1.2.0 compare equal. The first unequal part
        // decides: for example, 2.0 against 1.9.9 returns 1 at the first part.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0,
                    i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
