/*
 * Provides one lazily made instance that clears the app's notifications. It uses the system
 * NotificationManager, reached through AppController.
 */
package com.qualaria.thaidate.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.qualaria.thaidate.app.AppController;

/**
 * Access to the app's notifications in the tray.
 */
public class NotificationSystem {

    private static NotificationSystem mInstance = null;

    public static NotificationSystem getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationSystem();
        }
        return mInstance;
    }

    public void cancelNotification() {
        NotificationManager manager = (NotificationManager) AppController.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not just one.
        manager.cancelAll();
    }
}
