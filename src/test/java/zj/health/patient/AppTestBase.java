/*
 * Base class for the Robolectric tests. Before each test it starts HospitalServer once, keeps it
 * in the static field for all later tests and points patient.api.url at it. It also makes
 * AsyncTasks run inline, so a later idle() delivers their results.
 */
package zj.health.patient;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import hospital.server.HospitalServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Base of the app's tests: the stand-in server runs in-process and AsyncTasks run directly. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static HospitalServer server;

    @Before
    public void setUpServer() throws Exception {
        if (server == null) {
            server = HospitalServer.start();
        }
        // Set before every test, so a test that pointed the URL elsewhere does not affect the next
        // one.
        System.setProperty("patient.api.url", server.url());
        // Runnable::run does the background work on the calling thread; the results are still
        // posted to the main looper, which idle() drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
