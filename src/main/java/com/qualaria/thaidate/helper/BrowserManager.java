/*
 * Starts a view intent for a URL from the application context, so callers need no Activity.
 */
package com.qualaria.thaidate.helper;

import android.content.Intent;
import android.net.Uri;

import com.qualaria.thaidate.app.AppController;

public class BrowserManager {

    /**
     * Opens the URL in a browser. The application context has no task, hence NEW_TASK.
     */
    public static void OpenBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app can view the URL, startActivity throws ActivityNotFoundException.
        AppController.getInstance().getApplicationContext().startActivity(intent);
    }
}
