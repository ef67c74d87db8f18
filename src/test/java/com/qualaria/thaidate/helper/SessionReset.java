/*
 * Clears SessionManager's static mInstance by reflection, so the next getInstance call builds a
 * new instance over the current application.
 */
package com.qualaria.thaidate.helper;

import java.lang.reflect.Field;

/**
 * SessionManager keeps one instance for the process, made over the application it first saw;
 * each Robolectric test has a new application, so tests drop the old instance first.
 */
public class SessionReset {

    public static void reset() throws Exception {
        Field instance = SessionManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
