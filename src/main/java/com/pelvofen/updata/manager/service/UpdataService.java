/*
 * Downloads the file at the intent's url extra into a folder under the app's external files
 * directory, named by Updataconfig's store dir. Intents are handled one at a time on the
 * IntentService worker thread.
 */
package com.pelvofen.updata.manager.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.pelvofen.updata.manager.Updataconfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Fetches the newer package named by the update check (extra "url") into the config's store_dir
 * under the app's external files folder.
 */
public class UpdataService extends IntentService {

    public static final String EXTRA_URL = "url";

    public UpdataService() {
        super("UpdataService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        File dir = new File(getExternalFilesDir(null), Updataconfig.getInstance(this).getStoreDir());
        dir.mkdirs();
        // The file takes the URL's last path segment, e.g. .../app-2.apk gives app-2.apk; an
        // existing file of that name is overwritten.
        File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // Failures are only logged, and a partly written file stays in place.
            Log.e("UpdataService", "download failed: " + url, e);
        }
    }
}
