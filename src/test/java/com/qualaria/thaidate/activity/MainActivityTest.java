/*
 * Checks the two routes out of MainActivity. The first test also confirms the application is
 * AppController, then clicks the register button and reads the intent that was started. The second
 * builds the options menu into a RoboMenu and selects the settings item. It then starts
 * SettingsActivity from the resulting intent and toggles the first preference twice.
 */
package com.qualaria.thaidate.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.qualaria.thaidate.R;
import com.qualaria.thaidate.app.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLinksToRegistration() {
        // AppController.onCreate has run for Robolectric's application, so getInstance already
        // returns it.
        assertSame(RuntimeEnvironment.getApplication(), AppController.getInstance());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnLinkToRegisterScreen).performClick();
        // getNextStartedActivity returns the intent the activity asked to start. Robolectric does
        // not actually start it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsMenuSwitchesChatHead() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem item = menu.findItem(R.id.action_settings);
        assertEquals(activity.getString(R.string.str_settings), item.getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(item));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is used to build SettingsActivity the way the app would have started
        // it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        ListView list = settings.getListView();
        shadowOf(list).performItemClick(0);
        // Each default passed to getBoolean is the opposite of the expected value, so the check
        // proves a value was stored. The first click turns the preference on, and the second turns
        // it off.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("is_chathead_notification", false));
        shadowOf(list).performItemClick(0);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("is_chathead_notification", true));
    }
}
