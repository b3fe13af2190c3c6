/*
 * Checks the More screen and the screens its rows open: feedback, the update check with its
 * download service, and the web and disclaimer pages. Tests reach the app's server through the
 * server fixture, read what it received, and change its data. The update test restores the version
 * it changes. open() builds a new More screen for each call and starts whatever screen the clicked
 * row asked for.
 */
package zj.health.patient.activitys.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.updata.manager.service.UpdataService;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import zj.health.patient.AppTestBase;
import zj.health.patient.activitys.WebActivity;
import zj.health.patient.activitys.WebClientActivity;

public class MoreTest extends AppTestBase {

    /** Taps a row of the More screen and opens the screen it starts. */
    private static <T extends Activity> T open(int row, Class<T> screen) {
        MoreMainActivity more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
        more.findViewById(row).performClick();
        // The started screen is set up without idle(), so callers read state that is ready right
        // after setup.
        return Robolectric.buildActivity(screen, shadowOf(more).getNextStartedActivity()).setup().get();
    }

    private static String loadedUrl(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void feedbackNeedsAContactAndReachesTheServer() throws Exception {
        FeedBackActivity a = open(R.id.more_feedback, FeedBackActivity.class);
        // Submit stays disabled until text is entered.
        assertFalse(a.findViewById(R.id.feedback_submit).isEnabled());
        ((EditText) a.findViewById(R.id.feedback_content)).setText("希望增加夜间门诊挂号");
        ((EditText) a.findViewById(R.id.feedback_userinfo)).setText("abc");
        assertTrue(a.findViewById(R.id.feedback_submit).isEnabled());
        a.findViewById(R.id.feedback_submit).performClick();
        assertEquals(a.getString(R.string.more_feedback_2), toast());

        ((EditText) a.findViewById(R.id.feedback_userinfo)).setText("13800138000");
        a.findViewById(R.id.feedback_submit).performClick();
        idle();
        assertEquals(a.getString(R.string.more_feedback_3), toast());
        assertTrue(a.isFinishing());
        // Reading the last entry picks this submission even if the array already held earlier
        // ones.
        JSONArray all = server.data.getJSONArray("feedback");
        JSONObject sent = all.getJSONObject(all.length() - 1);
        // startsWith is used, so extra text after the typed content still passes.
        assertTrue(sent.getString("content").startsWith("希望增加夜间门诊挂号"));
        assertEquals("13800138000", sent.getString("contact_way"));
    }

    @Test
    public void updateCheckSaysNewestOrOffersTheNewerVersion() throws Exception {
        MoreMainActivity more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
        assertEquals("当前版本：1.0", ((TextView) more.findViewById(R.id.more_version_name)).getText().toString());
        more.findViewById(R.id.more_update).performClick();
        idle();
        assertEquals(more.getString(R.string.update_newest), toast());

        // Raising the server's version to 1.1 makes the check offer an update, and the finally
        // block puts 1.0 back so later checks against this data see the current version again.
        JSONObject held = server.data.getJSONObject("app_version");
        held.put("version", "1.1");
        try {
            more.findViewById(R.id.more_update).performClick();
            idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(more.getString(R.string.update_found, "1.1"), shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            Intent download = shadowOf(more).getNextStartedService();
            assertEquals(UpdataService.class.getName(), download.getComponent().getClassName());
            assertEquals(server.downloadUrl("1.1"), download.getStringExtra("url"));
            // The download service is run synchronously with the recorded Intent, so the file
            // exists as soon as handleIntent returns.
            Robolectric.buildIntentService(UpdataService.class, download).create().handleIntent();
            // The APK is saved under the app's external files directory as
            // update/patient-<version>.apk.
            File fetched = new File(more.getExternalFilesDir(null), "update/patient-1.1.apk");
            assertEquals("patient 1.1", new String(java.nio.file.Files.readAllBytes(fetched.toPath()), "UTF-8"));
        } finally {
            held.put("version", "1.0");
        }
    }

    @Test
    public void webPagesLoadTheUrlTheirExtrasGive() {
        WebClientActivity disclaimer = open(R.id.more_service_role, WebClientActivity.class);
        assertEquals("http://wap.portal.example/hospitalDisclaimer.htm?hospitalId=2567", loadedUrl(disclaimer));
        assertEquals(disclaimer.getString(R.string.more_d),
                ((TextView) disclaimer.findViewById(R.id.header_title)).getText().toString());

        String report = "http://report.hospital.example/report/report.htm";
        // With type 1, WebActivity must load the "url" extra exactly as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("type", 1).putExtra("url", report);
        assertEquals(report, loadedUrl(Robolectric.buildActivity(WebActivity.class, intent).setup().get()));

        MoreDisclaimerActivity text = Robolectric.buildActivity(MoreDisclaimerActivity.class).setup().get();
        assertEquals(text.getString(R.string.more_d), ((TextView) text.findViewById(R.id.header_title)).getText().toString());
    }
}
