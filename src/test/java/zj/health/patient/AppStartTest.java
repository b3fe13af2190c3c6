/*
 * Starts the app the way the launcher does and records what the home screen shows. It checks the
 * application class and the manifest's launch target, then builds HomeActivity from that intent.
 * It draws the decor view into a bitmap saved as home.png and walks the view tree to print the
 * visible texts. NATIVE graphics mode makes the draw produce real pixels.
 */
package zj.health.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import zj.health.patient.activitys.HomeActivity;

/**
 * The start (README): the host starts the manifest's launcher with the stand-in server running, saves a
 * screenshot under target/ and prints the texts the screen shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void startShowsHomeScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppContext);
        // The launch intent is resolved from the manifest, so this checks that HomeActivity is the
        // launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        idle();
        View root = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; setup() and idle() must run first,
        // since createBitmap rejects a width or height of 0.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The build.dir property picks the output folder, defaulting to target under the working
        // directory.
        File file = new File(System.getProperty("build.dir", "target"), "home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<String>();
        collectTexts(root, texts);
        System.out.println("Screenshot: " + file.getAbsolutePath());
        System.out.println("Screen texts: " + texts);
        // Only one known string is asserted; the printed list is for reading.
        assertTrue(texts.contains(app.getString(com.lanrelor.zj.hz.patient.R.string.home_item_1_text)));
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with its whole subtree, so the list
        // holds only what is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out; texts come depth-first, parent before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
