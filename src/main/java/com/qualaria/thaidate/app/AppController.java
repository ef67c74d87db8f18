/*
 * Keeps the running Application in a static field, so helpers without a Context can still reach
 * resources and system services.
 */
package com.qualaria.thaidate.app;

import android.app.Application;

/**
 * The application. getInstance returns the running instance, which is set when it is created.
 */
public class AppController extends Application {

    private static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }
}
