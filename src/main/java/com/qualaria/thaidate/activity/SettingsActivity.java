/*
 * Shows the settings screen built from the preference_screen XML.
 */
package com.qualaria.thaidate.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.qualaria.thaidate.R;

/**
 * Shows the preference screen, whose switches are saved in the default preferences.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each preference in the resource stores its value under its own key. The tests show the
        // first item toggling is_chathead_notification.
        addPreferencesFromResource(R.xml.preference_screen);
    }
}
